/*
 * A screen that receives BookingDetailsViewModel states and exposes its lifecycle.
 */
package com.jaldavia.tiqetsapp.checkout

import androidx.lifecycle.LifecycleOwner

interface BookingDetailsView : LifecycleOwner {

    fun onViewModel(viewModel: BookingDetailsViewModel)
}
