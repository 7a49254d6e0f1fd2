/*
 * Reads the device's primary locale from the resource configuration, and uses English when none is
 * found.
 */
package com.jaldavia.tiqetsapp

import android.content.Context
import android.os.Build
import java.util.Locale

/**
 * LocaleRepository handles retrieving the current locale.
 */
class LocaleRepository(private val context: Context) {

  val currentLocale: Locale
    get() = (
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // On API 24 and above, the first entry of the locale list is the primary locale.
        context.resources?.configuration?.locales?.get(0)
      }
      else {
        context.resources?.configuration?.locale
      }
      ) ?: Locale.ENGLISH
}
