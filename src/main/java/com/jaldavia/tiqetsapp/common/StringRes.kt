/*
 * Keys for plain string resources, which `StringDesc.Resource` pairs with format parameters.
 */
package com.jaldavia.tiqetsapp.common

enum class StringRes {
    ANONYMOUS,
    CONTINUE,
    RATING_AVERAGE,
    RATING_EXCELLENT,
    RATING_GOOD,
    RATING_POOR,
    RATING_TERRIBLE,
    REVIEWS_SORTING_BUTTON_TITLE,
    SNACKBAR_NETWORK_ERROR,
    SNACKBAR_TECHNICAL_ERROR,
    SUBMIT,
}
