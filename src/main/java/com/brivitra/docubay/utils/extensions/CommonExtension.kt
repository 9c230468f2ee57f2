package com.brivitra.docubay.utils.extensions

import android.app.Activity
import androidx.activity.ComponentActivity
import com.brivitra.docubay.data.ResponseStates

/**
 * Success when the reply's flag is true, whether it came as a Boolean or as the text "true".
 */
fun getStates(success: Any?): ResponseStates =
    if (success?.toString().equals("true", ignoreCase = true)) ResponseStates.success()
    else ResponseStates.failure()

fun String?.getStates(): ResponseStates = getStates(this)

/**
 * Without this Java name the getter would compile to getStates(String), which clashes with the
 * String? extension function above.
 */
@get:JvmName("statesOf") val String?.states: ResponseStates
    get() = getStates(this)

/**
 * The text itself, or null when it is null, empty or the text "null".
 */
fun <T : CharSequence> T?.notNull(): T? =
    if (this == null || this.isEmpty() || this.toString() == "null") null else this

/**
 * Renamed for Java because it erases to the same notNull(CharSequence) as the extension above.
 */
@JvmName("notNullOf") fun <T : CharSequence> notNull(value: T?): T? = value.notNull()

/**
 * Runs the block with the text when it is present.
 */
inline fun <T : CharSequence> notNull(value: T?, block: (T) -> Unit) {
    value.notNull()?.let(block)
}

/**
 * True for a present value: a non-empty text, a true flag, or any other non-null value.
 */
fun Any?.notNullBoolean(): Boolean = when (this) {
    null -> false
    is Boolean -> this
    is CharSequence -> this.notNull() != null
    else -> true
}

/**
 * Renamed for the same reason: both would compile to notNullBoolean(Object).
 */
@JvmName("notNullBooleanOf") fun notNullBoolean(value: Any?): Boolean = value.notNullBoolean()

/**
 * The number, or null when it is null or 0 (no id, no version).
 */
fun Int?.notNullInt(): Int? = if (this == null || this == 0) null else this

fun Int?.notNullIntBoolean(): Boolean = this.notNullInt() != null

/**
 * The text, or "" for null (so a missing message shows nothing rather than "null").
 */
fun String?.toString(): String = this ?: ""

/**
 * Goes back as the back key would: the top fragment of the back stack first, else the screen.
 */
fun Activity.goBack() {
    // The dispatcher lets registered back callbacks act before the screen's own back handling.
    if (this is ComponentActivity) {
        onBackPressedDispatcher.onBackPressed()
    } else {
        @Suppress("DEPRECATION")
        onBackPressed()
    }
}
