/*
 * Builds an s6.a_2 from a SavedStateHandle. It asks the DelegateProvider for a delegate and pairs
 * that delegate with an o_2 that wraps the tracker.
 */
package payment.viewmodel

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import o8.g_2

import p8.o_2

class ComponentViewModelFactory(
    val provider: DelegateProvider,
    val checkoutConfiguration: g_2,
    val application: Application,
    val tracker: o8.a_2
) : (SavedStateHandle) -> s6.a_2 {

    override fun invoke(savedStateHandle: SavedStateHandle): s6.a_2 {
        val delegate = provider.getDelegate(checkoutConfiguration, savedStateHandle, application)
        return s6.a_2(delegate, o_2(tracker))
    }
}
