/*
 * Defines the contract shared by additional-detail field views: each holds a typed model it
 * displays and a Listener that receives focus and value changes keyed by the field's key.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails

/**
 * A view for an [AdditionalDetails] [Field][AdditionalDetailsViewModel.Field]
 */
interface AdditionalDetailsFieldView<T : AdditionalDetailsViewModel.Field> {

    fun getListener(): Listener?

    fun getViewModel(): T?

    fun setListener(listener: Listener?)

    fun setViewModel(viewModel: T)

    /**
     * A [Listener] that has its implementation accessed via a lambda
     */
    class ForwardingListener(
        private val getListener: () -> Listener?,
    ) : Listener {

        // The lambda is called on every event, so the listener it returns can change after
        // construction; a null result drops the event.
        override fun onFocusChange(key: AdditionalDetailKey, hasFocus: Boolean) {
            getListener()?.onFocusChange(key, hasFocus)
        }

        override fun onValueChange(key: AdditionalDetailKey, value: String) {
            getListener()?.onValueChange(key, value)
        }
    }

    interface Listener {

        fun onFocusChange(key: AdditionalDetailKey, hasFocus: Boolean)

        fun onValueChange(key: AdditionalDetailKey, value: String)
    }
}
