/*
 * Holds the decoded wallet payload as six lists that default to empty, and offers lookups by exact
 * path match. Each lookup returns the first match in list order, or null when nothing matches, so
 * an entry whose path repeats an earlier one is never found.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletResponse(
    val in_preparation_items: List<InPreparationItem> = listOf(),
    val orders: List<WalletOrder> = listOf(),
    val order_pages: List<WalletOrderPage> = listOf(),
    val order_groups: List<WalletOrderGroup> = listOf(),
    val barcode_lists: List<BarcodeItemList> = listOf(),
    val precache_image_urls: List<String> = listOf(),
) {

    fun findBarcodes(barcodesPath: String): List<BarcodeItem>? {
        return barcode_lists.find {
            it.path == barcodesPath
        }?.items
    }

    fun findOrder(orderPath: String): WalletOrder? {
        return orders.find {
            it.path == orderPath
        }
    }

    fun findOrderPage(orderPagePath: String): WalletOrderPage? {
        return order_pages.find {
            it.path == orderPagePath
        }
    }
}
