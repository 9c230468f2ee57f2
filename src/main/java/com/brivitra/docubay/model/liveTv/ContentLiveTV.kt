/*
 * Holds one live TV schedule entry (ids, date, duration, title) and its LiveTv content; the
 * private c_id still counts in equality.
 */
package com.brivitra.docubay.model.liveTv

data class ContentLiveTV(
    var _id: String? = "",
    var ID: Int? = 0,
    private var c_id: Int? = 0,
    var date: String? = "",
    var duration: Int? = 0,
    var title: String? = "",
    var contents: LiveTv? = null

)
