/*
 * Extensions on TextView that tint compound drawables, bind parsed styled text, and set text
 * colors from theme attributes or color resources.
 */
package com.jaldavia.tiqetsapp.util.extension

import android.content.res.ColorStateList
import android.os.Build
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TintableCompoundDrawablesView

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.util.StyledTextParser

@Suppress("DEPRECATION")
fun TextView.setCompoundDrawableTintColor(@ColorInt color: Int) {
    val colorStateList = ColorStateList.valueOf(color)
    // From API N the platform setter is used. Below that, only views that implement the AndroidX
    // compat interface are tinted, and other views keep their current tint.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.setCompoundDrawableTintList(colorStateList)
    } else if (this is TintableCompoundDrawablesView) {
        this.setSupportCompoundDrawablesTintList(colorStateList)
    }
}

fun TextView.setStyledText(raw: String?, parseLinks: Boolean = true) {
    // The raw string is kept in a view tag, so binding the same value again skips parsing. Because
    // an unset tag is null, setting null on a fresh view returns here.
    if (getTag(R.id.styled_text) == raw) {
        // this text is already set
        return
    }
    setTag(R.id.styled_text, raw)
    val parsed = raw?.let { StyledTextParser.parse(context, it) }
    // Links are clickable only with LinkMovementMethod, so it is cleared when there are no links,
    // or none should be parsed, to stop a reused view keeping it.
    movementMethod = if (parseLinks && parsed?.containsLink == true) {
        LinkMovementMethod.getInstance()
    } else {
        null
    }
    text = parsed?.text
}

inline fun TextView.setTextColorAttribute(@AttrRes colorAttr: Int) {
    setTextColor(context.resolveColor(colorAttr))
}

fun TextView.setTextColorResource(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColorStateList(context, colorRes))
}
