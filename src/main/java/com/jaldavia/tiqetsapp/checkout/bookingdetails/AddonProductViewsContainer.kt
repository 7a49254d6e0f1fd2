/*
 * Stacks one AddonProductView per add-on product vertically. Assigning a different addonProducts
 * list reruns ensureChildViews, which pushes the three click callbacks and the product model into
 * each child. The quantity listener reaches the children through a proxy instead.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.jaldavia.tiqetsapp.util.extension.ensureChildViews

class AddonProductViewsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var addonProducts: List<AddonProductViewModel> = emptyList()
        set(value) {
            // An equal list leaves the children untouched. Because update runs only from here,
            // callbacks reassigned later reach the children only after a different list is set.
            if (field == value) return
            field = value
            update()
        }

    var onAddonProductMoreInfoClick: ((id: String) -> Unit)? = null
    var onAddonProductLanguageButtonClick: ((id: String) -> Unit)? = null
    var onAddonProductTimeslotButtonClick: ((id: String) -> Unit)? = null
    var addonQuantityListener: StepperQuantityListener? = null

    init {
        orientation = VERTICAL
    }

    private fun update() {
        ensureChildViews(
            items = addonProducts,
            createView = ::AddonProductView,
            initializeView = { view ->
                view.addonQuantityListener = ProxyStepperQuantityListener { addonQuantityListener }
            },
            updateView = { view, addonProduct ->
                view.onAddonProductMoreInfoClick = onAddonProductMoreInfoClick
                view.onAddonProductLanguageButtonClick = onAddonProductLanguageButtonClick
                view.onAddonProductTimeslotButtonClick = onAddonProductTimeslotButtonClick
                view.setViewModel(addonProduct)
            }
        )
    }
}
