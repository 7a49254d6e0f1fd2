/*
 * Stores the wish list ids in SharedPreferences and publishes them to observers. At startup it
 * reads the space-separated key, or else converts the older comma-separated key by prefixing
 * "product-", or else starts empty. Every later change goes through the private setter, which
 * rewrites storage, drops the old key, reports the count to analytics and emits the new list.
 */
package com.jaldavia.tiqetsapp.wishlist.repository

import android.content.SharedPreferences
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.util.app.RunOnceHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class WishListIdsRepository(
    private val sharedPreferences: SharedPreferences,
    private val analytics: Analytics,
    runOnceHelper: RunOnceHelper,
) {

    // Setting the list persists it, tracks it and notifies observers
    var wishListIds: List<String> = loadIds() ?: loadDeprecatedIds() ?: emptyList()
        private set(value) {
            field = value
            val editor = sharedPreferences.edit()
            editor.putString(WISH_LIST_IDS, value.joinToString(" "))
            editor.remove(WISH_LIST_PRODUCT_IDS)
            editor.apply()
            track()
            subject.onNext(value)
        }

    /**
     * Seeded with the loaded list, so a new subscriber gets the current ids at once.
     */
    private val subject: BehaviorSubject<List<String>> = BehaviorSubject.createDefault(wishListIds)
    val observable: Observable<List<String>> = subject

    init {
        runOnceHelper.runOnce { track() }
    }

    private fun loadDeprecatedIds(): List<String>? {
        val saved = sharedPreferences.getString(WISH_LIST_PRODUCT_IDS, null) ?: return null
        // Splitting an empty string would give one blank id, so an empty value maps to an empty
        // list.
        if (saved.isEmpty()) return emptyList()
        // For example "1,2" becomes ["product-1", "product-2"].
        return saved.split(",").map { id -> "product-$id" }
    }

    private fun loadIds(): List<String>? {
        return sharedPreferences
            .getString(WISH_LIST_IDS, null)
            ?.let { saved -> if (saved.isEmpty()) emptyList() else saved.split(" ") }
    }

    private fun track() {
        logDebug("wishlist: $wishListIds")
        analytics.setWishListItemCount(wishListIds.size)
    }

    fun add(wishListId: String) {
        // There is no duplicate check, so adding an id that is already present stores it twice.
        wishListIds = wishListIds + listOf(wishListId)
    }

    fun remove(wishListId: String) {
        // List minus removes only the first matching id.
        wishListIds = wishListIds - wishListId
    }

    fun remove(wishListIds: Collection<String>) {
        this.wishListIds = this.wishListIds - wishListIds
    }

    companion object {
        private const val WISH_LIST_IDS = "WISH_LIST_IDS"
        private const val WISH_LIST_PRODUCT_IDS = "WISH_LIST_PRODUCT_IDS"
    }
}
