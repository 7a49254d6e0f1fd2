/*
 * Wallet order parsed through a Moshi-generated adapter, with the snake_case property names used
 * as the JSON keys as they stand. The Joda LocalDateTime fields need an adapter registered
 * separately, and the nullable fields accept JSON null.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonClass
import org.joda.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class WalletOrder(
        val reference_id: String,
        val created: LocalDateTime,
        val path: String,
        val order_page_path: String,
        val pdf_url: String?,
        val product_date: LocalDateTime,
        val group_path: String?,
        val review: WalletOrderReview?,
        val is_cancellable: Boolean,
        val is_cancelled: Boolean,
        val has_rescheduled_order: Boolean,
        val list_item: WalletOrderListItem,
        val list_hero_item: WalletOrderListHeroItem,
)
