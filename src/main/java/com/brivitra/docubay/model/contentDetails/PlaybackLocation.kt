/*
 * Two values that tell local playback apart from remote playback.
 */
package com.brivitra.docubay.model.contentDetails

enum class PlaybackLocation {
    LOCAL,
    REMOTE
}
