/*
 * Activity-scoped component whose Factory takes the saved state, order id, addons carousel scroll
 * flag, lifecycle owner and toolbar, and whose inject fills a TripOrderActivity.
 */
package com.jaldavia.tiqetsapp.trips.order

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.jaldavia.tiqetsapp.di.ActivityScope

@ActivityScope
interface TripOrderComponent {
    interface Factory {
        fun create(
            savedInstanceState: Bundle?,
            orderId: String,
            scrollToAddonsCarousel: Boolean,
            lifecycleOwner: LifecycleOwner,
            toolbar: View,
        ): TripOrderComponent
    }

    fun inject(activity: TripOrderActivity)
}
