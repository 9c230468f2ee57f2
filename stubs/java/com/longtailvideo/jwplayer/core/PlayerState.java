// Stand-in for the JW Player Android SDK's player state (no registry serves that SDK).
package com.longtailvideo.jwplayer.core;

public enum PlayerState { IDLE, BUFFERING, PLAYING, PAUSED, COMPLETE }
