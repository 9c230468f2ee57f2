// Stand-in for the JW Player Android SDK's caption track (no registry serves that SDK).
package com.longtailvideo.jwplayer.media.captions;

public class Caption {
    private final String file, label;

    private Caption(Builder b) { file = b.file; label = b.label; }

    public String getFile() { return file; }
    public String getLabel() { return label; }

    public static class Builder {
        private String file, label;
        public Builder file(String file) { this.file = file; return this; }
        public Builder label(String label) { this.label = label; return this; }
        public Caption build() { return new Caption(this); }
    }
}
