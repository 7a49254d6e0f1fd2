/*
 * A single-method callback for a module's url action and its optional analytics event, so a lambda
 * can be used wherever it is expected.
 */
package com.jaldavia.tiqetsapp.common.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

fun interface PassthroughModuleActionListener {
    fun onModuleAction(action: JaldaviaUrlAction, event: AnalyticsEvent?)
}
