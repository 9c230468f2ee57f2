/*
 * One topic with its image and a mutable selection flag that starts false.
 */
package com.brivitra.docubay.model.home

data class Topics(
    val topics: String? = "",
    val image: String? = "",
    var isSelected: Boolean? = false
)
