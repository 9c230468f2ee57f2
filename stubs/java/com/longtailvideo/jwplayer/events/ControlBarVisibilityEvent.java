// Stand-in for the JW Player Android SDK's player event (no registry serves that SDK).
package com.longtailvideo.jwplayer.events;

public class ControlBarVisibilityEvent {
    private final boolean visible;

    public ControlBarVisibilityEvent(boolean visible) { this.visible = visible; }

    public boolean isVisible() { return visible; }
}
