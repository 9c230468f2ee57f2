/*
 * Wraps a list of Notifications and a device string in a BaseResponse subclass, both starting
 * empty.
 */
package com.brivitra.docubay.model.notification

import com.brivitra.docubay.data.model.base.BaseResponse

data class NotificationsModel(
    var notifications: ArrayList<Notifications>? = arrayListOf(),
    var device: String? = ""
) : BaseResponse()
