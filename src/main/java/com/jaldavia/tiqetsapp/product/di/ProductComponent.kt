/*
 * Activity-scoped injector for the product screen; the nested factory gathers every per-screen
 * input into one component, which then injects a ProductActivity.
 */
package com.jaldavia.tiqetsapp.product.di

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.product.view.ProductActivity

@ActivityScope
interface ProductComponent {

    fun inject(activity: ProductActivity)

    interface Factory {
        // Takes the saved-state bundle, which is null on a first launch, and the lifecycle owner
        // along with the product data.
        fun create(
            productId: ProductId,
            productTitle: String?,
            imageUrls: List<String>,
            showAsSimplified: Boolean,
            allowBottomBackButton: Boolean,
            savedInstanceState: Bundle?,
            lifecycleOwner: LifecycleOwner,
            sharedElementName: String,
        ): ProductComponent
    }
}
