/*
 * Capitalizes a lowercase first character and keeps the rest, so "docu bay" becomes "Docu bay";
 * any other input is returned unchanged.
 */
package com.brivitra.docubay.utils.classes

import java.util.Locale

object CommonToCamelCaseClosure : (String) -> CharSequence {
    override fun invoke(text: String): CharSequence {
        val locale = Locale.getDefault()
        if (text.isNotEmpty()
            && Character.isLowerCase(text[0])
        ) {
            val c = text[0]
            val result = StringBuilder()
            val titleCaseC = Character.toTitleCase(c)
            // Digraph letters whose title case differs from their upper case keep the title form;
            // other letters are uppercased with the default locale.
            if (titleCaseC != Character.toUpperCase(c)) {
                result.append(titleCaseC)
            } else {
                result.append(text.substring(0, 1).uppercase(locale))
            }
            result.append(text.substring(1))
            return result.toString()
        }
        return text
    }
}
