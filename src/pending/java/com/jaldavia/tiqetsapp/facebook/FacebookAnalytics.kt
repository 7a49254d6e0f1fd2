/*
 * Turns app analytics callbacks into named events with Bundle parameters and sends them through a
 * logger created lazily from the context. Of the callbacks, only checkout start, login completion,
 * successful payment and product view are overridden. Other SimpleAnalytics callbacks keep their
 * inherited behavior.
 */
package com.jaldavia.tiqetsapp.facebook

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.analytics.SimpleAnalytics

import j4.l_2
import j4.o_2

import java.math.BigDecimal
import java.util.Currency

import o4.g_2

class FacebookAnalytics(context: Context) : SimpleAnalytics() {
    /**
     * The logger is created on the first event, not at construction.
     */
    private val logger by lazy { l_2.b(context) }

    override fun onCheckoutStart(productId: String) {
        val parameters = Bundle().apply {
            putString("fb_content_id", productId)
            putString("fb_content_type", CONTENT_TYPE)
        }
        logger.a.d("fb_mobile_initiated_checkout", parameters)
    }

    override fun onLoginComplete(type: Analytics.LoginType, accountType: Analytics.AccountType) {
        val parameters = Bundle().apply {
            // The registration method sent is the account type's value.
            putString("fb_registration_method", accountType.value)
        }
        logger.a.d("fb_mobile_complete_registration", parameters)
    }

    override fun onPaymentFinish(
        orderUuid: String,
        productId: String,
        title: String,
        category: String,
        venue: String,
        status: Analytics.PaymentStatus,
        currencyCode: String,
        totalPrice: BigDecimal,
        isGift: Boolean,
        isFree: Boolean
    ) {
        // Payments with any status other than SUCCESS log nothing.
        if (status != Analytics.PaymentStatus.SUCCESS) return

        // Currency.getInstance throws IllegalArgumentException for a code that is not a valid ISO
        // 4217 currency, so nothing is logged in that case.
        val currency = Currency.getInstance(currencyCode)
        val parameters = Bundle().apply {
            putString("fb_content_id", productId)
            putString("fb_content_type", CONTENT_TYPE)
        }
        val loggerImpl: o_2 = logger.a
        // Warn when in-app purchases are also logged automatically
        if (g_2.a()) {
            Log.w(
                "j4.o",
                "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events"
            )
        }
        // The purchase is logged with the total price and currency, and the content id and type go
        // in the parameters.
        loggerImpl.g(totalPrice, currency, parameters, false)
    }

    override fun onProductView(
        productId: String,
        productTitle: String,
        productCategory: String,
        isPopular: Boolean,
        refundPolicy: Analytics.RefundPolicy,
        isSale: Boolean
    ) {
        val parameters = Bundle().apply {
            putString("fb_content_id", productId)
            putString("fb_content_type", CONTENT_TYPE)
        }
        // Only the product id and content type are sent; the title, category and the other flags
        // are not included.
        logger.a.d("fb_mobile_content_view", parameters)
    }

    private companion object {
        @Deprecated("")
        const val CONTENT_TYPE = "destination"
    }
}
