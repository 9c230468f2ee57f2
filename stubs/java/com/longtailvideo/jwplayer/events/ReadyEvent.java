// Stand-in for the JW Player Android SDK's player event (no registry serves that SDK).
package com.longtailvideo.jwplayer.events;

public class ReadyEvent {
    public ReadyEvent() { }
}
