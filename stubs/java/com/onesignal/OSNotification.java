// Stand-in for the OneSignal SDK v4's notification type (the served SDK is v5, which has none).
// It carries the v5 notification's title, body and additional data.
package com.onesignal;

import com.onesignal.notifications.INotification;

import org.json.JSONObject;

public class OSNotification {
    private final String title, body;
    private final JSONObject additionalData;

    public OSNotification(String title, String body, JSONObject additionalData) {
        this.title = title;
        this.body = body;
        this.additionalData = additionalData;
    }

    static OSNotification of(INotification n) { return new OSNotification(n.getTitle(), n.getBody(), n.getAdditionalData()); }

    public String getTitle() { return title; }
    public String getBody() { return body; }
    public JSONObject getAdditionalData() { return additionalData; }
}
