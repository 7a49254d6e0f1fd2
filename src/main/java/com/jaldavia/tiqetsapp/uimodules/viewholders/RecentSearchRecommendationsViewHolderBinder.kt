/*
 * Shows up to four recent-search recommendations in a grid of two per row, plus an optional
 * button. Each of the four fixed item slots is bound by index from the module's list, and its
 * visibility is chosen so that a half-filled row keeps its shape. Taps on an item or the button go
 * to the single onItemClick callback with that entry's url action and interaction event.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.remote.RecentSearchRecommendations
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.databinding.ModuleRecentSearchRecommendationsBinding
import com.jaldavia.tiqetsapp.databinding.ViewRecentSearchRecommendationsItemBinding
import com.jaldavia.tiqetsapp.util.extension.formatRating

class RecentSearchRecommendationsViewHolderBinder(
    private val onItemClick: (url: JaldaviaUrlAction, path: String?, amplitudeEvent: AnalyticsEvent?) -> Unit
) : BaseModuleViewHolderBinder<
        RecentSearchRecommendations,
        ModuleRecentSearchRecommendationsBinding
        >(RecentSearchRecommendations::class.java) {

    // Binds one slot from the recommendation at index. An index past the end of the list yields
    // null fields, which blank the slot's image, title and rating.
    private fun bindItem(
        binding: ViewRecentSearchRecommendationsItemBinding,
        recommendations: RecentSearchRecommendations,
        index: Int
    ) {
        val recommendation = recommendations.recommendations.getOrNull(index)
        binding.image.setImageUrl(recommendation?.image_url)
        binding.title.text = recommendation?.title
        binding.stars.text = recommendation?.stars?.formatRating()
        binding.stars.isVisible = recommendation?.stars != null

        // Example with 3 items: index 2 is VISIBLE, and index 3 is INVISIBLE because its row
        // starts at 2 < 3. With 2 items, indexes 2 and 3 are both GONE, so the second row
        // collapses. With 1 item, index 1 is INVISIBLE.
        val hasAtLeastOneFullRow = recommendations.recommendations.size > index
        val hasAtLeastOneHalfRow = recommendations.recommendations.size > ITEMS_PER_ROW * (index / ITEMS_PER_ROW)
        // An empty slot in a partly filled row keeps its space; fully empty rows collapse
        binding.root.visibility = when {
            hasAtLeastOneFullRow -> View.VISIBLE
            hasAtLeastOneHalfRow -> View.INVISIBLE
            else -> View.GONE
        }
        // The listener is replaced on every bind, so it captures the current recommendation. A tap
        // on an empty slot does nothing.
        binding.root.setOnClickListener {
            if (recommendation != null) {
                onItemClick(
                    recommendation.app_url,
                    recommendation.app_path,
                    recommendations.amplitude_event_interacted
                )
            }
        }
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleRecentSearchRecommendationsBinding =
        ModuleRecentSearchRecommendationsBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(
        binding: ModuleRecentSearchRecommendationsBinding,
        module: RecentSearchRecommendations,
        position: Int
    ) {
        // Only these four slots exist, so any recommendations past index 3 are not shown.
        bindItem(binding.item1, module, 0)
        bindItem(binding.item2, module, 1)
        bindItem(binding.item3, module, 2)
        bindItem(binding.item4, module, 3)
        binding.button.text = module.button?.title
        binding.button.isGone = module.button == null
        // The button listener reads module.button at click time. It passes no path, unlike item
        // clicks.
        binding.button.setOnClickListener {
            val button = module.button
            if (button != null) {
                onItemClick(button.app_url, null, button.amplitude_event_interacted)
            }
        }
    }

    companion object {
        private const val ITEMS_PER_ROW = 2
    }
}
