/*
 * Defines the objects the checkout graph takes from its host, on top of those ActivityDependencies
 * declares. CheckoutComponent reads each property as a provision, so the object passed to its
 * factory must implement every one.
 */
package com.jaldavia.tiqetsapp.checkout.di

import android.content.SharedPreferences
import com.jaldavia.tiqetsapp.account.repositories.PersonalDetailsRepository
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.navigation.BookingFeeInfoNavigation
import com.jaldavia.tiqetsapp.checkout.data.MoneyFormat
import com.jaldavia.tiqetsapp.checkout.data.PercentageFormat
import com.jaldavia.tiqetsapp.checkout.repositories.CheckoutApi
import com.jaldavia.tiqetsapp.checkout.repositories.OngoingPaymentRepository
import com.jaldavia.tiqetsapp.checkout.repositories.PaymentApi
import com.jaldavia.tiqetsapp.checkout.repositories.SettingsRepository
import com.jaldavia.tiqetsapp.checkout.repositories.SlowCheckoutApi
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.di.ActivityDependencies
import com.jaldavia.tiqetsapp.feature.FeatureManager
import com.jaldavia.tiqetsapp.leanplum.LeanplumTracker
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.espresso.BookingDetailsIdlingResource
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberUtilProvider

/**
 * Any type injected through this graph or its subcomponents that is not bound inside the graph
 * must appear here as a property; adding one obliges every implementation to supply it.
 */
interface CheckoutDependencies : ActivityDependencies {

    val checkoutApi: CheckoutApi

    /**
     * ongoingPaymentRepository and paymentApi also appear in AdyenDependencies, so one host object
     * can satisfy both interfaces.
     */
    val ongoingPaymentRepository: OngoingPaymentRepository

    val sharedPreferences: SharedPreferences

    val analytics: Analytics

    val moneyFormat: MoneyFormat

    val percentageFormat: PercentageFormat

    val slowCheckoutApi: SlowCheckoutApi

    val currencyRepository: CurrencyRepository

    val openedUrlsTracker: OpenedUrlsTracker

    /**
     * phoneNumberUtilProvider, localeHelper and crashlyticsLogger are the same three objects
     * SearchPhonePrefixDependencies lists; CheckoutComponent also injects
     * SearchPhonePrefixActivity.
     */
    val phoneNumberUtilProvider: PhoneNumberUtilProvider

    val leanplumTracker: LeanplumTracker

    val crashlyticsLogger: CrashlyticsLogger

    val localeHelper: LocaleHelper

    val featureManager: FeatureManager

    val paymentApi: PaymentApi

    val personalDetailsRepository: PersonalDetailsRepository

    val settingsRepository: SettingsRepository

    val bookingFeeInfoNavigation: BookingFeeInfoNavigation

    val bookingDetailsIdlingResource: BookingDetailsIdlingResource
}
