// Stand-in for the OneSignal SDK v4's notification action (the served SDK is v5, which has none):
// a plain open, or a tap on the action button with the given id.
package com.onesignal;

public class OSNotificationAction {
    public enum ActionType { Opened, ActionTaken }

    private final ActionType type;
    private final String actionId;

    public OSNotificationAction(ActionType type, String actionId) { this.type = type; this.actionId = actionId; }

    public ActionType getType() { return type; }
    public String getActionId() { return actionId; }
}
