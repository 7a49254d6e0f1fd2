/*
 * Declares the three objects a host must provide so SearchPhonePrefixComponent can inject
 * SearchPhonePrefixActivity.
 */
package com.jaldavia.tiqetsapp.checkout.di

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberUtilProvider

interface SearchPhonePrefixDependencies {

    val localeHelper: LocaleHelper

    val phoneNumberUtilProvider: PhoneNumberUtilProvider

    val crashlyticsLogger: CrashlyticsLogger
}
