/*
 * Turns a SavedStateHandle into a fully wired t7.a_2. It resolves the SDK configuration twice:
 * once with the locale from c9.a_2.a for the payment-method delegate, and once with the device
 * configuration locale for the card input configuration. Both delegates share the same
 * SavedStateHandle. p6.c_2 then receives both of them before everything is passed to the view
 * model.
 */
package payment.component

import android.app.Application
import android.os.Build

import androidx.lifecycle.SavedStateHandle

import atd.n.u_2

import bd.q_2
import bd.z_2

import com.adyen.checkout.components.core.OrderRequest
import com.adyen.checkout.components.core.PaymentMethod

import o8.g_2

import p8.h_2
import p8.p_2
import p8.y_2

import java.util.Locale

class PaymentViewModelFactory(
    val checkoutConfiguration: g_2,
    val provider: PaymentComponentProvider,
    val application: Application?,
    val paymentMethod: PaymentMethod,
    val orderRequest: OrderRequest?
) : (SavedStateHandle) -> t7.a_2 {

    override fun invoke(savedStateHandle: SavedStateHandle): t7.a_2 {
        // The provider accepts a null application, but this line throws NullPointerException in
        // that case, so a null application fails only when the view model is created.
        val locale = c9.a_2.a(application!!)
        val paymentConfiguration = provider.paymentConfiguration
        val sdkConfiguration = q_2.e0(checkoutConfiguration, locale, paymentConfiguration, null)
        // First component configuration registered under one of the supported payment method types
        val componentConfiguration = t7.a_2.g.firstNotNullOfOrNull { checkoutConfiguration.a(it) as t7.c_2? }
        val defaultOnSetting = componentConfiguration?.f ?: true
        // The country is fixed to "BR" whatever the payment method or locale.
        val countryConfiguration = cd.g_2.a_2("BR", x7.c_2.a, x7.a_2.a_3.a)
        val defaultOffSetting = componentConfiguration?.h ?: false
        val coreConfig = sdkConfiguration.a
        val paymentMethodConfiguration = x7.b_2(coreConfig, defaultOnSetting, countryConfiguration, defaultOffSetting)
        val baseSetting = coreConfig.b
        val localeProvider = z8.c_2.b(baseSetting)
        // A repository injected through the provider skips the whole default chain; only a null
        // value triggers the build below.
        var repository: q8.c_2? = provider.repository
        if (repository == null) {
            val dataSource = q8.d_2(application, paymentMethodConfiguration, paymentMethod)
            val repositoryProvider = z8.c_2.a(baseSetting)
            val service = q8.f_2(repositoryProvider)
            val handler = q8.a_2()
            repository = q8.g_2(dataSource, service, handler)
        }
        val exceptionMapper = ad.d_2(localeProvider)
        val componentErrorFactory = ad.i_2(exceptionMapper)
        val paymentMethodDelegate = w7.i_2(
            z_2(savedStateHandle),
            repository,
            y_2(),
            paymentMethod,
            orderRequest,
            paymentMethodConfiguration,
            componentErrorFactory
        )
        // API 24 and later read the locale from the locales list; older versions use the single
        // locale field.
        val contextLocale: Locale = if (Build.VERSION.SDK_INT >= 24) {
            u_2.g(application.resources.configuration.locales)
        } else {
            application.resources.configuration.locale
        }
        val inputCoreConfig = q_2.e0(checkoutConfiguration, contextLocale, paymentConfiguration, null).a
        val inputConfiguration = u8.k_2(inputCoreConfig)
        val cardDelegate = h_2()
        val configurationHolder = r6.a_2(paymentConfiguration)
        val cardInputDelegate = r6.b_2(cardDelegate, savedStateHandle, checkoutConfiguration, inputConfiguration, configurationHolder)
        val sessionBillingAddressData = p6.c_2(cardInputDelegate, paymentMethodDelegate)
        return t7.a_2(paymentMethodDelegate, cardInputDelegate, sessionBillingAddressData, p_2())
    }
}
