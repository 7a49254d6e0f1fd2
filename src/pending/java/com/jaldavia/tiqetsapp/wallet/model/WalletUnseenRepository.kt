/*
 * Tracks whether the wallet holds items the user has not marked as seen, and publishes that flag.
 * Each wallet update compares the current item keys with the set saved in SharedPreferences;
 * markAllAsSeen saves the current keys and clears the flag.
 */
package com.jaldavia.tiqetsapp.wallet.model

import android.content.SharedPreferences
import androidx.core.content.edit
import com.jaldavia.tiqetsapp.util.SystemTime
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class WalletUnseenRepository(
    private val walletRepository: WalletRepository,
    private val sharedPreferences: SharedPreferences,
    private val systemTime: SystemTime
) {
    private var hasUnseenItems: Boolean = false
    private val subject = BehaviorSubject.createDefault(hasUnseenItems)
    val observable: Observable<Boolean> = subject

    private var disposable: Disposable = walletRepository.observable.subscribe {
        val seenWalletItems: Set<String>? = sharedPreferences.getStringSet(KEY_SEEN_ITEMS, null)
        val walletItems = getWalletItems()
        // With no saved set, every item counts as unseen; with no current items the flag is false.
        val hasUnseen: Boolean = walletItems.any {
            (seenWalletItems == null) || !seenWalletItems.contains(it)
        }
        setHasUnseenItems(hasUnseen)
    }

    private fun getWalletItems(): Set<String> {
        val walletOrders = walletRepository.data.response.orders.filter {
            // Orders whose product_date.d() falls before systemTime.today() are dropped and never
            // raise the flag.
            it.product_date.d() >= systemTime.today()
        }.map {
            it.path
        }
        val walletPipItems = walletRepository.data.response.in_preparation_items.map {
            "in_preparation_item_${it.hashCode().toString(16)}"
        }
        return (walletOrders + walletPipItems).toSet()
    }

    private fun setHasUnseenItems(hasUnseenItems: Boolean) {
        // Emits only when the flag changes, so repeated updates with the same result stay silent.
        if (this.hasUnseenItems != hasUnseenItems) {
            this.hasUnseenItems = hasUnseenItems
            subject.onNext(hasUnseenItems)
        }
    }

    fun markAllAsSeen() {
        sharedPreferences.edit {
            // Replaces the saved set instead of adding to it, so keys of items that are gone are
            // dropped.
            putStringSet(KEY_SEEN_ITEMS, getWalletItems())
        }
        setHasUnseenItems(false)
    }

    companion object {
        private const val KEY_SEEN_ITEMS = "WalletUnseenRepository.KEY_SEEN_ITEMS"
    }
}
