/*
 * Pairs a display title with an Int icon value.
 */
package com.brivitra.docubay.view.activities.home

data class SpecialBayItem(
    val title: String,
    val icon: Int
) {

}
