/*
 * A LinearLayout whose clipToOutline is on, so its content is clipped to the view's outline.
 */
package com.jaldavia.tiqetsapp.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class ClippedLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {

    init {
        clipToOutline = true
    }
}
