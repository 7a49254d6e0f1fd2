/*
 * Hero summary of a wallet order; only supplier_code may be null, and the other four fields are
 * required.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletOrderListHeroItem(
        val title: String,
        val image_url: String,
        val supplier_code: String?,
        val date_time_label: String,
        val summary_items: List<WalletOrderListHeroSummaryItem>
)
