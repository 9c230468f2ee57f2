/*
 * Holds one item's title and integer icon.
 */
package com.brivitra.docubay.view.activities.home

data class FreeBayItem(
    val title: String,
    val icon: Int
)
