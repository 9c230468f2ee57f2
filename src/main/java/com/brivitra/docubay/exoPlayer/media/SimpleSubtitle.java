package com.brivitra.docubay.exoPlayer.media;

import android.net.Uri;

/**
 * One subtitle track of a video: its label (the language shown in the menu), where the file is
 * and its type ("application/x-subrip" or "text/vtt").
 */
public class SimpleSubtitle {

    private final String label;
    private final Uri uri;
    private final String mimeType;

    /**
     * No argument is checked; ExoVideoView.play uses label as both the language and the menu
     * label.
     */
    public SimpleSubtitle(String label, Uri uri, String mimeType) {
        this.label = label;
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public String getLabel() {
        return label;
    }

    public Uri getUri() {
        return uri;
    }

    public String getMimeType() {
        return mimeType;
    }
}
