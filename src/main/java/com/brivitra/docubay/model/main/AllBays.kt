/*
 * Immutable value holding a display text and its suffix string.
 */
package com.brivitra.docubay.model.main

data class AllBays (
    val displayText: String,
    val displayTextSuffix: String
)
