/*
 * Defines how UI module views report user actions, web links and analytics events to their host.
 * wrapCollectionListener returns a delegating listener for items inside a collection: actions are
 * forwarded with the collection's analytics event, fetched when the action happens, instead of the
 * item's own event. Web links and plain events pass through unchanged.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.View
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

interface UiModuleActionListener {

    fun onAction(
            view: View,
            action: JaldaviaUrlAction,
            anchorView: View?,
            imageUrl: String?,
            analyticsEvent: AnalyticsEvent?
    )

    fun onWebUrl(url: String, analyticsEvent: AnalyticsEvent?)

    /**
     * Callers that omit overwriteEvent get false; the override below declares no default of its
     * own because Kotlin overrides inherit the interface's default.
     */
    fun onEvent(analyticsEvent: AnalyticsEvent?, overwriteEvent: Boolean = false)

    /**
     * The supplier is a function rather than a value, so it is called on every action and sees the
     * collection's current state, not its state when the wrapper was built.
     */
    fun wrapCollectionListener(
            getCollectionAnalyticsEvent: () -> AnalyticsEvent?
    ): UiModuleActionListener = object : UiModuleActionListener {

        override fun onAction(
                view: View,
                action: JaldaviaUrlAction,
                anchorView: View?,
                imageUrl: String?,
                analyticsEvent: AnalyticsEvent?
        ) = this@UiModuleActionListener.onAction(
                view, action, anchorView, imageUrl, getCollectionAnalyticsEvent()
        )

        override fun onWebUrl(url: String, analyticsEvent: AnalyticsEvent?) {
            this@UiModuleActionListener.onWebUrl(url, analyticsEvent)
        }

        override fun onEvent(
                analyticsEvent: AnalyticsEvent?,
                overwriteEvent: Boolean
        ) {
            this@UiModuleActionListener.onEvent(analyticsEvent, overwriteEvent)
        }
    }

}
