/*
 * Renders settings items as headers, tappable buttons and footers in a RecyclerView. Assigning
 * items diffs the old list against the new one and dispatches only the changes. getItemViewType
 * maps each item's subtype to an enum ordinal. onCreateViewHolder turns that ordinal back into the
 * enum to inflate the matching binding. onBindViewHolder casts the holder's binding by the item's
 * subtype, so all three mappings must stay in step.
 */
package com.jaldavia.tiqetsapp.settings.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.base.view.viewholder.ViewBindingHolder
import com.jaldavia.tiqetsapp.databinding.SettingsItemButtonBinding
import com.jaldavia.tiqetsapp.databinding.SettingsItemFooterBinding
import com.jaldavia.tiqetsapp.databinding.SettingsItemHeaderBinding
import com.jaldavia.tiqetsapp.settings.SettingsItem
import com.jaldavia.tiqetsapp.util.extension.exhaustive
import com.jaldavia.tiqetsapp.util.widget.VisuallyComparableDiffCallback

class SettingsAdapter : RecyclerView.Adapter<ViewBindingHolder>() {

    /**
     * The ordinals of these entries are the view type ints; reordering them changes the numbers,
     * but both directions read the same enum.
     */
    enum class SettingsViewType {
        HEADER,
        BUTTON,
        FOOTER
    }

    var items: List<SettingsItem> = emptyList()
        set(value) {
            // The diff is computed before field is replaced so the callback sees both the old and
            // the new list; detectMoves is false, so a reorder shows up as removals plus
            // insertions. Field holds the new list before dispatch, so any rebind triggered by the
            // update reads the new items.
            val diffResult = DiffUtil.calculateDiff(VisuallyComparableDiffCallback(field, value), false)
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val settingsItem = items[position]
        val viewType = when (settingsItem) {
            is SettingsItem.Header -> SettingsViewType.HEADER
            is SettingsItem.Button -> SettingsViewType.BUTTON
            is SettingsItem.Footer -> SettingsViewType.FOOTER
        }
        return viewType.ordinal
    }

    override fun onBindViewHolder(holder: ViewBindingHolder, position: Int) {
        // Each cast relies on onCreateViewHolder having inflated the binding for this item's view
        // type; a mismatch would throw ClassCastException.
        return when (val settingsItem = items[position]) {
            is SettingsItem.Header ->
                (holder.binding as SettingsItemHeaderBinding).run {
                    headerTextView.setText(settingsItem.title)
                }
            is SettingsItem.Button ->
                (holder.binding as SettingsItemButtonBinding).run {
                    iconImageView.setImageResource(settingsItem.icon)
                    titleTextView.setText(settingsItem.title)
                    subtitleTextView.setText(settingsItem.subtitle)
                    // Visibility is set on every bind, not only when hiding, because a recycled
                    // row may still carry the state of a previous item; a null subtitle or badge
                    // collapses with GONE instead of leaving blank space.
                    subtitleTextView.visibility = if (settingsItem.subtitle == null) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    badge.setText(settingsItem.badge)
                    badge.visibility = if (settingsItem.badge == null) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    // A fresh listener is set on each bind, so a recycled row always calls
                    // onSelected on the item it currently shows.
                    root.setOnClickListener { onItemClick(settingsItem, it) }
                }
            is SettingsItem.Footer ->
                (holder.binding as SettingsItemFooterBinding).run {
                    footerTextView.setText(settingsItem.text)
                }
        }.exhaustive()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // viewType is the ordinal produced by getItemViewType, so indexing entries recovers the
        // enum; for example, 1 gives BUTTON.
        val binding = when (SettingsViewType.entries[viewType]) {
            SettingsViewType.HEADER -> SettingsItemHeaderBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            SettingsViewType.BUTTON -> SettingsItemButtonBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            SettingsViewType.FOOTER -> SettingsItemFooterBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }

        return ViewBindingHolder(binding)
    }

    companion object {
        /**
         * Clicks are forwarded to the item's own onSelected, so the adapter holds no click logic
         * of its own.
         */
        private fun onItemClick(item: SettingsItem, view: View) = item.onSelected()
    }
}
