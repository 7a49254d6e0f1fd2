/*
 * Displays search results through the shared modules adapter, tied to the view's lifecycle, with
 * deep links going to the presenter and no favorite or badge listeners. It adds one binder so that
 * suggestion items also report to the presenter.
 */
package com.jaldavia.tiqetsapp.search.view

import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.search.SearchPresentationModel
import com.jaldavia.tiqetsapp.search.SearchPresenter
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultModulesAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.SearchSuggestionItemViewHolderBinder
import com.jaldavia.tiqetsapp.util.network.ImageLoader

class SearchAdapter(
    view: PresenterView<SearchPresentationModel>,
    presenter: SearchPresenter,
    imageLoader: ImageLoader
) : DefaultModulesAdapter(
    lifecycle = view.lifecycle,
    deepLinkListener = presenter,
    favoriteListener = null,
    imageLoader = imageLoader,
    customBadgeListener = null,
) {
    override val additionalBinders: List<SearchSuggestionItemViewHolderBinder> = listOf(
        SearchSuggestionItemViewHolderBinder(presenter)
    )
}
