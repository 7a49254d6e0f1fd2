/*
 * Exposes the trips tab badge state by passing reads, the change stream and markAllAsSeen straight
 * to an UnseenTripsHelper.
 */
package com.jaldavia.tiqetsapp.trips

import android.content.SharedPreferences

import com.jaldavia.tiqetsapp.util.SystemTime

import io.reactivex.rxjava3.core.Observable

class TripsTabBadgeUnseenTripsRepository(
    tripsRepository: TripsRepository,
    sharedPreferences: SharedPreferences,
    systemTime: SystemTime,
) {
    /**
     * With this prefix the seen ids are stored under "UnseenTripsRepository.KEY_SEEN_ITEMS".
     */
    private val helper = UnseenTripsHelper(
        prefsKeyPrefix = "UnseenTripsRepository",
        tripsRepository = tripsRepository,
        sharedPreferences = sharedPreferences,
        systemTime = systemTime
    )

    val hasUnseenItems: Boolean get() = helper.hasUnseenItems
    val observable: Observable<Boolean> get() = helper.observable

    fun markAllAsSeen() {
        helper.markAllAsSeen()
    }
}
