/*
 * Provides small Android helpers used across the UI: theme colour lookup, short toasts, keyboard
 * hide and show, relative message timestamps, and ellipsizing of styled text that keeps spans. The
 * keyboard helpers go through the input method service. The timestamp helper chooses between "just
 * now", a time of day, and a time plus an abbreviated date.
 */
package com.dranebex.ui.utils.extensions

import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.dranebex.ui.R

/** The colour the current theme gives the attribute. */
@ColorInt
internal fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
    val value = TypedValue()
    // resolveRefs is true, so an attribute that points at a colour resource resolves to the colour
    // value itself.
    theme.resolveAttribute(attr, value, true)
    return value.data
}

internal fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

internal fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

internal fun View.forceShowKeyboard() {
    // Focus is taken first, because the input method shows the keyboard for the focused view.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_FORCED)
}

/** "Just now" within the last minute, else the time of day, with the date when not today. */
internal fun Long.asMessageTimestampText(context: Context): String =
    if (System.currentTimeMillis() - this < DateUtils.MINUTE_IN_MILLIS) {
        context.getString(R.string.kus_just_now)
    } else {
        DateUtils.formatDateTime(
            context, this,
            if (DateUtils.isToday(this)) DateUtils.FORMAT_SHOW_TIME
            else DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
        )
    }

/** Cuts styled text that runs past the view's last line with an ellipsis, keeping its spans. */
internal fun TextView.ellipsizeSpannableTextView() {
    // Posted so the text has been laid out and layout and lineCount are available.
    post {
        val lines = layout?.lineCount ?: return@post
        // Only runs when maxLines is at least 1 and below the laid-out line count. With maxLines 2
        // and 4 lines, the text is cut at the end of line index 1.
        if (maxLines in 1 until lines) {
            val end = layout.getLineEnd(maxLines - 1)
            // Drops one more character to make room for the ellipsis. TextUtils.concat keeps the
            // spans of the kept part.
            text = TextUtils.concat(text.subSequence(0, (end - 1).coerceAtLeast(0)), "…")
        }
    }
}
