/*
 * Gson-mapped feature flags and limits of a plan, read through SerializedName from JSON keys that
 * contain spaces.
 */
package com.brivitra.docubay.model.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubscriptionUpgradeData {

    @SerializedName("Unlimited Documentaries")
    @Expose
    var unlimitedDocumentaries: Boolean? = false

    @SerializedName("Full HD")
    @Expose
    var fullHD: Boolean? = false

    /**
     * Downloads and screen count are strings rather than numbers, so their values pass through
     * unparsed.
     */
    @SerializedName("Downloads")
    @Expose
    var downloads: String? = ""

    @SerializedName("Screen streaming at a time")
    @Expose
    var screenStreamingAtATime: String? = ""

    @SerializedName("4k Titles")
    @Expose
    var fourkTitles: Boolean? = false

}
