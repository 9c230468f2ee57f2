/*
 * Immutable banner record of one integer image field and four title strings.
 */
package com.brivitra.docubay.model.signup

data class CRT2Banner(
    val images: Int,
    val title1: String,
    val title2: String,
    val title_red: String,
    val title3: String
)
