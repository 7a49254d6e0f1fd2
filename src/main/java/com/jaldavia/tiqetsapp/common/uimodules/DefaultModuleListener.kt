/*
 * Turns module actions into navigation on a view plus optional analytics, and tracks each distinct
 * "viewed" event at most once until clearUniqueEvents empties the set.
 */
package com.jaldavia.tiqetsapp.common.uimodules

import com.jaldavia.tiqetsapp.common.analytics.Analytics
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.base.UrlActionView
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

class DefaultModuleListener(
    private val analytics: Analytics,
) : PassthroughModuleViewListener {

    /**
     * Duplicate detection relies on the equals and hashCode of AnalyticsEvent.
     */
    private val uniqueEvents = mutableSetOf<AnalyticsEvent>()

    fun clearUniqueEvents() = uniqueEvents.clear()

    fun <T : UrlActionView> onModuleAction(
        viewHolder: PresenterViewHolder<T>,
        action: JaldaviaUrlAction,
        event: AnalyticsEvent?,
    ) {
        // When the holder has no view, neither navigation nor event tracking happens.
        val view = viewHolder.view ?: return
        view.navigateToAppUrl(action)
        event?.let { analytics.onEvent(event) }
    }

    override fun onModuleViewed(module: PresentableUiModule) {
        module.viewedAnalyticsEvent?.let {
            // add returns false for an event that is already present, so repeated views of equal
            // events are not sent again.
            if (uniqueEvents.add(it)) {
                analytics.onEvent(it)
            }
        }
    }
}
