/*
 * Binds a package product card. The card shows a title and image, an image overlay that is
 * clickable only for some products, optional time and validity hints, and a ticket section. The
 * ticket section shows either a select-options button or a summary of the chosen ticket. Each
 * click sends the module's productId to the listener, so the host knows which card was tapped.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.base.view.SelectionButtonViewModel
import com.jaldavia.tiqetsapp.databinding.ModulePackageProductCardBinding
import com.jaldavia.tiqetsapp.uimodules.PackageProductCard
import com.jaldavia.tiqetsapp.uimodules.PackageProductCardListener
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.update

class PackageProductCardViewHolderBinder(
    private val listener: PackageProductCardListener,
) : BaseModuleViewHolderBinder<PackageProductCard, ModulePackageProductCardBinding>(
    PackageProductCard::class.java,
) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ModulePackageProductCardBinding.inflate(layoutInflater, parent, false).apply {
        // The chevron rotation uses nothing from the module, so it is applied once per inflated
        // view.
        ticketOptionsButton.chevron.rotation = 270f
    }

    override fun onBindView(
        binding: ModulePackageProductCardBinding,
        module: PackageProductCard,
        position: Int,
    ) {
        binding.title.text = module.title
        binding.image.setImageUrl(module.image)
        // The overlay, info icon and click area all follow isImageClickable. The foreground is
        // cleared to null so a recycled view loses an earlier card's overlay.
        binding.image.foreground = if (module.isImageClickable) {
            getDrawable(
                binding.context,
                R.drawable.image_gradient_overlay_top_right,
            )
        } else {
            null
        }

        binding.imageInfoIcon.isVisible = module.isImageClickable
        binding.imageClickArea.isVisible = module.isImageClickable
        // The listener is set again on each bind so the lambda captures the current module's
        // productId. A hidden click area gets no taps.
        binding.imageClickArea.setOnClickListener {
            listener.onProductImageClicked(module.productId)
        }

        binding.timeToSpend.isVisible = module.timeToSpendHint != null
        binding.timeToSpend.text = module.timeToSpendHint
        binding.validFromIcon.isVisible = module.validFromMessage != null
        binding.validFromLabel.isVisible = module.validFromMessage != null
        binding.validFromLabel.text = module.validFromMessage

        // Only NotSelected produces a button model. Any other state maps to null, which hides the
        // button below.
        val selectButtonViewModel: SelectionButtonViewModel? = when (module.ticketSelection) {
            is PackageProductCard.TicketSelection.NotSelected -> {
                SelectionButtonViewModel(
                    binding.context.getString(R.string.select_ticket_options),
                )
            }

            else -> null
        }
        binding.ticketOptionsButton.root.isVisible = selectButtonViewModel != null
        binding.ticketOptionsButton.update(selectButtonViewModel) {
            listener.onSelectTicketOptionsButtonClicked(module.productId)
        }

        // The safe cast gives null unless the state is Selected. In that case the details box is
        // hidden and its texts are cleared. The date and timeslot rows each hide on their own null
        // value, so a Selected ticket with a date but no timeslot shows only the date row.
        val selectedState = module.ticketSelection as? PackageProductCard.TicketSelection.Selected
        binding.detailsBox.isVisible = selectedState != null
        binding.selectedProductTitle.text = selectedState?.productTitle
        binding.selectedDate.isVisible = selectedState?.selectedDate != null
        binding.selectedDateIcon.isVisible = selectedState?.selectedDate != null
        binding.selectedDate.text = selectedState?.selectedDate
        binding.selectedTimeslot.isVisible = selectedState?.selectedTimeslot != null
        binding.selectedTimeslotIcon.isVisible = selectedState?.selectedTimeslot != null
        binding.selectedTimeslot.text = selectedState?.selectedTimeslot
        binding.changeSelection.isVisible = selectedState != null
        binding.changeSelection.setOnClickListener {
            listener.onChangeSelectionClicked(module.productId)
        }
    }
}
