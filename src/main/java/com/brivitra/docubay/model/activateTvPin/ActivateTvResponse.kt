/*
 * Holds a response's messages, success flag and device, each nullable with defaults.
 */
package com.brivitra.docubay.model.activateTvPin

data class ActivateTvResponse(
    var msg : String? = "",
    var success : Boolean? = false,
    var message : String? = "",
    var device : String? = ""
)
