// Stand-in for the JW Player Android SDK's player setup (no registry serves that SDK).
package com.longtailvideo.jwplayer.configuration;

public class PlayerConfig {
    private final String file, image, stretching;
    private final boolean autostart, displayTitle, controls;
    private final SkinConfig skinConfig;

    private PlayerConfig(Builder b) {
        file = b.file; image = b.image; stretching = b.stretching; autostart = b.autostart;
        displayTitle = b.displayTitle; controls = b.controls; skinConfig = b.skinConfig;
    }

    public String getFile() { return file; }
    public String getImage() { return image; }
    public String getStretching() { return stretching; }
    public boolean getAutostart() { return autostart; }
    public boolean getDisplayTitle() { return displayTitle; }
    public boolean getControls() { return controls; }
    public SkinConfig getSkinConfig() { return skinConfig; }

    public static class Builder {
        private String file, image, stretching = "uniform";
        private boolean autostart, displayTitle = true, controls = true;
        private SkinConfig skinConfig;
        public Builder file(String file) { this.file = file; return this; }
        public Builder image(String image) { this.image = image; return this; }
        public Builder stretching(String stretching) { this.stretching = stretching; return this; }
        public Builder autostart(boolean autostart) { this.autostart = autostart; return this; }
        public Builder displayTitle(boolean displayTitle) { this.displayTitle = displayTitle; return this; }
        public Builder controls(boolean controls) { this.controls = controls; return this; }
        public Builder skinConfig(SkinConfig skinConfig) { this.skinConfig = skinConfig; return this; }
        public PlayerConfig build() { return new PlayerConfig(this); }
    }
}
