/*
 * Describes the serializable product-comparison payload: a list of products, each with an id and
 * title, optional image, labels, rating, price strings and key details, plus a required list of
 * included items.
 */
package com.jaldavia.tiqetsapp.common.productcompare

import kotlinx.serialization.Serializable

import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.AvailabilityLabel
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.Rating
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.TagLabel

@Serializable
data class ProductCompareResponse(
    val products: List<Product>,
) {

    /**
     * Title, product_id and whats_included are the only non-nullable fields, so each decoded
     * product always has them.
     */
    @Serializable
    data class Product(
        val product_id: String,
        val title: String,
        val image: String?,
        val tag_label: TagLabel?,
        val rating: Rating?,
        val prediscount_price: String?,
        val price: String?,
        val discount: String?,
        val availability: AvailabilityLabel?,
        val key_details: List<String>?,
        val whats_included: List<WhatsIncludedItem>,
    )
}
