/*
 * Binds a what's-included entry: an image or icon, a title, a time hint and an expandable list of
 * ticket options. Expansion state lives in a set owned by this binder, not in the views, so a
 * recycled view takes the state of the item it is bound to. Binding applies that state without
 * animation, and tapping the options title toggles it with animation. Taps on the entry or on an
 * option go to the action listener with an app URL.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleWhatsIncludedItemBinding
import com.jaldavia.tiqetsapp.databinding.ViewWhatsIncludedItemTicketOptionBinding
import com.jaldavia.tiqetsapp.uimodules.WhatsIncludedItem
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.ensureChildViewBindings
import com.jaldavia.tiqetsapp.util.extension.rotateExpansionIcon

class WhatsIncludedItemViewHolderBinder(
    private val listener: UiModuleActionListener,
) : BaseModuleViewHolderBinder<WhatsIncludedItem, ModuleWhatsIncludedItemBinding>(
    WhatsIncludedItem::class.java
) {
    /**
     * Expanded items, matched by the item's equals/hashCode. The set lasts as long as this binder
     * and only toggleExpansion changes it.
     */
    private val expandedModules = LinkedHashSet<WhatsIncludedItem>()

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ) = ModuleWhatsIncludedItemBinding.inflate(layoutInflater, parent, false)

    private fun toggleExpansion(binding: ModuleWhatsIncludedItemBinding, item: WhatsIncludedItem) {
        if (expandedModules.contains(item)) {
            expandedModules.remove(item)
        } else {
            expandedModules.add(item)
        }
        updateExpansion(binding, item, true)
    }

    /**
     * Applies the stored state to the chevron and the collapsible layout together, so the two
     * never disagree.
     */
    private fun updateExpansion(
        binding: ModuleWhatsIncludedItemBinding,
        item: WhatsIncludedItem,
        animate: Boolean,
    ) {
        val expanded = expandedModules.contains(item)
        binding.chevron.rotateExpansionIcon(expanded, animate)
        binding.ticketsCollapsibleLayout.setExpanded(expanded, animate)
    }

    override fun onBindView(
        binding: ModuleWhatsIncludedItemBinding,
        module: WhatsIncludedItem,
        position: Int,
    ) {
        binding.imageContainer.isVisible =
            (module.image_url != null) || (module.icon != null)
        binding.image.isVisible = module.image_url != null
        binding.image.setImageUrl(module.image_url)
        // The image takes precedence: the icon shows only when there is no image URL but an icon
        // is set.
        binding.icon.isVisible = module.image_url == null && module.icon != null
        binding.icon.setImageResource(
            when (module.icon) {
                // Resource 0 for a null icon clears any drawable left over from a previous bind.
                null -> 0
                WhatsIncludedItem.Icon.PRICE_TAG -> R.drawable.illustration_pricetag
            }
        )
        binding.title.text = module.title
        binding.timeToSpend.isVisible = module.time_to_spend_hint != null
        binding.timeToSpend.text = module.time_to_spend_hint

        val ticketOptions = module.ticket_options.orEmpty()
        val hasTicketOptions = ticketOptions.isNotEmpty()
        binding.ticketsCollapsibleLayout.isVisible = hasTicketOptions
        binding.ticketOptionsTitle.isVisible = hasTicketOptions
        binding.chevron.isVisible = hasTicketOptions
        // With 3 options, the plural resource is asked for its quantity-3 form, with 3 as the
        // format argument. With none, the text is cleared.
        binding.ticketOptionsTitle.text = if (hasTicketOptions) {
            val count = ticketOptions.size
            binding.context.resources.getQuantityString(
                R.plurals.ticket_options_count, count, count,
            )
        } else null

        binding.infoIcon.isVisible = !hasTicketOptions && module.app_url != null

        binding.ticketOptionsTitleClickArea.setOnClickListener {
            toggleExpansion(binding, module)
        }

        binding.ticketOptionsContainer.ensureChildViewBindings(
            items = ticketOptions,
            inflate = ViewWhatsIncludedItemTicketOptionBinding::inflate
        ) { itemBinding, ticketOption, index ->
            val isLast = index == ticketOptions.lastIndex
            // Hides the divider after the last option; with 3 options, only indices 0 and 1 show
            // one.
            itemBinding.divider.isVisible = !isLast
            itemBinding.title.text = ticketOption.title
            itemBinding.clickArea.setOnClickListener {
                listener.onAction(binding.root, ticketOption.app_url, null, null, null)
            }
        }

        // Initial state
        updateExpansion(binding, module, false)

        binding.root.setOnClickListener(
            module.app_url?.let { action ->
                View.OnClickListener {
                    listener.onAction(binding.root, action, null, null, null)
                }
            }
        )
        // Set after the listener because setting a listener makes the view clickable. An entry
        // with ticket options is not clickable as a whole, even when it has an app_url.
        binding.root.isClickable = !hasTicketOptions && module.app_url != null
    }
}
