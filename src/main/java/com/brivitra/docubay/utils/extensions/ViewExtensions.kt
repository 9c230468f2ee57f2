package com.brivitra.docubay.utils.extensions

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.brivitra.docubay.utils.extensions.dpToPx
import com.google.android.material.snackbar.Snackbar

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.visible(visible: Boolean) {
    // false means GONE, not INVISIBLE, so the view gives up its layout space.
    if (visible) visible() else gone()
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * The text is resolved through the view's resources, so an unknown id throws
 * Resources.NotFoundException.
 */
fun View.snackbar(@StringRes resId: Int, duration: Int = Snackbar.LENGTH_SHORT): Unit =
    snackbar(resources.getString(resId), duration)

/**
 * Snackbar.make throws IllegalArgumentException when the view has no suitable parent to attach to.
 */
fun View.snackbar(msg: String, duration: Int = Snackbar.LENGTH_SHORT): Unit =
    Snackbar.make(this, msg, duration).show()

fun View.longSnackbar(@StringRes resId: Int): Unit = snackbar(resId, Snackbar.LENGTH_LONG)

/**
 * Each omitted side keeps the current margin; non-margin params default it to 0.
 */
fun View.setMargins(
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    // Throws ClassCastException when the layout params are not MarginLayoutParams.
    val p = layoutParams as ViewGroup.MarginLayoutParams
    p.setMargins(left, top, right, bottom)
    // Reassigning the params makes the view apply the new margins.
    layoutParams = p
}

/**
 * Uses system density and rounds to nearest, e.g. 10.dp at density 2.75 is (27.5 + 0.5) truncated,
 * which is 28.
 */
val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

// Margins are given in dp; null leaves that side unchanged
fun View.margin(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null
) {
    // Does nothing when the view's params are not MarginLayoutParams.
    layoutParams<ViewGroup.MarginLayoutParams> {
        // Inside run, this is the dp value, while leftMargin and the others belong to the params
        // receiver.
        left?.run { leftMargin = dpToPx(this) }
        top?.run { topMargin = dpToPx(this) }
        right?.run { rightMargin = dpToPx(this) }
        bottom?.run { bottomMargin = dpToPx(this) }
    }
}

/**
 * The type parameter is reified so that the is-check can test the real params class at runtime.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    // Runs the block only when the params are of type T; otherwise it is silently skipped.
    if (layoutParams is T) block(layoutParams as T)
}

/**
 * This delegates to the Context overload, whereas Int.dp uses the system density.
 */
fun View.dpToPx(dp: Float): Int {
    return context.dpToPx(dp)
}
