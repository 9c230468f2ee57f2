package com.brivitra.docubay.viewmodel.signup

import android.util.Log

/**
 * Writes the value to the debug log under the view model's tag.
 */
internal fun Any?.logn() {
    // The tag is the same for every caller. A null receiver logs the text "null".
    Log.d("ResetPasswordViewmodel", toString())
}
