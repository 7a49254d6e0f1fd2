/*
 * Shows one VariantView per variant in a vertical column, rebuilt through ensureChildViews
 * whenever a different variants list is assigned.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.jaldavia.tiqetsapp.util.extension.ensureChildViews

class StepperVariantViewsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var quantityListener: StepperQuantityListener? = null

    var variants: List<VariantViewModel> = listOf()
        set(value) {
            if (field == value) return
            field = value
            update()
        }

    init {
        orientation = VERTICAL
    }

    private fun update() = ensureChildViews(
        items = variants,
        createView = { context -> VariantView(context) },
        initializeView = { variantView ->
            variantView.quantityListener = ProxyStepperQuantityListener {
                quantityListener
            }
        },
        updateView = VariantView::setViewModel
    )
}
