// Stand-in for the JW Player Android SDK's player event (no registry serves that SDK).
package com.longtailvideo.jwplayer.events;

public class ErrorEvent {
    private final String message;
    private final Exception exception;

    public ErrorEvent(String message, Exception exception) { this.message = message; this.exception = exception; }

    public String getMessage() { return message; }
    public Exception getException() { return exception; }
}
