/*
 * Parcelable holder for director, cast and writer text, each nullable and defaulting to empty.
 */
package com.brivitra.docubay.model.docuByte

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Castncrew (
    var director: String? = "",
    var cast: String? = "",
    var content_writer: String? =""

    ) : Parcelable
