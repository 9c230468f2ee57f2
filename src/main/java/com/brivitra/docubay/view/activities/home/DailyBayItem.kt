/*
 * Holds one item's title, type text and integer icon.
 */
package com.brivitra.docubay.view.activities.home

data class DailyBayItem(
    val title: String,
    val type: String,
    val icon: Int
)
