/*
 * Extends BaseResponse with a mutable DocuByteContent list that starts empty and a device string.
 */
package com.brivitra.docubay.model.docuByte

import com.brivitra.docubay.data.model.base.BaseResponse

data class DocuByteContentModel(
    var contents: MutableList<DocuByteContent>? = mutableListOf(),
    var device: String? = ""
): BaseResponse()
