/*
 * Has the same fields as ExistingDevice; each is a nullable string that defaults to empty.
 */
package com.brivitra.docubay.model.manageDevice

data class ManageDeviceSession(
    var `_id`: String?="",
    var id: String?="",
    var user_id: String?="",
    var device: String?="",
    var device_name: String?="",
    var type: String?="",
    var model: String?="",
    var os_version: String?="",
    var created_at: String?="",
)
