/*
 * Models the checkout discount area as either a plain discount button or an applied discount with
 * optional text and a remove-button flag. Each variant exposes a Message holding a string resource
 * id.
 */
package com.jaldavia.tiqetsapp.checkout

import androidx.annotation.StringRes
import com.jaldavia.tiqetsapp.R

sealed class DiscountViewModel {

    object DiscountButton : DiscountViewModel() {
        override val message get() = Message.DEFAULT
    }

    data class AppliedDiscount(
        override val message: Message,
        val title: String?,
        val description: String?,
        val showRemoveButton: Boolean
    ) : DiscountViewModel()

    enum class Message(@StringRes val id: Int) {
        DEFAULT(R.string.checkout_discount_info),
        DISCOUNT_APPLIED(R.string.checkout_discount_applied)
    }

    abstract val message: Message
}
