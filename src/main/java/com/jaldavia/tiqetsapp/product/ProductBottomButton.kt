/*
 * Pairs a bottom button's title and enabled flag with one Action.
 */
package com.jaldavia.tiqetsapp.product

data class ProductBottomButton(val title: String, val action: Action, val enabled: Boolean) {
    enum class Action {
        BOOK,
        NOT_AVAILABLE,
        RETURN_TO_CHECKOUT
    }
}
