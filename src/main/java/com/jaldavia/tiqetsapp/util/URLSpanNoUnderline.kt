/*
 * Link span that keeps URLSpan drawing, then clears underline, after super, which would set it.
 */
package com.jaldavia.tiqetsapp.util

import android.text.TextPaint
import android.text.style.URLSpan

/** The standard URLSpan, but without underline. */
class URLSpanNoUnderline(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
