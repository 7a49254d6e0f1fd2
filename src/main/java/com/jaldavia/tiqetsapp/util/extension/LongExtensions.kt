/*
 * Formats a millisecond duration as minutes:seconds.
 */
package com.jaldavia.tiqetsapp.util.extension

import kotlin.math.abs
import kotlin.math.roundToLong

fun Long.formatVideoTime(): String {
    // For example, -65_400 ms rounds to 65 s and gives "-1:05"; minutes are not capped at 59.
    val totalSeconds = abs((this / 1_000.0).roundToLong())
    val minutes = totalSeconds / 60
    val seconds = totalSeconds - minutes * 60

    return buildString {
        if (this@formatVideoTime < 0L) append("-")
        append(minutes)
        append(":")
        append(seconds.toString().padStart(2, '0'))
    }
}
