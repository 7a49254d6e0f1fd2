/*
 * Turns a booking's payment-method data and total price into a configured Adyen drop-in payment
 * and launches it from the activity. startAdyenPayment parses the server's payment-method JSON and
 * builds card and optional Google Pay configurations that share one locale, environment and client
 * key. It converts the total into a minor-unit amount through createAdyenAmount, then hands
 * everything to DropIn with the injected launcher. getReturnUrl gives the redirect URL tied to the
 * app's package.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.components.core.internal.util.CheckoutCurrency
import com.adyen.checkout.core.Environment
import com.adyen.checkout.core.exception.CheckoutException
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.DropInConfiguration
import com.adyen.checkout.dropin.DropInResultContractParams
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingState
import com.jaldavia.tiqetsapp.checkout.util.BookingCalculator
import com.jaldavia.tiqetsapp.checkout.util.MoneyFormat
import com.jaldavia.tiqetsapp.di.FragmentScope
import com.jaldavia.tiqetsapp.util.LocaleHelper
import org.json.JSONObject
import java.math.BigDecimal

/**
 * Keeps the activity and the result launcher it was created with, and launches every payment it
 * starts through these two.
 */
@FragmentScope
class AdyenHelper(
    private val activity: Activity,
    private val dropInLauncher: ActivityResultLauncher<DropInResultContractParams>,
    private val bookingCalculator: BookingCalculator,
    private val localeHelper: LocaleHelper,
    private val moneyFormat: MoneyFormat
) {

    /**
     * Both checkout details objects and the booking state only feed the total price calculation.
     * currencyCode must be the currency the total is expressed in, because it sets the number of
     * minor digits.
     */
    fun startAdyenPayment(
        checkoutDetails: CheckoutDetails,
        details: CheckoutDetails?,
        bookingState: BookingState,
        paymentMethodsResponse: PaymentMethodsResponse,
        currencyCode: String
    ) {
        // payment_method_data holds raw JSON text, so JSONObject throws JSONException before any
        // drop-in work if the text is not a valid object.
        val requestJson = JSONObject(paymentMethodsResponse.payment_method_data)
        val paymentMethodsApiResponse: PaymentMethodsApiResponse = PaymentMethodsApiResponse.SERIALIZER.deserialize(requestJson)

        // Card configuration
        val environment = Environment.EUROPE
        val shopperLocale = localeHelper.currentLocale
        val clientKey: String = activity.getString(R.string.adyen_client_key)
        val cardConfiguration = CardConfiguration.Builder(
            shopperLocale,
            environment,
            clientKey
        ).setHolderNameRequired(true).setShowStorePaymentField(true).build()

        // Payment configuration
        val totalPrice = bookingCalculator.calculateTotalPrice(checkoutDetails, details, bookingState)
        val dropInConfigurationBuilder = DropInConfiguration.Builder(
            shopperLocale,
            environment,
            clientKey
        )
        dropInConfigurationBuilder.addCardConfiguration(cardConfiguration)
        // Google Pay is configured only when the response carries a merchant account.
        paymentMethodsResponse.merchant_account?.let { merchantAccount ->
            val googlePayConfig = GooglePayConfiguration.Builder(
                shopperLocale,
                environment,
                clientKey
            ).setMerchantAccount(merchantAccount).build()
            dropInConfigurationBuilder.addGooglePayConfiguration(googlePayConfig)
        }
        // A null amount, from an unknown currency or a price that cannot fit a whole long, leaves
        // the drop-in without an amount instead of failing.
        // An invalid currency or a negative total aborts the payment with a CheckoutException
        // rather than being sent to the drop-in.
        createAdyenAmount(currencyCode, totalPrice)?.also { amount ->
            dropInConfigurationBuilder.setAmount(amount)
        }
        val dropInConfiguration = dropInConfigurationBuilder.build()

        // Start the drop-in with the built configuration
        DropIn.startPayment(activity, dropInLauncher, paymentMethodsApiResponse, dropInConfiguration)
    }

    /**
     * Converts a decimal total into integer minor units. In a currency with 2 fraction digits,
     * 12.34 becomes 1234, while a 12.5 total in a 0-digit currency is rounded by moneyFormat's
     * rounding mode. Returns null on an unknown currency code, or when the result does not fit a
     * long or cannot be rounded.
     */
    private fun createAdyenAmount(currency: String, totalPrice: BigDecimal): Amount? {
        val checkoutCurrency = try {
            CheckoutCurrency.find(currency)
        } catch (e: CheckoutException) {
            return null
        }
        val value = try {
            totalPrice.movePointRight(checkoutCurrency.fractionDigits).setScale(0, moneyFormat.roundingMode).longValueExact()
        } catch (e: ArithmeticException) {
            return null
        }
        return Amount(currency, value)
    }

    fun getReturnUrl(): String {
        return "adyencheckout://" + activity.packageName
    }

}
