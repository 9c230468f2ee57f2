package com.brivitra.docubay.utils.extensions

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Lets a fragment show a toast through the context it names, as in showtoast(baseActivity, text).
 */
fun Fragment.showtoast(context: Context, any: Any) = context.showtoast(any)
