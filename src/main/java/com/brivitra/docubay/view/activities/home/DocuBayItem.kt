/*
 * Holds two integer images and a background colour given as text.
 */
package com.brivitra.docubay.view.activities.home

data class DocuBayItem(
    val image1: Int,
    val image2: Int,
    val backgroundColor: String
)
