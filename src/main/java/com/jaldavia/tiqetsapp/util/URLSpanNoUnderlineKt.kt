/*
 * Replaces every URLSpan in a TextView's text with an underline-free copy at the same range and
 * URL, then sets the rebuilt text back on the view.
 */
@file:JvmName("URLSpanNoUnderlineKt")

package com.jaldavia.tiqetsapp.util

import android.text.SpannableString
import android.text.style.URLSpan
import android.widget.TextView

/**
 * Removes all underlines from urls set in a textview.
 */
fun TextView.stripUnderlines() {
    val text = text
    val s = SpannableString(text)
    val spans = s.getSpans(0, s.length, URLSpan::class.java)
    // Iterates the array snapshot, so removing spans mid-loop is fine.
    for (span in spans) {
        val start = s.getSpanStart(span)
        val end = s.getSpanEnd(span)
        s.removeSpan(span)
        val url: String = span.url
        s.setSpan(URLSpanNoUnderline(url), start, end, 0)
    }
    setText(s)
}
