/*
 * Holds a video's url, display name and subtitle tracks. getSubtitles never returns null, because
 * the list starts empty and setSubtitles replaces null with a new empty list.
 */
package com.brivitra.docubay.exoPlayer.media;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * A video to play in ExoVideoView: its address, the name shown while it plays and its subtitle
 * tracks.
 */
public class SimpleMediaSource {

    private final String url;
    private String displayName;
    private List<SimpleSubtitle> subtitles = new ArrayList<>();

    public SimpleMediaSource(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Uri getUri() {
        // A null url gives Uri.EMPTY, because Uri.parse throws on null.
        return url == null ? Uri.EMPTY : Uri.parse(url);
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<SimpleSubtitle> getSubtitles() {
        // Returns the live list, not a copy.
        return subtitles;
    }

    public void setSubtitles(List<SimpleSubtitle> subtitles) {
        this.subtitles = subtitles == null ? new ArrayList<>() : subtitles;
    }
}
