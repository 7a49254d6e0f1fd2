package com.jaldavia.tiqetsapp.trips

import android.content.SharedPreferences
import com.jaldavia.tiqetsapp.util.SystemTime
import com.jaldavia.tiqetsapp.util.delegate.PreferencesDelegate
import io.reactivex.rxjava3.core.Observable

class NotificationsReminderRepository(
    tripsRepository: TripsRepository,
    sharedPreferences: SharedPreferences,
    private val systemTime: SystemTime
) {

    companion object {
        /**
         * One week in milliseconds: 7 * 24 * 60 * 60 * 1000 = 604,800,000.
         */
        private const val TIME_LIMIT: Long = 7 * 24 * 60 * 60 * 1000
    }

    private val helper = UnseenTripsHelper(
        prefsKeyPrefix = "NotificationsReminderRepository",
        tripsRepository = tripsRepository,
        sharedPreferences = sharedPreferences,
        systemTime = systemTime
    )

    private var dismissalTimestamp by PreferencesDelegate.long(sharedPreferences, "NotificationsReminderRepository.KEY_TIMESTAMP")

    val observable: Observable<Boolean>
        get() = helper.observable

    /**
     * Checks if the notifications reminder can be shown to the user.
     *
     * If the user has dismissed the reminder before within a time limit (1 week), mark all
     * existing items as seen.
     */
    fun isEligibleToShowReminder(): Boolean {
        // A never-dismissed reminder leaves the stored value at its default, so the check only
        // passes within a week of a real dismissal.
        val isInTimeLimit: Boolean = dismissalTimestamp + TIME_LIMIT > systemTime.currentTimeMillis()

        //If previously dismissed, mark all items as seen
        if (isInTimeLimit) {
            // Items already present at a recent dismissal should not bring the reminder back; only
            // items arriving afterwards count as unseen.
            helper.markAllAsSeen()
        }

        //If we have any unseen items, return true, else return false.
        return helper.hasUnseenItems
    }

    fun dismiss() {
        // Stored before marking items seen, so the week-long suppression starts from this moment.
        dismissalTimestamp = systemTime.currentTimeMillis()
        helper.markAllAsSeen()
    }
}
