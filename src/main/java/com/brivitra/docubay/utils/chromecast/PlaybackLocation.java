/*
 * Two values telling whether playback happens locally or remotely.
 */
package com.brivitra.docubay.utils.chromecast;

public enum PlaybackLocation {
    LOCAL,
    REMOTE
}
