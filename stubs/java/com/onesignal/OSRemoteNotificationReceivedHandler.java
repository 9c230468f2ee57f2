// Stand-in for the OneSignal SDK v4's "remote notification received" handler. In v4 it is nested
// in the OneSignal class, which the served v5 SDK replaces, so it stands here at top level.
// asLifecycleListener lets such a handler receive the served v5 SDK's foreground notifications.
package com.onesignal;

import android.content.Context;

import com.onesignal.notifications.INotificationLifecycleListener;

public interface OSRemoteNotificationReceivedHandler {
    void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event);

    static INotificationLifecycleListener asLifecycleListener(Context context, OSRemoteNotificationReceivedHandler handler) {
        return event -> {
            // Without this, v5 would show the notification at once. It then appears only if the
            // handler calls complete with a non-null notification.
            event.preventDefault();
            handler.remoteNotificationReceived(context, new OSNotificationReceivedEvent(
                    OSNotification.of(event.getNotification()), event.getNotification()::display));
        };
    }
}
