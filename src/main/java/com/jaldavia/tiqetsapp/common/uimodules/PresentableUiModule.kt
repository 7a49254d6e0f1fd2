package com.jaldavia.tiqetsapp.common.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

/**
 * An already mapped, ready to use, version of a [RemoteUiModule].
 */
interface PresentableUiModule : VisuallyComparable {

    /**
     * If not null, this event is tracked once the module has been seen by the user,
     * see [DefaultModuleListener].
     */
    val viewedAnalyticsEvent: AnalyticsEvent?
}
