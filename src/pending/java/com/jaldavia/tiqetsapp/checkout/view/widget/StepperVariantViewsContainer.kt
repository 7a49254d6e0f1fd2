/*
 * Stacks one VariantView per variant vertically and binds each to the variant at its index.
 * Assigning a different variants list triggers the rebinding, while an equal list is ignored.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.jaldavia.tiqetsapp.checkout.VariantViewModel
import com.jaldavia.tiqetsapp.util.extension.ensureChildViews

class StepperVariantViewsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    var variants: List<VariantViewModel> = emptyList()
        set(value) {
            if (field == value) return
            field = value
            update()
        }

    var quantityListener: StepperQuantityListener? = null

    private fun update() {
        ensureChildViews(variants.size) { VariantView(context).apply {
            // Each new child gets a proxy that reads quantityListener at press time, so replacing
            // the listener later reaches existing children without rebuilding them.
            setQuantityListener(ProxyStepperQuantityListener { this@StepperVariantViewsContainer.quantityListener })
        } }
            .forEachIndexed { index, view ->
                (view as VariantView).setViewModel(variants[index])
            }
    }

}
