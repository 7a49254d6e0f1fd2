/*
 * Registers search result items with the simple binder base and hands all view work to
 * SearchResultItemViewBinder. That binder gets the click callback, which takes a URL action, an
 * optional string and an optional analytics event.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.remote.SearchResultItem
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.databinding.ModuleSearchResultItemBinding
import com.jaldavia.tiqetsapp.uimodules.binders.SearchResultItemViewBinder

class SearchResultItemViewHolderBinder(
    onItemClick: (JaldaviaUrlAction, String?, AnalyticsEvent?) -> Unit
) : SimpleModuleViewHolderBinder<SearchResultItem, ModuleSearchResultItemBinding>(
    SearchResultItemViewBinder(onItemClick), SearchResultItem::class.java
)
