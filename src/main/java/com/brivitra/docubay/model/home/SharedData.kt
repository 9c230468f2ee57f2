/*
 * Pairs one optional string with one optional boolean, empty and false by default.
 */
package com.brivitra.docubay.model.home

data class SharedData(
    val stringValue: String? = "",
    val booleanValue: Boolean? = false
)
