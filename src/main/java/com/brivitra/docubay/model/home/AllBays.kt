/*
 * Parcelable bay entry with display text, a suffix and a slug, all defaulting to empty strings.
 */
package com.brivitra.docubay.model.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllBays(
    val displayText: String? = "",
    val displayTextSuffix: String? = "",
    val slug: String? = ""
) : Parcelable
