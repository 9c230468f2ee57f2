/*
 * Topic label with one image string; isCheck is declared in the body, so equals and copy ignore
 * it.
 */
package com.brivitra.docubay.model.signup

data class Topics1(
    val topics: String,
    val image: String
) {
    var isCheck: Boolean = false
}
