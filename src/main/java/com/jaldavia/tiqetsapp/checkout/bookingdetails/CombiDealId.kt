/*
 * Pairs a combi deal id with its combi product id as one parcelable key.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Parcelable
import com.jaldavia.tiqetsapp.checkout.CombiDeal
import kotlinx.parcelize.Parcelize

@Parcelize
data class CombiDealId(
    val combiDealId: String,
    val productId: String,
) : Parcelable {
    /**
     * Builds the key from a CombiDeal's id and combi_product_id.
     */
    constructor(
        combiDeal: CombiDeal,
    ) : this(
        combiDealId = combiDeal.id,
        productId = combiDeal.combi_product_id,
    )
}
