/*
 * Turns destination suggestions into RecyclerView rows: a header followed by one selectable row
 * per destination. setSuggestions picks the rows and setItems swaps them in through a
 * SimpleDiffCallback. The RecyclerView then calls getItemViewType, onCreateViewHolder and
 * onBindViewHolder for each position. Because the view type depends only on position, every list
 * the adapter holds must start with a header.
 */
package com.jaldavia.tiqetsapp.sortableitems.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.b
import androidx.recyclerview.widget.l
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.viewholder.ViewBindingHolder
import com.jaldavia.tiqetsapp.databinding.ModuleSearchSuggestionHeaderBinding
import com.jaldavia.tiqetsapp.databinding.ViewSearchSuggestionDestinationBinding
import com.jaldavia.tiqetsapp.sortableitems.DestinationSuggestion
import com.jaldavia.tiqetsapp.sortableitems.data.SortableDestination
import com.jaldavia.tiqetsapp.util.widget.SimpleDiffCallback

class DestinationSearchAdapter(
    private val context: Context
) : RecyclerView.e<ViewBindingHolder>() {

    enum class ViewType { HEADER, SUGGESTION }

    /**
     * Read when a row is tapped rather than when it is bound, so assigning it later still takes
     * effect; while null, taps do nothing.
     */
    var onDestinationClick: ((SortableDestination) -> Unit)? = null

    private var items: List<Item> = emptyList()

    sealed class Item {
        data class Suggestion(
            val destination: SortableDestination,
            val isSelected: Boolean
        ) : Item()

        data class Header(
            val text: String
        ) : Item()
    }

    fun setSuggestions(
        suggestions: List<DestinationSuggestion>,
        keepEmpty: Boolean
    ) {
        // Empty with keepEmpty gives no rows, empty otherwise gives a lone no-results header, and
        // anything else gives a header plus one row per suggestion, so three suggestions give four
        // rows.
        val newItems: List<Item> = when {
            suggestions.isEmpty() && keepEmpty -> emptyList()

            suggestions.isEmpty() -> context.getString(R.string.destination_search_no_results_header)
                .let { header ->
                    listOf(
                        Item.Header(text = header)
                    )
                }

            else -> {
                val header = context.getString(R.string.destination_search_suggestions_header)
                val headerItem = Item.Header(text = header)

                val suggestionItems = suggestions.map { suggestion ->
                    Item.Suggestion(
                        destination = suggestion.destination,
                        isSelected = suggestion.isSelected
                    )
                }

                listOf(headerItem) + suggestionItems
            }
        }
        setItems(newItems)
    }

    private fun setItems(items: List<Item>) {
        // The callback is built while this.items still holds the previous list; assigning first
        // would hand it the new list twice.
        val diffResult = l.a(SimpleDiffCallback(this.items, items), false)
        this.items = items
        diffResult.a(b(this))
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder,
        position: Int
    ) {
        val item = items[position]
        // The type comes from the holder's position, not the item, so the require checks below
        // throw IllegalArgumentException on a mismatch and also smart-cast binding and item.
        when (ViewType.values()[holder.itemViewType]) {
            ViewType.HEADER -> {
                require(
                    holder.binding is ModuleSearchSuggestionHeaderBinding &&
                            item is Item.Header
                )
                holder.binding.searchSuggestionHeader.text = item.text
            }
            ViewType.SUGGESTION -> {
                require(
                    holder.binding is ViewSearchSuggestionDestinationBinding &&
                            item is Item.Suggestion
                )
                holder.binding.radioButton.apply {
                    text = item.destination.name
                    isChecked = item.isSelected
                    // The listener is replaced on every bind because holders are reused, so it
                    // must capture this item's destination.
                    setOnClickListener {
                        onDestinationClick?.invoke(item.destination)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder =
        ViewBindingHolder(
            when (ViewType.values()[viewType]) {
                ViewType.HEADER -> ModuleSearchSuggestionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewType.SUGGESTION -> ViewSearchSuggestionDestinationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            }
        )

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the header, matching every list setSuggestions builds; with three
        // suggestions, positions 1 to 3 are suggestions.
        return (if (position == 0) ViewType.HEADER else ViewType.SUGGESTION).ordinal
    }
}
