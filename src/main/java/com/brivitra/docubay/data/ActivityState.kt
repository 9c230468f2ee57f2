/*
 * Models a launch request as one of two data-holding cases, so a when over ActivityState must
 * handle both Explicit and Implicit.
 */
package com.brivitra.docubay.data

import android.net.Uri
import android.os.Bundle
import kotlin.reflect.KClass

sealed class ActivityState {
    /**
     * Every field has a default, so Explicit() with no arguments is valid.
     */
    data class Explicit(
        val target: KClass<*>? = null,
        val bundle: Bundle? = null,
        val finish: Boolean = false,
        val anim: Pair<Int, Int>? = null,
        val flag: Int? = null,
        val uri: Uri? = null
    ) : ActivityState()

    data class Implicit(
        val action: String,
        val packages: String?,
        val data: Uri?,
        val arrayOf: Array<Int>?,
        val anim: Pair<Int, Int>? = null
    ) : ActivityState()
}
