/*
 * Holds the subscription object of an upgrade response: Gson fills a list of
 * Subscription_UpgradePlan entries plus display text, and the getters and setters pass values
 * through without checks.
 */
package com.brivitra.docubay.model.main.subscription_upgrade;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Subscription_Upgrade {

    @SerializedName("delete_message")
    private String deleteMessage;

    /**
     * Typed as Object, so Gson picks the Java type from the JSON value itself: a string becomes
     * String, a number Double, an object a map and an array a list; check with instanceof before
     * casting.
     */
    @SerializedName("grace_info")
    private Object graceInfo;

    /**
     * Same Object typing as graceInfo, and note2 below works the same way.
     */
    @SerializedName("note1")
    private Object note1;

    @SerializedName("note2")
    private Object note2;

    @SerializedName("plans")
    private List<Subscription_UpgradePlan> plans;

    @SerializedName("validity_text")
    private String validityText;

    public final String getDeleteMessage() {
        return this.deleteMessage;
    }

    public final Object getGraceInfo() {
        return this.graceInfo;
    }

    public final Object getNote1() {
        return this.note1;
    }

    public final Object getNote2() {
        return this.note2;
    }

    public final List<Subscription_UpgradePlan> getPlans() {
        return this.plans;
    }

    public final String getValidityText() {
        return this.validityText;
    }

    public final void setDeleteMessage(String deleteMessage) {
        this.deleteMessage = deleteMessage;
    }

    public final void setGraceInfo(Object graceInfo) {
        this.graceInfo = graceInfo;
    }

    public final void setNote1(Object note1) {
        this.note1 = note1;
    }

    public final void setNote2(Object note2) {
        this.note2 = note2;
    }

    public final void setPlans(List<Subscription_UpgradePlan> plans) {
        this.plans = plans;
    }

    public final void setValidityText(String validityText) {
        this.validityText = validityText;
    }
}
