// Stand-in for the OneSignal SDK v4's "notification opened" result (the served SDK is v5, which
// has none).
package com.onesignal;

public class OSNotificationOpenedResult {
    private final OSNotification notification;
    private final OSNotificationAction action;

    public OSNotificationOpenedResult(OSNotification notification, OSNotificationAction action) {
        this.notification = notification;
        this.action = action;
    }

    public OSNotification getNotification() { return notification; }
    public OSNotificationAction getAction() { return action; }
}
