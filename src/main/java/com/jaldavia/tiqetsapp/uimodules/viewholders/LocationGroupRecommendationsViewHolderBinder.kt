/*
 * Binds a location-group recommendations module: a header with title, subtitle and image, plus a
 * container of child rows built from the module's recommendations. Tapping the header sends the
 * module's button URL, app path and interaction event to onItemClick. Each row is drawn by a
 * shared SearchResultItemViewBinder, so every recommendation is repacked into a SearchResultItem
 * before it is bound. Row taps go through the same onItemClick callback that was handed to that
 * binder.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.remote.LocationGroupRecommendations
import com.jaldavia.tiqetsapp.common.uimodules.remote.SearchResultItem
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.databinding.ModuleLocationGroupRecommendationsBinding
import com.jaldavia.tiqetsapp.databinding.ModuleSearchResultItemBinding
import com.jaldavia.tiqetsapp.uimodules.binders.SearchResultItemViewBinder
import com.jaldavia.tiqetsapp.util.extension.ensureChildViewBindings

class LocationGroupRecommendationsViewHolderBinder(private val onItemClick: (JaldaviaUrlAction, String?, AnalyticsEvent?) -> Unit) :
    BaseModuleViewHolderBinder<LocationGroupRecommendations, ModuleLocationGroupRecommendationsBinding>(
        LocationGroupRecommendations::class.java
    ) {

    /**
     * One binder instance serves every child row, and it is built with the same onItemClick, so
     * header taps and row taps reach a single callback.
     */
    private val searchResultItemViewBinder = SearchResultItemViewBinder(onItemClick)

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleLocationGroupRecommendationsBinding =
        ModuleLocationGroupRecommendationsBinding.inflate(layoutInflater, parent, false)


    override fun onBindView(
        binding: ModuleLocationGroupRecommendationsBinding,
        module: LocationGroupRecommendations,
        position: Int
    ) {
        binding.title.text = module.title
        binding.subtitle.text = module.subtitle
        binding.image.setImageUrl(module.image_url)
        // The listener is set again on every bind, so a recycled view always fires for the module
        // currently bound to it.
        binding.topContainer.setOnClickListener {
            onItemClick(module.button_app_url, module.app_path, module.amplitude_event_interacted)
        }

        binding.recommendationsContainer.apply {
            // An empty recommendations list hides the whole container rather than leaving an empty
            // block on screen.
            isVisible = module.recommendations.isNotEmpty()
            // The three callbacks are handed to ensureChildViewBindings: inflate creates a row,
            // initialize hides that row's divider, and bind fills the row from one recommendation.
            ensureChildViewBindings(
                items = module.recommendations,
                inflate = searchResultItemViewBinder::inflate,
                initialize = { childViewBinding: ModuleSearchResultItemBinding ->
                    childViewBinding.divider.isVisible = false
                },
                bind = { childViewBinding: ModuleSearchResultItemBinding, item: LocationGroupRecommendations.Recommendation, _: Int ->
                    searchResultItemViewBinder.bind(
                        binding = childViewBinding,
                        module = SearchResultItem(
                            title = item.title,
                            subtitle = item.subtitle,
                            amplitude_event_interacted = module.amplitude_event_interacted,
                            app_url = item.app_url,
                            app_path = item.app_path,
                            drawable = item.drawable
                        )
                    )
                }
            )
        }
    }

}
