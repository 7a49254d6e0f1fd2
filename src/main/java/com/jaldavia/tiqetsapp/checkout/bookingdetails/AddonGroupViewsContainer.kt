/*
 * Stacks one AddonGroupView per group vertically and forwards each group's image, more-info and
 * quantity events to the container's own callbacks. Assigning addonGroups a list unequal to the
 * current one rebuilds the children through update.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.jaldavia.tiqetsapp.util.extension.ensureChildViews

class AddonGroupViewsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var addonGroups: List<AddonGroupViewModel> = emptyList()
        set(value) {
            // An equal list leaves the child views untouched.
            if (field == value) return
            field = value
            update()
        }

    var addonQuantityListener: StepperQuantityListener? = null
    var onGroupImageClick: ((String) -> Unit)? = null
    var onGroupMoreInfoClick: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    private fun update() {
        ensureChildViews(
            addonGroups,
            ::AddonGroupView,
            {
                // Each child's callbacks defer to the container's properties at event time, so
                // those properties may be set before or after addonGroups.
                it.onMoreInfoClick = { addonGroupId -> onGroupMoreInfoClick?.invoke(addonGroupId) }
                it.onImageClick = { addonGroupId -> onGroupImageClick?.invoke(addonGroupId) }
                it.addonQuantityListener = ProxyStepperQuantityListener { addonQuantityListener }
            },
            { view, addonGroup -> view.setViewModel(addonGroup) }
        )
    }
}
