/*
 * Shows a count as text, capped for display at "99+".
 */
package com.dranebex.ui.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Bubble with the number of unread messages of a conversation.
 */
internal class KusUnreadCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setCount(count: Int) {
        // 100 gives "99+", while 99 gives "99"; zero and negative counts are shown as they are.
        text = if (count > 99) "99+" else count.toString()
    }
}
