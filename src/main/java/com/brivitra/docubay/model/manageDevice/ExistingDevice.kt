/*
 * Holds one device record, where each field is a nullable string that starts as an empty string
 * rather than null.
 */
package com.brivitra.docubay.model.manageDevice

data class ExistingDevice(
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
