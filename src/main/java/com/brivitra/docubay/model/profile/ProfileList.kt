/*
 * Holds one profile row's text, image number and lock flag; each is nullable, with an empty or
 * false default.
 */
package com.brivitra.docubay.model.profile

data class ProfileList(
    val profile_text: String? = "",
    val image: Int? = 0,
    val check_lock: Boolean? = false
)
