/*
 * Lists four playback states: playing, paused, buffering and idle.
 */
package com.brivitra.docubay.model.contentDetails

enum class PlaybackState {
    PLAYING,
    PAUSED,
    BUFFERING,
    IDLE
}
