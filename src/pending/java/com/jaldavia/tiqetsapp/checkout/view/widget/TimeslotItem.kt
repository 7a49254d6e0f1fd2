/*
 * Pairs a timeslot with whether it is currently selected.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import com.jaldavia.tiqetsapp.checkout.data.ProductDetails

data class TimeslotItem(
    val timeslot: ProductDetails.Timeslot,
    val selected: Boolean
)
