/*
 * Immutable snapshot of a combi-deal fetch: requested date, response, in-flight flag and error,
 * all empty by default.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

import com.jaldavia.tiqetsapp.checkout.CombiDealsResponse
import com.jaldavia.tiqetsapp.util.BasicErrorState
import kotlinx.datetime.LocalDate

data class CheckoutCombiDealsRepositoryState(
    val fetchDate: LocalDate? = null,
    val response: CombiDealsResponse? = null,
    val isFetching: Boolean = false,
    val error: BasicErrorState? = null,
)
