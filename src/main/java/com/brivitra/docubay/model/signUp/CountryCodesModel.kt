/*
 * Gson maps each property of this country entry from the JSON key in its annotation, and
 * Parcelable lets it travel in an Intent or Bundle.
 */
package com.brivitra.docubay.model.signUp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryCodesModel(
    @SerializedName("part_of")
    var partOf: ArrayList<String> = ArrayList(),
    @SerializedName("_id")
    var Id: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("dial_code")
    var dialCode: String? = "",
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("flag")
    var flag: String? = "",
    @SerializedName("local_name")
    var localName: String? = ""
) : Parcelable
