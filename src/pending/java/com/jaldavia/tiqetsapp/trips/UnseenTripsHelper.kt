package com.jaldavia.tiqetsapp.trips

import android.content.SharedPreferences

import bq.a_2

import com.jaldavia.tiqetsapp.util.SystemTime

import hp.b_2

import io.reactivex.rxjava3.core.h_2

import ip.e_2

import lp.i_2

/**
 * Persistent helper class that tracks which trips items were seen.
 */
internal class UnseenTripsHelper(
    prefsKeyPrefix: String,
    private val tripsRepository: TripsRepository,
    private val sharedPreferences: SharedPreferences,
    private val systemTime: SystemTime,
) {
    private val prefsKey = "$prefsKeyPrefix.KEY_SEEN_ITEMS"

    /**
     * Starts false, matching hasUnseenItems, so new subscribers get the current state at once.
     */
    private val subject = a_2.m(false)

    val observable: h_2<Boolean> = subject

    var hasUnseenItems: Boolean = false
        /**
         * Emits only on real changes, so observers never see repeated equal values.
         */
        private set(value) {
            if (field != value) {
                field = value
                subject.d(value)
            }
        }

    private var seenItems: Set<String> =
        sharedPreferences.getStringSet(prefsKey, null) ?: emptySet()
        set(items) {
            // Writing an equal set is skipped, which avoids a preferences write and a recompute.
            if (field != items) {
                field = items
                sharedPreferences.edit().putStringSet(prefsKey, items).apply()
                updateUnseenItems()
            }
        }

    private val disposable: b_2

    private val tripItems: List<String>
        get() {
            val today = systemTime.today()
            // Only orders that show as upcoming today count, so past trips can never keep the
            // badge on.
            return tripsRepository.data.response.orders
                .filter { it.showAsUpcoming(today, true) }
                .map { it.id }
        }

    init {
        // Recompute the unseen state whenever the trips data changes
        val observer = i_2<TripsRepositoryData>(e_2<TripsRepositoryData> { updateUnseenItems() })
        tripsRepository.observable.e(observer)
        disposable = observer
    }

    private fun updateUnseenItems() {
        val tripItems = tripItems
        // An empty upcoming list gives false, and seen ids that are no longer upcoming are
        // ignored.
        hasUnseenItems = tripItems.any { item -> item !in seenItems }
    }

    fun markAllAsSeen() {
        seenItems = tripItems.toSet()
    }
}
