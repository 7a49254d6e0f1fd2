package com.jaldavia.tiqetsapp.analytics

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsValue

// Analytics events for local UI modules
// LocalUiModuleAnalytics used for local analytics events defined on the client side.
object LocalUiModuleAnalytics {

	/**
	 * Builds the event only; the caller is responsible for sending it. The screen is tracked by
	 * its string value.
	 */
	fun ticketWidgetViewed(
		withPostPurchaseAddon: Boolean,
		screen: AnalyticsScreen,
	) = AnalyticsEvent(
		name = "Ticket Widget Viewed",
		properties = mapOf(
			"with_post_purchase_addon" to AnalyticsValue(withPostPurchaseAddon),
			"screen" to AnalyticsValue(screen.value),
		)
	)
}
