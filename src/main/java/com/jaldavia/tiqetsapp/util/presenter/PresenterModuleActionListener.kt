/*
 * Routes UI module callbacks to analytics and navigation. Any supplied event is logged before
 * navigation runs. A set of already-reported events lets callers mark an event as unique so it is
 * sent only once, until clearUniqueEvents or clearUniqueEvent drops it from the set.
 */
package com.jaldavia.tiqetsapp.util.presenter

import android.view.View

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener

class PresenterModuleActionListener(
    private val urlNavigation: UrlNavigation,
    private val analytics: Analytics,
) : UiModuleActionListener {

    /**
     * Events already sent with isUnique = true; only onEvent adds to it, and the two clear methods
     * remove from it.
     */
    private val uniqueEvents = mutableSetOf<AnalyticsEvent>()

    override fun onAction(
        view: View,
        action: JaldaviaUrlAction,
        anchorView: View?,
        imageUrl: String?,
        event: AnalyticsEvent?,
    ) {
        event?.let { analytics.onEvent(it) }
        // The second parameter of handleAction keeps its default value
        urlNavigation.handleAction(action, view = anchorView, fallbackImageUrl = imageUrl)
    }

    override fun onEvent(event: AnalyticsEvent?, isUnique: Boolean) {
        // When isUnique is false the event is always sent and the set is untouched; when it is
        // true, add returns false for an event already present, so a second unique call with the
        // same event is skipped.
        if (event != null && (!isUnique || uniqueEvents.add(event))) {
            analytics.onEvent(event)
        }
    }

    override fun onWebUrl(url: String, analyticsEvent: AnalyticsEvent?) {
        analyticsEvent?.let { analytics.onEvent(it) }
        urlNavigation.goToWebUrl(url)
    }

    fun clearUniqueEvents() {
        uniqueEvents.clear()
    }

    fun clearUniqueEvent(analyticsEvent: AnalyticsEvent) {
        uniqueEvents.remove(analyticsEvent)
    }
}
