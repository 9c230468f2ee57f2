/*
 * Four playback states: playing, paused, buffering, or idle.
 */
package com.brivitra.docubay.utils.chromecast;

public enum PlaybackState {
    PLAYING,
    PAUSED,
    BUFFERING,
    IDLE
}
