// Stand-in for the JW Player Android SDK's player event (no registry serves that SDK).
package com.longtailvideo.jwplayer.events;

import com.longtailvideo.jwplayer.media.captions.Caption;

import java.util.List;

/** Track 0 is "captions off"; track i is the item's caption i - 1. */
public class CaptionsChangedEvent {
    private final List<Caption> tracks;
    private final int currentTrack;

    public CaptionsChangedEvent(List<Caption> tracks, int currentTrack) { this.tracks = tracks; this.currentTrack = currentTrack; }

    public List<Caption> getTracks() { return tracks; }
    public int getCurrentTrack() { return currentTrack; }
}
