/*
 * Builds the list adapter for the search screen. It pairs search-specific view holder binders,
 * each wired to a click or clear callback on the presenter, with the shared default binders. The
 * defaults are given the activity lifecycle, the module action listener and the presenter.
 */
package com.jaldavia.tiqetsapp.search

import com.jaldavia.tiqetsapp.common.search.SearchPresenter
import com.jaldavia.tiqetsapp.uimodules.UiModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.LocationGroupRecommendationsViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.RecentSearchRecommendationsViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SearchNoResultsMessageViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SearchResultItemViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SearchSectionHeaderViewHolderBinder
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import androidx.appcompat.app.AppCompatActivity

internal class SearchAdapter constructor(
    activity: AppCompatActivity,
    presenter: SearchPresenter,
    presenterModuleActionListener: PresenterModuleActionListener,
    defaultViewHolderBinders: DefaultViewHolderBinders,
) : UiModuleAdapter() {

    /**
     * The five search binders come first and the default binders are appended after them. Clicks
     * on results, recent searches and location groups all go to the same presenter method,
     * onItemClick.
     */
    override val binders: List<UiModuleViewHolderBinder> = listOf(
        SearchResultItemViewHolderBinder(presenter::onItemClick),
        SearchSectionHeaderViewHolderBinder(presenter::onClearRecentSearchesClicked),
        RecentSearchRecommendationsViewHolderBinder(presenter::onItemClick),
        SearchNoResultsMessageViewHolderBinder(),
        LocationGroupRecommendationsViewHolderBinder(presenter::onItemClick),
    ) + defaultViewHolderBinders.get(
        activity.lifecycle,
        presenterModuleActionListener,
        null,
        presenter,
    )
}
