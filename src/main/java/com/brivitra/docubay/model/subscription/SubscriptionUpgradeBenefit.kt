/*
 * Holds optional SubscriptionUpgradeData for yearly, monthly and quarterly periods, each null when
 * absent.
 */
package com.brivitra.docubay.model.subscription

data class SubscriptionUpgradeBenefit(
    var Yearly: SubscriptionUpgradeData? = null,
    var Monthly: SubscriptionUpgradeData? = null,
    var Quarterly: SubscriptionUpgradeData? = null
)
