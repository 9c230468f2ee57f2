/*
 * Holds a season's ID and content order from JSON, and is Serializable so it can be passed as a
 * whole object.
 */
package com.brivitra.docubay.model.contentDetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TotalSeason
    (
    @SerializedName("ID")
    var ID: Int? = 0,

    @SerializedName("content_order")
    var content_order: Int? = 0,
) : Serializable
