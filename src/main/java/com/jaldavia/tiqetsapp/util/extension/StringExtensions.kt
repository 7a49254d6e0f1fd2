package com.jaldavia.tiqetsapp.util.extension

import android.text.SpannableString
import android.text.Spanned

import java.util.Locale

import kotlinx.datetime.LocalDate

/**
 * Added to an uppercase ASCII letter this gives its regional indicator symbol, for example 'A'
 * (0x41) becomes 0x1F1E6; a pair of them renders as a flag.
 */
private const val REGION_INDICATOR_SYMBOL_OFFSET = 0x1F1A5

/**
 * Accepts only ISO-8601 dates such as "2024-03-09"; any parse failure yields null instead of
 * throwing.
 */
fun String.asLocalDateOrNull(): LocalDate? = runCatching { LocalDate.parse(this) }.getOrNull()

private fun String.getPartiallyFormattedString(
    args: List<String>,
    skipIndex: Int,
): String {
    // substitute every value except the one at skipIndex
    return args.foldIndexed(this) { index, acc, arg ->
        if (index == skipIndex) {
            acc
        } else {
            // Every occurrence of the placeholder is replaced, so a value used twice in the
            // template is substituted everywhere.
            acc.replace("%${index + 1}\$s", arg)
        }
    }
}

/**
 * Returns modified [String] in a form containing `%1$s` symbol, that specifies a final placement of [this.arg]
 * @param arg CharSequence to insert into final String
 * @param styles Array of spans that will be applied to the [arg] CharSequence
 */
fun String.getStyledString(
    arg: String,
    vararg styles: Any,
): CharSequence = getStyledString(
    args = listOf(arg),
    styledArgIndex = 0,
    styles = styles,
)

/**
 * Returns modified [String] in a form containing `%1$s` symbol, that specifies a final placement of [this.arg]
 * ```
 * val string = "A pen that have %1\$s in it".getStyledString("ink", gradientSpan(Color.WHITE, Color.BLACK))
 * ```
 *
 * @param args CharSequences to replace in String (index `0` replaces `%1$s`, index `1` replaces `%2$s`, and so on)
 * @param styledArgIndex Specifies the index of [args] to apply [styles] to
 * @param styles Array of spans that will be applied to the [args.get[styledArgIndex]] CharSequence
 */
fun String.getStyledString(
    args: List<String>,
    styledArgIndex: Int,
    vararg styles: Any,
): CharSequence {
    val arg = "%1\$s"
    // Only the presence of "%1$s" is checked, even when styledArgIndex points at another
    // placeholder.
    require(this.contains(arg))
    { "Strings used with getStyledString() must use the $arg format" }
    val formattedString = getPartiallyFormattedString(
        args = args,
        skipIndex = styledArgIndex,
    )
    val styledArg = args[styledArgIndex]
    val styledArgPlaceholder = "%${styledArgIndex + 1}\$s"
    // The offset is taken after the other placeholders are filled, so it already accounts for
    // their lengths; only the first occurrence gets the spans.
    val styledArgStartIndex = formattedString.indexOf(styledArgPlaceholder)
    val styledArgEndIndex = styledArg.length + styledArgStartIndex
    return SpannableString(formattedString.replace(styledArgPlaceholder, styledArg)).apply {
        styles.forEach {
            // The last value of the range is styledArgEndIndex itself, so the span covers exactly
            // the styled value; for "A %1$s" with "ink" that is 2 until 5.
            setSpan(it, styledArgStartIndex, (styledArgStartIndex..styledArgEndIndex).last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}

/**
 * Ampersands are escaped so the text remains valid markup inside the styled tag.
 */
fun String.styled() = "<styled>${this.replace("&", "&amp;")}</styled>"

fun String.toCountryFlagEmoji(): String? {
    // Two letters are needed for one flag; any other length yields null.
    if (this.length != 2) return null

    val codePoint1 = Character.codePointAt(this, 0)
    val codePoint2 = Character.codePointAt(this, 1)
    // Only uppercase A to Z (65 to 90) qualify, so lowercase codes such as "nl" yield null.
    return if (codePoint2 in 65..90 && codePoint1 in 65..90) {
        String(Character.toChars(codePoint1 + REGION_INDICATOR_SYMBOL_OFFSET)) +
            String(Character.toChars(codePoint2 + REGION_INDICATOR_SYMBOL_OFFSET))
    } else {
        null
    }
}

@Suppress("DEPRECATION")
fun String.toLowerCaseForLogic(): String = this.lowercase(locale = Locale.ROOT)

@Suppress("DEPRECATION")
fun String.toLowerCaseForUi(): String = this.lowercase(locale = Locale.getDefault())

@Suppress("DEPRECATION")
fun String.toUpperCaseForLogic(): String = this.uppercase(locale = Locale.ROOT)

@Suppress("DEPRECATION")
fun String.toUpperCaseForUi(): String = this.uppercase(locale = Locale.getDefault())
