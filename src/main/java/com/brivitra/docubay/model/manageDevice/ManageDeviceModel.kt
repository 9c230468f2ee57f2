/*
 * Groups a session list, a separate existing session that starts null, a success flag, a message
 * and device text.
 */
package com.brivitra.docubay.model.manageDevice

data class ManageDeviceModel(
    var existingDevice: ManageDeviceSession? = null,
    var sessions: ArrayList<ManageDeviceSession>? = ArrayList(),
    var success: Boolean? =false,
    var message: String? = "",
    var device:String?="",
)
