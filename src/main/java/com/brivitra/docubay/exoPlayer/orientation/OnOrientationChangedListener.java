package com.brivitra.docubay.exoPlayer.orientation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Receives sensor-derived orientation updates as plain int constants rather than an enum.
 */
public interface OnOrientationChangedListener {

    /**
     * Reported when the orientation cannot be classified as portrait or landscape.
     */
    int SENSOR_UNKNOWN = -1;
    int SENSOR_PORTRAIT = 0;
    int SENSOR_LANDSCAPE = 1;

    /**
     * Called when the sensor orientation changes.
     *
     * @param orientation One of the {@link OnOrientationChangedListener}.SENSOR_* constants.
     */
    void onChanged(@SensorOrientationType int orientation);

    /**
     * Typed annotation for sensor orientation constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SensorOrientationType {
    }
}
