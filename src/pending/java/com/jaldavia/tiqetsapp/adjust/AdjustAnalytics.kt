/*
 * Forwards a handful of analytics callbacks to the Adjust SDK as events whose tokens are read from
 * string resources. Each tracked method builds an AdjustEvent from its token and sends it at once.
 * Only the payment callback adds an order ID, a callback parameter and revenue. Link handling
 * passes the opened URI to Adjust and copies its query parameters into session callback
 * parameters.
 */
package com.jaldavia.tiqetsapp.adjust

import android.content.Context
import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.analytics.SimpleAnalytics
import java.math.BigDecimal

class AdjustAnalytics(private val context: Context) : SimpleAnalytics() {

    /**
     * The login type and account type are ignored, so every completed login sends the same event.
     */
    override fun onLoginComplete(type: Analytics.LoginType, accountType: Analytics.AccountType) {

        // Tracks the Adjust event for a completed registration
        val event = AdjustEvent(context.getString(R.string.adjust_event_token_completed_registration))
        Adjust.trackEvent(event)
    }

    override fun onCheckoutStart(productId: String) {

        // Tracks the Adjust event for an initiated checkout
        val event = AdjustEvent(context.getString(R.string.adjust_event_token_initiated_checkout))
        Adjust.trackEvent(event)
    }

    override fun onProductView(
            productId: String,
            productName: String?,
            productCategory: String?,
            isAvailable: Boolean,
            refundPolicy: Analytics.RefundPolicy?,
            isPromoted: Boolean
    ) {
        // None of the product details are attached, so only the fact of a view is counted.
        val event = AdjustEvent(context.getString(R.string.adjust_event_token_view_content))
        Adjust.trackEvent(event)
    }

    override fun onPaymentFinish(
            orderUuid: String,
            productId: String,
            paymentId: String?,
            sessionId: String?,
            source: String?,
            status: Analytics.PaymentStatus,
            currencyCode: String,
            totalPrice: BigDecimal,
            isFirstOrder: Boolean,
            isTestMode: Boolean
    ) {
        // Any status other than SUCCESS returns before an event is built, so those payments add no
        // revenue.
        if (status != Analytics.PaymentStatus.SUCCESS) return

        // Tracks the Adjust event for a successful transaction
        val event = AdjustEvent(context.getString(R.string.adjust_event_token_purchase))
        // The order UUID goes out twice: as the event's order ID and as a callback parameter named
        // order_uuid.
        event.setOrderId(orderUuid)
        event.addCallbackParameter("order_uuid", orderUuid)
        // The BigDecimal total is converted to Double, so an amount with more digits than a double
        // holds is rounded.
        event.setRevenue(totalPrice.toDouble(), currencyCode)
        Adjust.trackEvent(event)
    }

    override fun onLinkHandle(type: Analytics.LinkType, destination: Analytics.Screen, link: Uri) {
        // Adjust is given the link first, and then every query parameter name is paired with its
        // value as a session parameter for later events. A repeated name keeps its first value, so
        // "?utm_source=a&utm_source=b" stores utm_source=a.
        Adjust.appWillOpenUrl(link, context)
        val queryParamNames = link.queryParameterNames
        for (queryParam in queryParamNames) {
            Adjust.addSessionCallbackParameter(queryParam, link.getQueryParameter(queryParam))
        }
    }
}
