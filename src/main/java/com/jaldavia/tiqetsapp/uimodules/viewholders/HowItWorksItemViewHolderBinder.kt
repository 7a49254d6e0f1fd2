/*
 * Binds a HowItWorksItem into its inflated row. The icon enum selects one of four illustrations,
 * and the title and description are copied across as text.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleHowItWorksItemBinding
import com.jaldavia.tiqetsapp.uimodules.HowItWorksItem

object HowItWorksItemViewHolderBinder : BaseModuleViewHolderBinder<HowItWorksItem, ModuleHowItWorksItemBinding>(HowItWorksItem::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) = ModuleHowItWorksItemBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleHowItWorksItemBinding, module: HowItWorksItem, position: Int) = with(binding) {
        icon.isVisible = module.icon != null
        // A null icon passes resource id 0, so this `when` stays exhaustive and the hidden image
        // view gets no illustration.
        icon.setImageResource(when (module.icon) {
            null -> 0
            HowItWorksItem.Icon.EMPTY_CALENDAR -> R.drawable.illustration_empty_calendar
            HowItWorksItem.Icon.MOBILE_PAYMENT -> R.drawable.illustration_mobile
            HowItWorksItem.Icon.EMAIL_VERIFICATION -> R.drawable.illustration_email_verification
            HowItWorksItem.Icon.VENUE_BUILDING -> R.drawable.illustration_venue
        })
        // The number shows only when the module has both an icon and a number. A module with a
        // number but no icon keeps the number hidden.
        number.isVisible = module.icon != null && module.number != null
        number.text = module.number
        title.text = module.title
        description.text = module.description
    }
}
