// Stand-in for the OneSignal SDK v4's "notification received" event (the served SDK is v5, which
// has none). As in v4, the notification waits until complete() is called: with it, it is shown;
// with null, it is dropped.
package com.onesignal;

public class OSNotificationReceivedEvent {
    private final OSNotification notification;
    private final Runnable display;

    public OSNotificationReceivedEvent(OSNotification notification, Runnable display) {
        this.notification = notification;
        this.display = display;
    }

    public OSNotification getNotification() { return notification; }

    public void complete(OSNotification shown) {
        // Only a null check is made here. The original notification is shown even if another one
        // is passed, unlike v4, which shows the one given.
        if (shown != null) display.run();
    }
}
