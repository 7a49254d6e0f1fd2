/*
 * Summary line item whose JSON key icon fills icon_string, alongside a required text.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails

@JsonClass(generateAdapter = true)
data class WalletOrderListHeroSummaryItem(
        @Json(name = "icon") val icon_string: String?,
        val text: String
){
    /**
     * Null when icon_string is null or when categoryFromString finds no match for it.
     */
    val icon: Int?
        get() = icon_string?.let { ProductDetails.AddonGroup.categoryFromString(it)?.icon }
}
