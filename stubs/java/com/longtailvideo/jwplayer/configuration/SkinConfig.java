// Stand-in for the JW Player Android SDK's skin settings (no registry serves that SDK).
package com.longtailvideo.jwplayer.configuration;

public class SkinConfig {
    private final String name;
    private final String url;

    private SkinConfig(Builder b) { name = b.name; url = b.url; }

    public String getName() { return name; }
    public String getUrl() { return url; }

    public static class Builder {
        private String name, url;
        public Builder name(String name) { this.name = name; return this; }
        public Builder url(String url) { this.url = url; return this; }
        public SkinConfig build() { return new SkinConfig(this); }
    }
}
