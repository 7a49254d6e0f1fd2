/*
 * Shows the hero carousel tabs as a row of buttons and reports taps to the listener by position.
 * Assigning tabs diffs the old list against the new one and dispatches only the changes. Each bind
 * sets a button's title and marks the root activated when its tab is selected.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.databinding.ViewHeroCarouselButtonBinding
import com.jaldavia.tiqetsapp.uimodules.HeroCarouselTab
import com.jaldavia.tiqetsapp.util.widget.VisuallyComparableDiffCallback

class HeroCarouselButtonsAdapter(
    private val listener: HeroCarouselListener
) : SimpleRecyclerViewAdapter<ViewHeroCarouselButtonBinding>() {

    override fun getItemCount(): Int = tabs.size

    var tabs: List<HeroCarouselTab> = emptyList()
        set(value) {
            // The diff must be computed against the old field before it is replaced. Move
            // detection is off, so a reordered tab is reported as a removal plus an insertion.
            val diff = DiffUtil.calculateDiff(VisuallyComparableDiffCallback(field, value), false)
            field = value
            diff.dispatchUpdatesTo(this)
        }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHeroCarouselButtonBinding {
        return ViewHeroCarouselButtonBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewBinding(binding: ViewHeroCarouselButtonBinding, position: Int) {
        val tab = tabs[position]
        binding.heroCarouselButton.text = tab.title
        binding.root.isActivated = tab.isSelected
    }

    override fun onViewCreated(
        binding: ViewHeroCarouselButtonBinding,
        getAdapterPosition: () -> Int
    ) {
        binding.root.setOnClickListener {
            // The position is read at click time through getAdapterPosition, so it reflects any
            // changes since the view was created.
            onTabClick(getAdapterPosition)
        }
    }

    private fun onTabClick(getAdapterPosition: () -> Int) {
        listener.onHeroCarouselSelected(getAdapterPosition())
    }

}
