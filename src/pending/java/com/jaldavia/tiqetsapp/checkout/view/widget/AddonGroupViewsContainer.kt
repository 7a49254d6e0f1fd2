/*
 * Shows one AddonGroupView per entry of addonGroups in a vertical column, and passes the
 * children's image clicks, more-info clicks and stepper changes on to the callbacks held by this
 * container. Assigning a different list calls update, which sizes the children to the list and
 * binds each child to the group at the same index.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.jaldavia.tiqetsapp.checkout.AddonGroupViewModel
import com.jaldavia.tiqetsapp.util.extension.ensureChildViews

class AddonGroupViewsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    var addonQuantityListener: StepperQuantityListener? = null
    var onGroupImageClick: ((String) -> Unit)? = null
    var onGroupMoreInfoClick: ((String) -> Unit)? = null

    var addonGroups: List<AddonGroupViewModel> = listOf()
        set(value) {
            if (field == value) return

            field = value
            update()
        }

    private fun update() {
        ensureChildViews(addonGroups.size) {
            val view = AddonGroupView(context)
            view.setOnMoreInfoClick { groupId -> onGroupMoreInfoClick?.invoke(groupId) }
            view.setOnImageClick { groupId -> onGroupImageClick?.invoke(groupId) }
            // The lambda reads addonQuantityListener each time it runs, so a listener assigned
            // after this child was created is still the one reached.
            view.addonQuantityListener = ProxyStepperQuantityListener { addonQuantityListener }
            view
        }.forEachIndexed { index, view ->
            view.viewModel = addonGroups[index]
        }
    }

}
