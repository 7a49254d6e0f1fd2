/*
 * Turns a StringDesc into display text. Raw values pass through unchanged. The resource forms map
 * their enum keys to Android string or plurals ids and format them with their parameters.
 * Parameters that are themselves StringDesc are turned into text first, so nested descriptions are
 * resolved before formatting.
 */
package com.jaldavia.tiqetsapp.util.extension

import android.content.Context
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.PluralsRes
import com.jaldavia.tiqetsapp.common.StringDesc
import com.jaldavia.tiqetsapp.common.StringRes

fun StringDesc.toString(context: Context): String = when (this) {
    is StringDesc.Raw -> value
    is StringDesc.Resource ->
            context.resources.getString(value.resolve(), *params.resolve(context))
    is StringDesc.QuantityResource ->
            context.resources.getQuantityString(value.resolve(), quantity, *params.resolve(context))
}

/**
 * This when has no else branch, so it must cover every StringRes value, and a new value needs an
 * entry here before the code compiles.
 */
private fun StringRes.resolve(): Int = when (this) {
    StringRes.SNACKBAR_NETWORK_ERROR -> R.string.snackbar_network_error
    StringRes.SNACKBAR_TECHNICAL_ERROR -> R.string.snackbar_technical_error
    StringRes.REVIEWS_SORTING_BUTTON_TITLE -> R.string.sort_by
    StringRes.RATING_TERRIBLE -> R.string.rating_terrible
    StringRes.RATING_POOR -> R.string.rating_poor
    StringRes.RATING_AVERAGE -> R.string.rating_average
    StringRes.RATING_GOOD -> R.string.rating_good
    StringRes.RATING_EXCELLENT -> R.string.rating_excellent
    StringRes.ANONYMOUS -> R.string.anonymous
    StringRes.CONTINUE -> R.string.button_continue
    StringRes.SUBMIT -> R.string.button_submit
}

private fun PluralsRes.resolve(): Int = when (this) {
    PluralsRes.N_OTHER_TOP_THINGS_TO_DO -> R.plurals.n_other_things_to_do
    PluralsRes.UPCOMING_EXPERIENCES -> R.plurals.upcoming_experiences
}

/**
 * Returns an array so the result can be spread into the formatter's vararg. Non-StringDesc
 * parameters are passed through as they are.
 */
private fun List<Any>.resolve(context: Context): Array<Any> = map {
    if (it is StringDesc) it.toString(context)
    else it
}.toTypedArray()
