package com.brivitra.docubay.model.signup;

import ra.b_2;

/**
 * Two-string heading for a plan, mapped from the nested "title" object's "head" and "title" keys.
 */
public final class SubscriptionTitle {
    @b_2("head")
    private String head;

    @b_2("title")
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
