/*
 * A contract for a form field view bound to a model of type T, which reports focus and value
 * changes by field key. `ForwardingListener` passes those events to whatever listener its provider
 * returns at the time of each call.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import com.jaldavia.tiqetsapp.checkout.AdditionalDetailKey

interface AdditionalDetailsFieldView<T : AdditionalDetailsViewModel.Field> {
    var viewModel: T?
    var listener: Listener?

    interface Listener {
        fun onFocusChange(key: AdditionalDetailKey, isFocused: Boolean)
        fun onValueChange(key: AdditionalDetailKey, value: String)
    }

    class ForwardingListener(private val listenerProvider: () -> Listener?) : Listener {
        /**
         * The provider is queried again on every event, so a replaced target gets later events,
         * and a null target drops them.
         */
        override fun onFocusChange(key: AdditionalDetailKey, isFocused: Boolean) {
            listenerProvider()?.onFocusChange(key, isFocused)
        }

        override fun onValueChange(key: AdditionalDetailKey, value: String) {
            listenerProvider()?.onValueChange(key, value)
        }
    }
}
