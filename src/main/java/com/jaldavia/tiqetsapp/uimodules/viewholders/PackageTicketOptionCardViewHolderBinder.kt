/*
 * Fills a package ticket option card from a PackageTicketOptionCard module and sends card, info
 * icon and timeslot button taps to the three callbacks given at construction. inflate builds the
 * layout binding and sets the one piece that does not depend on the module. onBindView then writes
 * all module-dependent state onto that binding.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModulePackageTicketOptionCardBinding
import com.jaldavia.tiqetsapp.uimodules.PackageTicketOptionCard
import com.jaldavia.tiqetsapp.util.extension.setStyledText
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute
import com.jaldavia.tiqetsapp.util.extension.update

class PackageTicketOptionCardViewHolderBinder(
    private val onCardSelected: (productId: String) -> Unit,
    private val onInfoIconClicked: (productId: String) -> Unit,
    private val onTimeslotButtonClicked: () -> Unit
) : BaseModuleViewHolderBinder<PackageTicketOptionCard, ModulePackageTicketOptionCardBinding>(
    PackageTicketOptionCard::class.java,
) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModulePackageTicketOptionCardBinding {
        return ModulePackageTicketOptionCardBinding.inflate(
            layoutInflater,
            parent, false
        ).apply {
            // The clock icon never changes, so it is set once per inflated layout rather than on
            // every bind.
            timeslotButton.icon.setImageResource(R.drawable.ic_clock_outline_24)
        }
    }

    override fun onBindView(
        binding: ModulePackageTicketOptionCardBinding,
        module: PackageTicketOptionCard,
        position: Int
    ) {
        with(binding) {
            // Listeners are set again on every bind because they capture this module's productId;
            // a reused binding would otherwise report the previous module's id.
            root.setOnClickListener { onCardSelected(module.productId) }
            root.isEnabled = module.isEnabled
            // A disabled card never shows as activated, even when its module is selected, while
            // the radio button below follows isSelected alone.
            root.isActivated = module.isEnabled && module.isSelected
            radioButton.setOnClickListener { onCardSelected(module.productId) }
            radioButton.isClickable = module.isEnabled
            radioButton.isEnabled = module.isEnabled
            radioButton.isChecked = module.isSelected
            infoIcon.setOnClickListener { onInfoIconClicked(module.productId) }

            // Title and costs share one color attribute, which switches when the option is
            // disabled.
            val titleColor = if (module.isEnabled)
                R.attr.colorOnSurface else R.attr.colorOnBackgroundTintedLight
            title.text = module.title
            title.setTextColorAttribute(titleColor)
            availability.update(module.availability, false)
            costs.setStyledText(module.costLabel)
            costs.setTextColorAttribute(titleColor)
            timeslotButton.root.visibility = if (module.timeslotButton == null) View.GONE
            else View.VISIBLE
            timeslotButton.update(module.timeslotButton) { onTimeslotButtonClicked() }
        }
    }
}
