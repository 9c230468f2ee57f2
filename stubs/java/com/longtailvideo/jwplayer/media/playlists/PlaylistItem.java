// Stand-in for the JW Player Android SDK's playlist item (no registry serves that SDK).
package com.longtailvideo.jwplayer.media.playlists;

import com.longtailvideo.jwplayer.media.captions.Caption;

import java.util.ArrayList;
import java.util.List;

public class PlaylistItem {
    private String file, title, image, mediaId;
    private List<Caption> captions = new ArrayList<>();

    public PlaylistItem(String file) { this.file = file; }

    public String getFile() { return file; }
    public String getTitle() { return title; }
    public String getImage() { return image; }
    public String getMediaId() { return mediaId; }
    public List<Caption> getCaptions() { return captions; }

    public void setTitle(String title) { this.title = title; }
    public void setImage(String image) { this.image = image; }
    public void setMediaId(String mediaId) { this.mediaId = mediaId; }
    public void setCaptions(List<Caption> captions) { this.captions = captions != null ? captions : new ArrayList<>(); }

    public static class Builder {
        private final PlaylistItem item = new PlaylistItem(null);
        public Builder file(String file) { item.file = file; return this; }
        public Builder title(String title) { item.title = title; return this; }
        public Builder image(String image) { item.image = image; return this; }
        public PlaylistItem build() { return item; }
    }
}
