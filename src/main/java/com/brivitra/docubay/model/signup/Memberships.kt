/*
 * Immutable record of an integer view type and two title strings.
 */
package com.brivitra.docubay.model.signup

data class Memberships(
    val viewType: Int,
    val title1: String,
    val title2: String
)
