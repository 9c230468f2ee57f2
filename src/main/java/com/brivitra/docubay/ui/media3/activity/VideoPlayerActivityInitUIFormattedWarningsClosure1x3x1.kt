/*
 * Joins warnings into one string with ", " between them, so ["a","b"] gives "a, b".
 */
package com.brivitra.docubay.ui.media3.activity

internal object VideoPlayerActivityInitUIFormattedWarningsClosure1x3x1 : (List<String>) -> String {
    override fun invoke(warnings: List<String>): String = warnings.joinToString(", ")
}
