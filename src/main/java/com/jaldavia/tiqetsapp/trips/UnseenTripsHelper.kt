/*
 * Compares the ids of upcoming orders with a set of seen ids kept in SharedPreferences and
 * publishes whether any of them is unseen. The flag is recomputed each time the trips observable
 * emits and each time the seen set changes. markAllAsSeen stores the current ids.
 */
package com.jaldavia.tiqetsapp.trips

import android.content.SharedPreferences

import com.jaldavia.tiqetsapp.util.SystemTime

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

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
     * Starts at false and emits only when the flag actually changes.
     */
    private val subject = BehaviorSubject.createDefault(false)

    val observable: Observable<Boolean> = subject

    var hasUnseenItems: Boolean = false
        private set(value) {
            if (field != value) {
                field = value
                subject.onNext(value)
            }
        }

    private var seenItems: Set<String> =
        sharedPreferences.getStringSet(prefsKey, null) ?: emptySet()
        set(items) {
            // Assigning an equal set does nothing, so no preference write or recompute happens.
            if (field != items) {
                field = items
                sharedPreferences.edit().putStringSet(prefsKey, items).apply()
                updateUnseenItems()
            }
        }

    private val disposable: Disposable

    /**
     * Only orders that showAsUpcoming for today count, read from the current repository data on
     * each access.
     */
    private val tripItems: List<String>
        get() {
            val today = systemTime.today()
            return tripsRepository.data.response.orders
                .filter { it.showAsUpcoming(today, true) }
                .map { it.id }
        }

    init {
        // Recompute the unseen state whenever the trips data changes
        disposable = tripsRepository.observable.subscribe { updateUnseenItems() }
    }

    private fun updateUnseenItems() {
        val tripItems = tripItems
        // Example: upcoming ids {a, b} with seen {a} give true. After markAllAsSeen the seen set
        // becomes {a, b} and the flag turns false.
        hasUnseenItems = tripItems.any { item -> item !in seenItems }
    }

    fun markAllAsSeen() {
        seenItems = tripItems.toSet()
    }
}
