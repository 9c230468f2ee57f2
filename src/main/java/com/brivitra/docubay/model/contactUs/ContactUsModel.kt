/*
 * Extends BaseResponse with a contact record that defaults to null, plus description and device.
 */
package com.brivitra.docubay.model.contactUs

import com.brivitra.docubay.data.model.base.BaseResponse

data class ContactUsModel(
        var data : DataContactUsModel? = null,
        var description : String? = "",
        var device : String? = ""
) : BaseResponse()
