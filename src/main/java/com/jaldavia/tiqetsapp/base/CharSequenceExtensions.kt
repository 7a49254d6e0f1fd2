/*
 * Strips accents by NFD-decomposing the text and deleting combining marks, so "é" becomes "e".
 */
package com.jaldavia.tiqetsapp.base

import java.text.Normalizer
import java.util.regex.Pattern

fun CharSequence.removeDiacriticalMarks(): String {
    val canonicalString = Normalizer.normalize(this, Normalizer.Form.NFD)
    val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
    return pattern.matcher(canonicalString).replaceAll("")
}
