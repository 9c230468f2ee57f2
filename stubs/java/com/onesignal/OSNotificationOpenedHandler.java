// Stand-in for the OneSignal SDK v4's "notification opened" handler. In v4 it is nested in the
// OneSignal class, which the served v5 SDK replaces, so it stands here at top level. asClickListener
// lets such a handler receive the served v5 SDK's click events.
package com.onesignal;

import com.onesignal.notifications.INotificationClickListener;

public interface OSNotificationOpenedHandler {
    void notificationOpened(OSNotificationOpenedResult result);

    static INotificationClickListener asClickListener(OSNotificationOpenedHandler handler) {
        return event -> {
            String actionId = event.getResult() != null ? event.getResult().getActionId() : null;
            OSNotificationAction action = new OSNotificationAction(
                    actionId == null ? OSNotificationAction.ActionType.Opened : OSNotificationAction.ActionType.ActionTaken, actionId);
            handler.notificationOpened(new OSNotificationOpenedResult(OSNotification.of(event.getNotification()), action));
        };
    }
}
