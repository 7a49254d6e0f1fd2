/*
 * Checks that PreciseTextView keeps its letter spacing absolute when the text size changes, and
 * derives its maximum line count from the height it is laid out at.
 */
package com.jaldavia.tiqetsapp.base.view

import android.util.TypedValue
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.jaldavia.tiqetsapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreciseTextViewTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.JaldaviaTheme)

    @Test
    fun `letter spacing stays absolute and the line count fits the height`() {
        val attributes = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.textSize, "20px")
            .addAttribute(R.attr.absoluteLetterSpacing, "4px")
            .addAttribute(R.attr.autoMaxLines, "true")
            .build()
        val view = PreciseTextView(context, attributes)
        // Letter spacing is in ems: 4px over a 20px text size gives 0.2.
        assertEquals(0.2f, view.letterSpacing, 0.001f)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40f)
        // Doubling the size to 40px halves it to 0.1, so the spacing stays 4px.
        assertEquals(0.1f, view.letterSpacing, 0.001f)

        // Padding plus exactly three line heights plus one pixel: room for three lines but short
        // of a fourth, so autoMaxLines should settle on 3.
        val height = view.compoundPaddingTop + view.compoundPaddingBottom + view.lineHeight * 3 + 1
        view.measure(
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
        )
        view.layout(0, 0, 200, height)
        assertEquals(3, view.maxLines)
    }
}
