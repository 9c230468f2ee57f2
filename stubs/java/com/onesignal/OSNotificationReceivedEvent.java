// Stand-in for the OneSignal SDK v4's "notification received" event (the served SDK is v5, which
// has none).
package com.onesignal;

/**
 * Unlike the OneSignal SDK v4 event, this one has no complete(), so a handler cannot replace or
 * drop the notification.
 */
public class OSNotificationReceivedEvent {
    private final OSNotification notification;

    public OSNotificationReceivedEvent(OSNotification notification) { this.notification = notification; }

    public OSNotification getNotification() { return notification; }
}
