package com.jaldavia.tiqetsapp.discovery.home

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.jaldavia.tiqetsapp.util.RemoteConfiguration
import com.jaldavia.tiqetsapp.util.SystemTime

/**
 * Preloads the in-app review flow and shows it at most once per configured number of days.
 */
class RateAppDialogHelper(
    context: Context,
    private val sharedPreferences: SharedPreferences,
    private val remoteConfig: RemoteConfiguration,
    private val systemTime: SystemTime,
) {

    private val manager: ReviewManager = ReviewManagerFactory.create(context.applicationContext ?: context)

    /**
     * Moves Idle to Preloading to Preloaded and back to Idle after showing or a failed load.
     */
    private var state: State = State.Idle

    fun preloadDialog() {
        // Only Idle starts a request, so repeated calls while loading do not duplicate it.
        if (state is State.Idle && enoughTimeHasPassed() && remoteConfig.rateAppDialogAutoShowEnabled) {
            state = State.Preloading
            // Without a usable Play Store connection the task fails and the state returns to Idle.
            manager.requestReviewFlow().addOnCompleteListener { task -> handlePreloadTask(task) }
        }
    }

    fun showDialogIfPreloaded(activity: Activity) {
        // Without a preloaded review, nothing happens and the timestamp is kept.
        val preloaded = state as? State.Preloaded ?: return
        state = State.Idle
        // The timestamp is saved when the flow is launched, not when the user finishes it, so the
        // rate limit starts now.
        setTimestamp(systemTime.currentTimeMillis())
        manager.launchReviewFlow(activity, preloaded.reviewInfo)
    }

    private fun handlePreloadTask(task: Task<ReviewInfo>) {
        // Only a successful task yields Preloaded; any failure allows a later retry.
        state = if (task.isSuccessful) State.Preloaded(task.result) else State.Idle
    }

    private fun enoughTimeHasPassed(): Boolean {
        // 0 when never shown, so the first check passes whenever the limit ends before the current
        // time.
        val lastOpened = sharedPreferences.getLong(RATE_APP_DIALOG_OPENED_TIMESTAMP, 0)
        val currentTime = systemTime.currentTimeMillis()
        // A stored time in the future, such as after a clock change, is reset to now and blocks
        // this attempt.
        if (lastOpened > currentTime) {
            setTimestamp(currentTime)
            return false
        }
        // 86400000 ms is one day
        val dialogDeadline = currentTime - remoteConfig.rateAppDialogDaysRateLimit * 86400000L
        return lastOpened < dialogDeadline
    }

    private fun setTimestamp(timestamp: Long) {
        sharedPreferences.edit {
            putLong(RATE_APP_DIALOG_OPENED_TIMESTAMP, timestamp)
        }
    }

    sealed class State {
        object Idle : State()
        object Preloading : State()
        class Preloaded(val reviewInfo: ReviewInfo) : State()
    }

    companion object {
        private const val RATE_APP_DIALOG_OPENED_TIMESTAMP = "RATE_APP_DIALOG_OPENED_TIMESTAMP"
    }
}
