// Stand-in for the IMA Programmatic Access Library's nonce request (no registry serves PAL).
package com.google.ads.interactivemedia.pal;

public class NonceRequest {
    final String playerType, playerVersion, sessionId;
    final int videoPlayerHeight, videoPlayerWidth;
    final boolean willAdAutoPlay, willAdPlayMuted;

    private NonceRequest(Builder b) {
        playerType = b.playerType; playerVersion = b.playerVersion; sessionId = b.sessionId;
        videoPlayerHeight = b.videoPlayerHeight; videoPlayerWidth = b.videoPlayerWidth;
        willAdAutoPlay = b.willAdAutoPlay; willAdPlayMuted = b.willAdPlayMuted;
    }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private String playerType, playerVersion, sessionId;
        private int videoPlayerHeight, videoPlayerWidth;
        private boolean willAdAutoPlay, willAdPlayMuted;
        public Builder playerType(String v) { playerType = v; return this; }
        public Builder playerVersion(String v) { playerVersion = v; return this; }
        public Builder sessionId(String v) { sessionId = v; return this; }
        public Builder videoPlayerHeight(int v) { videoPlayerHeight = v; return this; }
        public Builder videoPlayerWidth(int v) { videoPlayerWidth = v; return this; }
        public Builder willAdAutoPlay(boolean v) { willAdAutoPlay = v; return this; }
        public Builder willAdPlayMuted(boolean v) { willAdPlayMuted = v; return this; }
        public NonceRequest build() { return new NonceRequest(this); }
    }
}
