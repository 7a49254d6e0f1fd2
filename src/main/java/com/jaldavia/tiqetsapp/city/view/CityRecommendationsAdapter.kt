/*
 * Shows a list of city recommendations in which each item holds its own nested RecyclerView of UI
 * modules. Setting `recommendations` diffs the new list against the old one and sends only the
 * changes to this adapter. `inflate` prepares each nested list once, giving it system-bar bottom
 * padding, a module adapter, a scroll callback and presenter event tracking. `onBindViewBinding`
 * then loads that nested adapter with the content id and modules of the item at the given
 * position.
 */
package com.jaldavia.tiqetsapp.city.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.base.view.viewholder.ViewBindingHolder
import com.jaldavia.tiqetsapp.city.CityRecommendationsContent
import com.jaldavia.tiqetsapp.city.CityRecommendationsPresentationModel
import com.jaldavia.tiqetsapp.city.CityRecommendationsPresenter
import com.jaldavia.tiqetsapp.databinding.ViewCityRecommendationBinding
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.postOnScrolled
import com.jaldavia.tiqetsapp.util.extension.trackViewEvents
import com.jaldavia.tiqetsapp.util.widget.VisuallyComparableDiffCallback

class CityRecommendationsAdapter(
    private val view: PresenterView<CityRecommendationsPresentationModel>,
    private val presenter: CityRecommendationsPresenter,
    private val defaultViewHolderBinders: DefaultViewHolderBinders,
    private val listener: Listener,
) : SimpleRecyclerViewAdapter<ViewCityRecommendationBinding>() {

    /**
     * Implemented by the host so it can react whenever any nested recommendations list scrolls.
     */
    interface Listener {
        fun onRecommendationsScrolled()
    }

    companion object {
        /**
         * Returns null if the holder is not a ViewBindingHolder or if the first item of its nested
         * list is not currently laid out.
         */
        fun getTopView(viewHolder: RecyclerView.ViewHolder?): View? {
            return ((viewHolder as? ViewBindingHolder)?.binding as ViewCityRecommendationBinding?)
                ?.recyclerView
                ?.findViewHolderForAdapterPosition(0)
                ?.itemView
        }
    }

    var recommendations: List<CityRecommendationsContent> = emptyList()
        set(value) {
            // Equal lists skip the diff entirely, so setting the same content again causes no
            // rebinds.
            if (field != value) {
                // The diff is computed against the old value before `field` is replaced, and
                // `false` turns off move detection.
                val diffResult = DiffUtil.calculateDiff(VisuallyComparableDiffCallback(field, value), false)
                // The field is assigned before dispatching so that adapter callbacks triggered by
                // the dispatch read the new list.
                field = value
                diffResult.dispatchUpdatesTo(this)
            }
        }

    override fun getItemCount() = recommendations.size

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewCityRecommendationBinding = ViewCityRecommendationBinding.inflate(layoutInflater, parent, false).apply {
        // Each time insets are applied, the nested list's bottom padding is set to the system
        // bars' bottom inset.
        recyclerView.doOnApplySystemBarsInsets {
            recyclerView.updatePadding(
                bottom = it.bottom,
            )
        }
        // Every inflated binding gets its own module adapter, and the cast in `onBindViewBinding`
        // relies on this.
        recyclerView.adapter = CityRecommendationsModuleAdapter(
            view,
            presenter,
            defaultViewHolderBinders,
        )
        recyclerView.postOnScrolled { listener.onRecommendationsScrolled() }
        view.trackViewEvents(presenter, recyclerView)
    }

    override fun onBindViewBinding(
        binding: ViewCityRecommendationBinding,
        position: Int,
    ) {
        (binding.recyclerView.adapter as CityRecommendationsModuleAdapter).also {
            val item = recommendations[position]
            // A recycled binding is reused for other items, so both values are overwritten on
            // every bind.
            it.headerSquareImageViewHolderBinder.contentId = item.id
            it.modules = item.modules
        }
    }
}
