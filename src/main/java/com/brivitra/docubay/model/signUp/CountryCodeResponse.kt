/*
 * Gson-mapped response that carries a list of country code entries under "data" and a device
 * string, on top of BaseResponse.
 */
package com.brivitra.docubay.model.signUp

import com.brivitra.docubay.data.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class CountryCodeResponse(
    @SerializedName("data")
    var data: ArrayList<CountryCodesModel> = ArrayList(),
    @SerializedName("device")
    var device: String? = ""
) : BaseResponse()
