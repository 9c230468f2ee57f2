// Stand-in for Google Analytics for Android's tracker (play-services-analytics-impl is not
// served). It keeps its settings and queues each hit, merged with them, on GoogleAnalytics.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final GoogleAnalytics analytics;
    private final Map<String, String> params = new HashMap<>();

    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        params.put("&tid", trackingId);
    }

    public void set(String key, String value) { params.put(key, value); }

    public void setScreenName(String screenName) { params.put("&cd", screenName); }

    /**
     * This only records the flag; the library also installs a handler for uncaught exceptions.
     */
    public void enableExceptionReporting(boolean enable) { params.put("&exceptionReporting", String.valueOf(enable)); }

    public void enableAdvertisingIdCollection(boolean enable) { params.put("&adid", String.valueOf(enable)); }

    public void enableAutoActivityTracking(boolean enable) { params.put("&autoActivity", String.valueOf(enable)); }

    public void send(Map<String, String> hit) {
        Map<String, String> merged = new HashMap<>(params);
        merged.putAll(hit);
        analytics.enqueue(merged);
    }
}
