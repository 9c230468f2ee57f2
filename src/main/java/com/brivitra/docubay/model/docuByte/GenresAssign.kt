/*
 * Holds one genre or catalog entry as a Parcelable value, so it can be put into an Android Bundle
 * or Intent and restored on the other side.
 */
package com.brivitra.docubay.model.docuByte

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, but each defaults to zero or an empty string, so a no-argument instance
 * has no nulls.
 */
@Parcelize
data class GenresAssign(
    var ID: Int? = 0,
    var name: String? = "",
    var slug: String? = "",
    var catalog_meta: String? = "",
    var description: String? = "",
    var menu_color: String? = "",
    var type: String? = "",
    var display_type: String? = "",
    var show_in_menu: Int? = 0,
    var list_order: Int? = 0,
    var bay_image: String? = "",
    var catalog_type: String? = "",
    var genre_priority: Int? = 0
) : Parcelable
