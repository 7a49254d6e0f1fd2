/*
 * Keeps a wish list of product ids in SharedPreferences as one comma-joined string, loads it once
 * at construction, and rewrites it in the private setter on every add or delete.
 */
package com.jaldavia.tiqetsapp.wishlist.repository

import android.content.SharedPreferences
import androidx.core.content.edit

import m.b.i_2
import m.b.y.a

class WishListProductIdsRepository(
    private val sharedPreferences: SharedPreferences
) {

    private val subject: a<List<String>>

    val observable: i_2<List<String>>

    // Every change is persisted and pushed to the subject.
    var productIds: List<String> = sharedPreferences.getString(WISH_LIST_PRODUCT_IDS, null)?.takeIf { it.isNotEmpty() }?.split(",") ?: listOf()
        private set(value) {
            field = value
            sharedPreferences.edit {
                putString(WISH_LIST_PRODUCT_IDS, value.joinToString(","))
            }
            subject.e(value)
        }

    /**
     * This block runs after the productIds initializer, so subject receives the list already
     * loaded from storage.
     */
    init {
        subject = a.s(productIds)
        observable = subject
    }

    fun add(productId: String) {
        // New ids go to the front, and an id already present is added again.
        productIds = listOf(productId) + productIds
    }

    fun delete(productId: String) {
        // Minus with one element drops only its first occurrence, while the collection overload
        // drops every occurrence.
        productIds = productIds - productId
    }

    fun delete(productIds: Collection<String>) {
        this.productIds = this.productIds - productIds
    }

    companion object {
        private const val WISH_LIST_PRODUCT_IDS = "WISH_LIST_PRODUCT_IDS"
    }
}
