/*
 * Two-string heading decoded from a plan's nested title object: head and title map to keys of the
 * same names, and each stays null if absent.
 */
package com.brivitra.docubay.model.signup;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionTitle {
    @SerializedName("head")
    private String head;

    @SerializedName("title")
    private String title;

    public final String getHead() {
        return this.head;
    }

    public final void setHead(String head) {
        this.head = head;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
