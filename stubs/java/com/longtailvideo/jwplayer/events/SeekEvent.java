// Stand-in for the JW Player Android SDK's player event (no registry serves that SDK).
package com.longtailvideo.jwplayer.events;

/** A seek that starts at position and goes to offset (seconds). */
public class SeekEvent {
    private final double position, offset;

    public SeekEvent(double position, double offset) { this.position = position; this.offset = offset; }

    public double getPosition() { return position; }
    public double getOffset() { return offset; }
}
