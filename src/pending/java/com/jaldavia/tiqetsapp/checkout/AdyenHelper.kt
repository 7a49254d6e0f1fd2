/*
 * Builds and launches an Adyen Drop-in payment for a booking. startAdyenPayment parses the
 * server's payment-methods JSON and configures card and Google Pay for the current locale in the
 * Europe environment. It then prepares the PaymentResultActivity intent that receives the outcome
 * and starts Drop-in from the activity. createAdyenAmount converts the booking total into integer
 * minor units. It returns null when the currency or the amount cannot be expressed that way, and
 * the drop-in amount is then left unset.
 */
package com.jaldavia.tiqetsapp.checkout

import android.app.Activity
import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.adyen.checkout.base.model.payments.Amount
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.core.exception.CheckoutException
import com.adyen.checkout.core.model.CheckoutCurrency
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.DropInConfiguration
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.data.BookingData
import com.jaldavia.tiqetsapp.checkout.data.MoneyFormat
import com.jaldavia.tiqetsapp.checkout.view.PaymentResultActivity
import com.jaldavia.tiqetsapp.util.LocaleHelper
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class AdyenHelper(
    private val bookingData: BookingData,
    private val activity: Activity,
    private val localeHelper: LocaleHelper,
    private val moneyFormat: MoneyFormat
) {

    @Suppress("DEPRECATION")
    @Throws(JSONException::class)
    fun startAdyenPayment(orderUuid: String, orderPath: String, paymentMethodData: String) {
        val paymentMethodsApiResponse: PaymentMethodsApiResponse =
            PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(paymentMethodData))
        val environment = Environment.EUROPE
        val shopperLocale: Locale = localeHelper.currentLocale
        // Card payments take their keys from string resources and hide the option to store payment
        // details.
        val cardPaymentConfiguration = CardConfiguration.Builder(shopperLocale, environment)
            .setPublicKey(activity.getString(R.string.adyen_public_key))
            .setClientKey(activity.getString(R.string.adyen_client_key))
            .setShowStorePaymentField(false)
            .build()
        val merchantAccount = activity.getString(R.string.adyen_merchant_account)
        val googlePayConfiguration =
            GooglePayConfiguration.Builder(shopperLocale, environment, merchantAccount)
                // 1 is the Google Pay production environment
                .setGooglePayEnvironment(1)
                .setAmount(Amount().apply {
                    // Google Pay gets a fixed zero amount in USD; the booking's own amount is set
                    // only on the drop-in configuration below.
                    value = 0
                    currency = CheckoutCurrency.USD.name
                })
                .setAllowedAuthMethods(
                    arrayListOf(
                        "PAN_ONLY",
                        "CRYPTOGRAM_3DS"
                    )
                )
                .setAllowedCardNetworks(
                    arrayListOf(
                        "AMEX",
                        "DISCOVER",
                        "INTERAC",
                        "JCB",
                        "MASTERCARD",
                        "VISA"
                    )
                )
                .build()

        // Intent for the screen that Drop-in hands the result to, carrying the product title,
        // city, booking overview and the order identifiers passed in.
        val paymentResultIntent = PaymentResultActivity.newIntent(
            activity,
            bookingData.productTitle,
            bookingData.cityId,
            bookingData.bookingOverview,
            orderUuid,
            orderPath
        )

        // Registers JaldaviaDropInService as the service class that Drop-in uses for this payment.
        val dropInConfiguration = DropInConfiguration.Builder(
            activity,
            paymentResultIntent,
            JaldaviaDropInService::class.java
        )
            .addCardConfiguration(cardPaymentConfiguration)
            .addGooglePayConfiguration(googlePayConfiguration)
            .setShopperLocale(shopperLocale).apply {
                // Optionally set your own amount for adyen server side calculation.
                val adyenAmount = createAdyenAmount()
                // The amount is set only when createAdyenAmount succeeds; on null the builder
                // keeps its default.
                adyenAmount?.let(::setAmount)
            }
            .build()

        DropIn.startPayment(activity, paymentMethodsApiResponse, dropInConfiguration)
    }

    /**
     * Custom-scheme return URL derived from the package name, so it differs for each application
     * id.
     */
    fun getReturnUrl() = "adyencheckout://${activity.packageName}"


    private fun createAdyenAmount(): Amount? {
        // An unsupported currency code makes find throw CheckoutException, which becomes a null
        // amount.
        val checkoutCurrency: CheckoutCurrency = try {
            CheckoutCurrency.find(bookingData.bookingOverview.currencyCode)
        } catch (e: CheckoutException) {
            return null
        }
        // With two minor units, 12.50 becomes 1250, while 12.345 becomes 1234.5 and is rounded by
        // moneyFormat.roundingMode. A value outside Int range, or rounding that fails, throws
        // ArithmeticException and yields null.
        val minorUnitsValue = try {
            bookingData.bookingOverview.totalPrice
                .movePointRight(checkoutCurrency.minorUnits)
                .setScale(0, moneyFormat.roundingMode)
                .intValueExact()
        } catch (e: ArithmeticException) {
            return null
        }
        return Amount().apply {
            // The currency is the booking's own code string, the same one used to look up the
            // minor units.
            currency = bookingData.bookingOverview.currencyCode
            value = minorUnitsValue
        }
    }
}
