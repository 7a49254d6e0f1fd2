/*
 * Builds a lowercase language_country tag such as fr_ca; English with no country becomes en_us.
 */
package com.dranebex.core.utils.extensions

import java.util.Locale

fun Locale.formattedLanguage(): String {
    val formatted = if (country != "") {
        "${language.lowercase()}_${country.lowercase()}"
    } else if (language == "en") {
        "en_us"
    } else {
        language
    }

    return formatted
}
