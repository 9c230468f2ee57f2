/*
 * Request body with a user id and a session id, defaulting to 0 and empty; @Keep keeps it through
 * code shrinking.
 */
package com.brivitra.docubay.model.profile

import androidx.annotation.Keep

@Keep
data class ViewProfileRequest(
    var user_id : Int? = 0,
    var session_id : String? = ""
)
