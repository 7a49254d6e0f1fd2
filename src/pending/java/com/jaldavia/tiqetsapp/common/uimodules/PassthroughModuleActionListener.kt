package com.jaldavia.tiqetsapp.common.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

fun interface PassthroughModuleActionListener {
    /**
     * Unlike DefaultModuleListener, the event here is never null.
     */
    fun onModuleAction(action: JaldaviaUrlAction, event: AnalyticsEvent)
}
