// Stand-in for the JW Player Android SDK's player event (no registry serves that SDK).
package com.longtailvideo.jwplayer.events;

/** Position and duration in seconds. */
public class TimeEvent {
    private final double position, duration;

    public TimeEvent(double position, double duration) { this.position = position; this.duration = duration; }

    public double getPosition() { return position; }
    public double getDuration() { return duration; }
}
