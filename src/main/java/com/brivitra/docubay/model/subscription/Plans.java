/*
 * Holds one subscription plan as Gson reads it from JSON. Each field is bound to its JSON key by
 * @SerializedName, and the getters and setters copy values in and out without any checks. Prices
 * come in three forms: int, boxed Double and raw String, so what a missing key leaves behind
 * depends on the field.
 */
package com.brivitra.docubay.model.subscription;

import com.google.gson.annotations.SerializedName;

public final class Plans {
    @SerializedName("app_id")
    private String app_id;
    @SerializedName("actual_price")
    private int actual_price;
    /**
     * Boxed Double, so a key missing from the JSON leaves null here rather than 0; unboxing it
     * without a null check throws NullPointerException.
     */
    @SerializedName("discounted_price")
    private Double discounted_price;
    @SerializedName("eq_usd_price")
    private Double eq_usd_price;
    /**
     * Primitive int, so an absent key leaves 0, and an offer price of 0 cannot be told apart from
     * no offer at all.
     */
    @SerializedName("offer_price")
    private int offer_price;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Kept as the raw JSON string, unlike the int prices above; any arithmetic on it needs parsing
     * first.
     */
    @SerializedName("plan_amount")
    private String plan_amount;
    @SerializedName("validity_days")
    private int validity_days;

    public final int getActual_price() {
        return this.actual_price;
    }

    public final String getApp_id() {
        return this.app_id;
    }

    public final Double getDiscounted_price() {
        return this.discounted_price;
    }

    public final Double getEq_usd_price() {
        return this.eq_usd_price;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOffer_price() {
        return this.offer_price;
    }

    public final String getPlan_amount() {
        return this.plan_amount;
    }

    public final int getValidity_days() {
        return this.validity_days;
    }

    public final void setActual_price(int actualPrice) {
        this.actual_price = actualPrice;
    }

    public final void setApp_id(String str) {
        this.app_id = str;
    }

    public final void setDiscounted_price(Double discountedPrice) {
        this.discounted_price = discountedPrice;
    }

    public final void setEq_usd_price(Double eqUsdPrice) {
        this.eq_usd_price = eqUsdPrice;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setOffer_price(int offerPrice) {
        this.offer_price = offerPrice;
    }

    public final void setPlan_amount(String str) {
        this.plan_amount = str;
    }

    public final void setValidity_days(int validityDays) {
        this.validity_days = validityDays;
    }
}
