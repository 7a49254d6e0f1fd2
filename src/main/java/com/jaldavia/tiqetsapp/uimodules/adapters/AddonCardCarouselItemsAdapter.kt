/*
 * Shows add-on cards, each with an image, title and subtitle, and reports taps to the module's
 * action listener. `onDataChanged` stores the module's interaction event, diffs the old items
 * against the new ones, swaps in the new list and dispatches the changes. Binding reads that
 * stored list by position. Each card's click handler forwards the card's app URL, image view and
 * image URL to the listener.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.jaldavia.tiqetsapp.base.view.RemoteImageView
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.checkout.AddonGroupCategory
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.databinding.ViewAddonCardBinding
import com.jaldavia.tiqetsapp.uimodules.AddonCard
import com.jaldavia.tiqetsapp.uimodules.AddonCardCarousel
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.widget.VisuallyComparableDiffCallback

import kotlin.math.roundToInt

/**
 * Adapter for a carousel of card items.
 */
class AddonCardCarouselItemsAdapter(private val listener: UiModuleActionListener) : SimpleRecyclerViewAdapter<ViewAddonCardBinding>() {

    /**
     * Read when a card is clicked rather than when it is bound, so a click reports the event of
     * the latest module passed to `onDataChanged`.
     */
    private var interactionEvent: AnalyticsEvent? = null

    private var items: List<AddonCard> = emptyList()

    fun onDataChanged(module: AddonCardCarousel) {
        interactionEvent = module.amplitude_event_interacted
        // The diff must run before `items` is replaced, because the old list is its baseline; with
        // move detection off, reorders show up as removals plus insertions.
        val diffResult = DiffUtil.calculateDiff(VisuallyComparableDiffCallback(items, module.items), false)
        items = module.items
        // Dispatch comes only after `items` holds the new list, since dispatching can lead to
        // `getItemCount` and bind calls that must see the new data.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = this.items.size

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) = ViewAddonCardBinding.inflate(layoutInflater, parent, false)

    override fun onBindViewBinding(binding: ViewAddonCardBinding, position: Int) {
        val item = items[position]
        // With no category, or a name `forName` maps to null, the category is null and the image
        // loads without a placeholder.
        val category = item.category
            ?.let(AddonGroupCategory::forName)
        // The placeholder padding is 12dp rounded to pixels, e.g. 24px at a density of 2.
        binding.image.setImageUrl(item.image_url, category
            ?.let { colorResource ->
                RemoteImageView.Placeholder(
                    drawable = colorResource.illustration,
                    backgroundColor = binding.context.resolveColor(colorResource.backgroundColorAttr),
                    padding = binding.context.dpToPx(12f).roundToInt(),
                )
            }
        )
        binding.title.text = item.title
        binding.subtitle.text = item.subtitle

        // Set on every bind so the handler captures this position's current item and replaces the
        // previous binding's handler.
        binding.root.setOnClickListener {
            listener.onAction(
                binding.root,
                item.app_url,
                binding.image,
                item.image_url,
                interactionEvent,
            )
        }
    }
}
