/*
 * Topic label with selected and unselected image strings; isCheck is declared in the body, so
 * equals and copy ignore it.
 */
package com.brivitra.docubay.model.signup

data class Topics(
    val topics: String,
    val selectImage: String,
    val unSelectImage: String
) {
    var isCheck: Boolean = false
}
