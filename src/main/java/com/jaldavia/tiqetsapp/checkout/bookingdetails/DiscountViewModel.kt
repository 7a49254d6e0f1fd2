package com.jaldavia.tiqetsapp.checkout.bookingdetails

import androidx.annotation.StringRes

import com.jaldavia.tiqetsapp.R

/**
 * [DiscountViewModel] describes the two states of the discount code UI in checkout.
 *
 * [DiscountButton] lets the user enter a promo code, [AppliedDiscount] shows the details of
 * an applied discount.
 */
sealed class DiscountViewModel {
    /**
     * Each state carries the string resource shown beneath the discount UI.
     */
    abstract val message: Message

    /**
     * Before any code is applied, the default info message is always used.
     */
    data object DiscountButton : DiscountViewModel() {
        override val message = Message.DEFAULT
    }

    /**
     * Title and description may be null; showRemoveButton decides whether the user can drop the
     * applied discount.
     */
    data class AppliedDiscount(
        override val message: Message,
        val title: String?,
        val description: String?,
        val showRemoveButton: Boolean,
    ) : DiscountViewModel()

    enum class Message(@StringRes val id: Int) {
        DEFAULT(R.string.checkout_discount_info),
        DISCOUNT_APPLIED(R.string.checkout_discount_applied_message),
    }
}
