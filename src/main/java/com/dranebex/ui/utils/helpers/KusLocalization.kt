/*
 * Sets the JVM default locale and the given context's resource configuration to the locale in the
 * SDK options; with no options or no locale set, it returns without changing anything.
 */
package com.dranebex.ui.utils.helpers

import android.content.Context
import com.dranebex.ui.Dranebex
import java.util.Locale

/**
 * Applies the locale set in the SDK's options, if any, to a context's resources.
 */
internal object KusLocalization {

    @Suppress("DEPRECATION")
    fun updateConfig(context: Context) {
        val locale: Locale = Dranebex.dranebexOptions?.userLocale ?: return
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
