/*
 * Says what a checkout is for: a ProductId or an AddonVariantsId. requireProductId returns the
 * product id, and for AddonVariantsId it throws an IllegalStateException.
 */
package com.jaldavia.tiqetsapp.checkout

import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed interface CheckoutId : Parcelable {

    fun requireProductId(): String {
        return when (this) {
            is AddonVariantsId -> error("${AddonVariantsId::class.simpleName} not supported for this feature")
            is ProductId -> productId
        }
    }
}
