package com.jaldavia.tiqetsapp.checkout.payment

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.core.exception.CheckoutException
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingState
import com.jaldavia.tiqetsapp.checkout.util.BookingCalculator
import com.jaldavia.tiqetsapp.checkout.util.MoneyFormat
import com.jaldavia.tiqetsapp.di.FragmentScope
import com.jaldavia.tiqetsapp.util.LocaleHelper
import org.json.JSONObject
import java.math.BigDecimal
import java.util.Locale

@FragmentScope
class AdyenHelper(
    private val activity: Activity,
    private val dropInLauncher: e.d_2<m9.e_2>,
    private val bookingCalculator: BookingCalculator,
    private val localeHelper: LocaleHelper,
    private val moneyFormat: MoneyFormat
) {

    fun startAdyenPayment(
        checkoutDetails: CheckoutDetails,
        details: CheckoutDetails?,
        bookingState: BookingState,
        paymentMethodsResponse: PaymentMethodsResponse,
        currencyCode: String
    ) {
        // The raw payment-method payload is parsed as a JSON object; malformed data throws before
        // any configuration is built.
        val requestJson = JSONObject(paymentMethodsResponse.payment_method_data)
        val paymentMethodsApiResponse: PaymentMethodsApiResponse = PaymentMethodsApiResponse.SERIALIZER.b(requestJson)

        // Card configuration
        val environment = y8.c_2.d
        val shopperLocale = localeHelper.getCurrentLocale()
        val clientKey: String = activity.getString(R.string.adyen_client_key)
        val cardConfiguration = z7.f_2.a_2(
            shopperLocale,
            environment,
            clientKey
        ).apply {
            f = true
            g = true
        }.a()

        // Payment configuration
        val totalPrice = bookingCalculator.calculateTotalPrice(checkoutDetails, details, bookingState)
        val dropInConfigurationBuilder = h9.f_2.a_2(
            shopperLocale,
            environment,
            clientKey
        )
        // Card payments are registered under the "scheme" key, so the card configuration above
        // applies to them.
        dropInConfigurationBuilder.f["scheme"] = cardConfiguration
        // Google Pay is only offered when a merchant account is present; it is registered under
        // both keys so either payment-method type name finds it.
        paymentMethodsResponse.merchant_account?.let { merchantAccount ->
            val googlePayConfig = ga.e_2.a_2(
                shopperLocale,
                environment,
                clientKey
            ).apply {
                f = merchantAccount
            }.a()
            dropInConfigurationBuilder.f["googlepay"] = googlePayConfig
            dropInConfigurationBuilder.f["paywithgoogle"] = googlePayConfig
        }
        // A null amount, from an unknown currency or a price that cannot fit a whole long, leaves
        // the drop-in without an amount instead of failing.
        createAdyenAmount(currencyCode, totalPrice)?.also { amount ->
            if (!o8.h_2.a_2.b(amount.currency)) {
                throw CheckoutException("Currency code is not valid.")
            }
            // Negative totals abort the payment with a CheckoutException rather than being sent to
            // the drop-in.
            if (amount.value < 0L) {
                throw CheckoutException("Value cannot be less than 0.")
            }
            dropInConfigurationBuilder.d = amount
        }
        val dropInConfiguration = dropInConfigurationBuilder.a() as h9.f_2

        // Start the drop-in with the built configuration
        val context: Context = activity
        val configuredLocale: Locale? = dropInConfiguration.a
        val checkoutConfiguration = o8.g_2(
            dropInConfiguration.b,
            dropInConfiguration.c,
            configuredLocale,
            dropInConfiguration.e,
            dropInConfiguration.d,
            h9.g_2(dropInConfiguration)
        )
        val debugLevel = y8.a_2.DEBUG
        if (y8.b_2.a_2.b.b(debugLevel)) {
            y8.b_2.a_2.b.a(debugLevel, logTag(h9.d_2::class.java), "startPayment with payment methods", null)
        }
        val dropInRequest = m9.e_2(checkoutConfiguration, paymentMethodsApiResponse)

        // Debug logging only for debuggable builds
        val logLevel = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) debugLevel else y8.a_2.NONE
        y8.b_2.a_2.b.b = logLevel

        val verboseLevel = y8.a_2.VERBOSE
        if (y8.b_2.a_2.b.b(verboseLevel)) {
            y8.b_2.a_2.b.a(verboseLevel, logTag(n9.e_2::class.java), "setShopperLocale: $configuredLocale", null)
        }
        // A configured locale must pass validation before being stored; an invalid one throws, and
        // no locale stores null.
        val localeTag: String? = if (configuredLocale != null) {
            if (!c9.b_2.a(configuredLocale)) {
                throw CheckoutException("Invalid shopper locale: $configuredLocale.")
            }
            configuredLocale.toLanguageTag()
        } else {
            null
        }
        if (y8.b_2.a_2.b.b(debugLevel)) {
            y8.b_2.a_2.b.a(debugLevel, logTag(n9.e_2::class.java), "Storing shopper locale tag: $localeTag", null)
        }
        // The locale tag is written before launching, so it is already in the shared preferences
        // when the drop-in starts.
        context.getSharedPreferences("drop-in-shared-prefs", Context.MODE_PRIVATE).edit()
            .putString("drop-in-locale", localeTag).apply()
        dropInLauncher.a(dropInRequest, null)
    }

    private fun logTag(clazz: Class<*>): String {
        val name = clazz.name
        // Nested class names are cut at the first '$' and the package is dropped, e.g.
        // "a.b.FooKt$x" gives "FooKt", then "Foo"; the tag becomes "CO.Foo".
        val outerName = qt.r_2.k1(name, '$')
        val simpleName = qt.r_2.j1(outerName, '.', outerName)
        // If the simple name is empty, the full class name is used instead.
        return "CO." + (if (simpleName.length != 0) qt.r_2.Y0(simpleName, "Kt") else name)
    }

    private fun createAdyenAmount(currency: String, totalPrice: BigDecimal): Amount? {
        val checkoutCurrency = try {
            o8.h_2.a_2.a(currency)
        } catch (e: CheckoutException) {
            return null
        }
        val value = try {
            // The price is shifted by the currency's minor-unit count and rounded to whole units,
            // e.g. 12.345 with two minor units gives 1235 under HALF_UP; a result outside the long
            // range returns null.
            totalPrice.movePointRight(checkoutCurrency.a).setScale(0, moneyFormat.roundingMode).longValueExact()
        } catch (e: ArithmeticException) {
            return null
        }
        return Amount(currency, value)
    }

    fun getReturnUrl(): String {
        // The return URL scheme is built from the package name, so each app id gets its own URL.
        return "adyencheckout://" + activity.packageName
    }

}
