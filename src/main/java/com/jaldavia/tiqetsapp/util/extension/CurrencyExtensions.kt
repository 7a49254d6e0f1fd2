package com.jaldavia.tiqetsapp.util.extension

import com.jaldavia.tiqetsapp.util.LocaleHelper
import java.util.Currency

/**
 * The currency's name in the app language followed by its code, e.g. "Euro (EUR)".
 */
fun Currency.jaldaviaFormatted(localeHelper: LocaleHelper): String =
    "${getDisplayName(localeHelper.currentLocale)} ($currencyCode)"
