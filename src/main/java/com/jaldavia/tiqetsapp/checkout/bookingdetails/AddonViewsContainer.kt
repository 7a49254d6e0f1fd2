/*
 * Vertical LinearLayout that keeps one VariantView per addon model and rebuilds its children only
 * when the assigned list changes. Quantity events from the children go through a proxy to
 * whichever listener is currently set.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.jaldavia.tiqetsapp.util.extension.ensureChildViews

class AddonViewsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    var addonQuantityListener: StepperQuantityListener? = null

    var addons: List<VariantViewModel> = emptyList()
        set(value) {
            // Lists compare element by element, so assigning an equal list does nothing and the
            // child views are left untouched.
            if (field == value) return
            field = value
            update()
        }

    private fun update() {
        ensureChildViews(
            addons,
            createView = { VariantView(it) },
            initializeView = {
                it.quantityListener = ProxyStepperQuantityListener {
                    // The lambda reads addonQuantityListener each time it runs, so a listener set
                    // later also reaches views that already exist.
                    addonQuantityListener
                }
            },
        ) { view, model ->
            view.setViewModel(model)
        }
    }
}
