/*
 * Lays out one AddonView per addon in a vertical column. Setting a different addons list calls
 * update, which matches the number of children to the list and gives each child the addon at its
 * index. Stepper events from every child go through a proxy to addonQuantityListener.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.jaldavia.tiqetsapp.checkout.AddonViewModel
import com.jaldavia.tiqetsapp.util.extension.ensureChildViews

/**
 * Displays a group of addon views.
 */
class AddonViewsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    var addonQuantityListener: StepperQuantityListener? = null

    var addons: List<AddonViewModel> = listOf()
        set(value) {
            // A list that is equal element by element returns early and skips rebinding.
            if (field == value) return

            field = value
            update()
        }

    /**
     * Updates the addon views based on the backing addon list.
     */
    private fun update() {
        ensureChildViews(addons.size) {
            val view = AddonView(context)
            view.quantityListener = ProxyStepperQuantityListener { addonQuantityListener }
            view
        }.forEachIndexed { index, view ->
            view.setViewModel(addons[index])
        }
    }
}
