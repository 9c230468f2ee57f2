// Stand-in for the JW Player Android SDK's player event (no registry serves that SDK).
package com.longtailvideo.jwplayer.events;

public class SeekedEvent {
    private final double position;

    public SeekedEvent(double position) { this.position = position; }

    public double getPosition() { return position; }
}
