/*
 * Contract for a lifecycle-aware view that receives each nearby-products state to render.
 */
package com.jaldavia.tiqetsapp.discovery.nearbyproducts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

interface NearbyProductsPresenterView : LifecycleOwner {
    override val lifecycle: Lifecycle

    fun onViewModel(viewModel: NearbyProductsViewModel)
}
