/*
 * Groups the feature values for three billing periods; Gson reads the capitalised keys Monthly,
 * Quarterly and Yearly into their own classes, which hold similar feature fields.
 */
package com.brivitra.docubay.model.main.subscription_upgrade;

import com.google.gson.annotations.SerializedName;

public final class Subscription_UpgradeBenefit {

    /**
     * Gson matches key names case-sensitively, so a lower-case monthly key in the JSON would leave
     * this null; the same holds for the other two.
     */
    @SerializedName("Monthly")
    private Subscription_UpgradeMonthly monthly;

    @SerializedName("Quarterly")
    private Subscription_UpgradeQuarterly quarterly;

    @SerializedName("Yearly")
    private Subscription_UpgradeYearly yearly;

    public final Subscription_UpgradeMonthly getMonthly() {
        return this.monthly;
    }

    public final Subscription_UpgradeQuarterly getQuarterly() {
        return this.quarterly;
    }

    public final Subscription_UpgradeYearly getYearly() {
        return this.yearly;
    }

    public final void setMonthly(Subscription_UpgradeMonthly monthly) {
        this.monthly = monthly;
    }

    public final void setQuarterly(Subscription_UpgradeQuarterly quarterly) {
        this.quarterly = quarterly;
    }

    public final void setYearly(Subscription_UpgradeYearly yearly) {
        this.yearly = yearly;
    }
}
