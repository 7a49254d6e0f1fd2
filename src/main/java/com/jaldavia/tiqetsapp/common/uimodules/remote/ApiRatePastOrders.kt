/*
 * A remote UI module with the serial name "rate-past-orders". Its only field is a nullable
 * analytics event named amplitude_event_viewed, which may be null when decoded.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("rate-past-orders")
data class ApiRatePastOrders(
    val amplitude_event_viewed: AnalyticsEvent?,
) : RemoteUiModule
