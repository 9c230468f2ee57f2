/*
 * Builds the list of video quality choices from the ExoPlayer's current tracks, keeping one Format
 * per distinct picture height, ordered from tallest to shortest. It reads player.currentTracks
 * anew on each call, so the result reflects only the tracks known at that moment; if the player
 * has no track groups yet, the loop finds nothing and an empty list comes back.
 */
package com.brivitra.docubay.ui.media3.util

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import com.brivitra.docubay.utils.logs.LogWriter

class MultiQualitySelector(
    private val player: ExoPlayer
) {

    private val TAG = "MultiQualitySelector"

    // Function to get video quality options
    fun addMultiQualitySelectors(): List<Format> {
        val qualities: MutableList<Format> = mutableListOf()
        val tracks = player.currentTracks
        var videoTracks: Tracks.Group? = null
        // Maps a height string to the first Format seen with that height; videoHeights holds the
        // same keys and later decides the output order.
        val map = mutableMapOf<String, Format>()
        val videoHeights = mutableListOf<String>()
        for (trackGroup in tracks.groups) {
            val trackGroupType = trackGroup?.type
            val trackGroupLength = trackGroup?.length
            LogWriter.log(TAG, "trackGroupType: $trackGroupType :: trackGroupLength: $trackGroupLength")

            if (trackGroupType == C.TRACK_TYPE_VIDEO) {
                videoTracks = trackGroup
                trackGroup?.let { videoTrackGroup ->
                    // Collect one video format per distinct height
                    for (trackIndex in 0 until trackGroupLength!!) {
                        val format = videoTrackGroup.getTrackFormat(trackIndex)
                        // Skips formats with no known height or whose MIME type lacks "video".
                        if (format.height != Format.NO_VALUE && format.sampleMimeType?.contains("video")==true) {
                            val videoHeight = format.height.toString()
                            // Check if the height is not already added (based on quality)
                            if (!videoHeights.contains(videoHeight) && format.height != 320 && format.height != 144 && format.height != 240) {
                                videoHeights.add(videoHeight)
                                map[videoHeight] = format
                                LogWriter.log(TAG, "Added Format: Height: ${format.height} :: Bitrate: ${format.bitrate}")
                            }
                        }
                    }
                }
            }
        }
        // Reached when no video group was present or every video track was filtered out.
        if (videoTracks == null || videoHeights.isEmpty()) {
            LogWriter.log(TAG, "No Video Tracks Available")
            return emptyList()
        }
        if (videoHeights.size > 1) {
            // Heights are strings, so they are compared as integers to sort descending: "720",
            // "1080", "480" becomes "1080", "720", "480", whereas plain descending string order
            // would put "1080" last.
            videoHeights.sortWith { high, low ->  low.toInt() compareTo high.toInt() }
        }
        for (height in videoHeights) {
            // Every height in the list has a map entry, so each one yields exactly one Format.
            map[height]?.let {
                qualities.add(it)
            }
        }
        return qualities
    }

}
