package com.brivitra.docubay.model.faq

import com.brivitra.docubay.data.model.base.BaseResponse

/***
 * Use for manage SignUp FAQ model from server
 *
 * Assign default value
 * data: FAQData | FAQ model
 * device : Device of the response
 * */

data class SignUpFAQModel(var data:FAQData?=null,
                          var device: String? = ""):BaseResponse()
