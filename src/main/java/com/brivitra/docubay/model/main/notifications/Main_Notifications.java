/*
 * Holds the notification badge state: a count, delivered as a string, and an active flag that
 * stays null when the response lacks it.
 */
package com.brivitra.docubay.model.main.notifications;

import com.google.gson.annotations.SerializedName;

public final class Main_Notifications {
    @SerializedName("count")
    private String count;

    @SerializedName("is_active")
    private Boolean is_active;

    public final String getCount() {
        return this.count;
    }

    public final Boolean is_active() {
        return this.is_active;
    }

    public final void setCount(String count) {
        this.count = count;
    }

    public final void set_active(Boolean is_active) {
        this.is_active = is_active;
    }
}
