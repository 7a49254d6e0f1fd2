/*
 * Shows the Play in-app review dialog in two steps that share the mutable state field and a
 * timestamp kept in SharedPreferences. preloadDialog requests review info only while Idle, when
 * the remote flag is on and the day-based rate limit has passed; the request's completion listener
 * then moves state to Preloaded or back to Idle. showDialogIfPreloaded consumes the Preloaded
 * info, stores the current time and starts PlayCoreDialogWrapperActivity, so it must run after a
 * preload has completed or it does nothing.
 */
package com.jaldavia.tiqetsapp.discovery.home

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler

import androidx.core.content.edit

import b9.i_2

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewInfo
import com.jaldavia.tiqetsapp.util.RemoteConfiguration
import com.jaldavia.tiqetsapp.util.SystemTime

import d1.e_2

import java.util.concurrent.Executor

import m5.l_2

import z8.g_2

class RateAppDialogHelper(
    context: Context,
    private val sharedPreferences: SharedPreferences,
    private val remoteConfig: RemoteConfiguration,
    private val systemTime: SystemTime,
) {

    private val manager: z8.a_2

    /**
     * Moves between Idle, Preloading and Preloaded; Preloading blocks a second request while one
     * is pending, and both showing and an unsuccessful request return it to Idle.
     */
    private var state: State = State.Idle

    init {
        PlayCoreDialogWrapperActivity.g0
        // Prepares the Play Core dialog wrapper activity before the review manager is created
        h7.b_2.k(
            context.packageManager,
            ComponentName(context.packageName, "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
            1
        )
        manager = e_2(g_2(context.applicationContext ?: context))
    }

    fun preloadDialog() {
        if (state is State.Idle && enoughTimeHasPassed() && remoteConfig.rateAppDialogAutoShowEnabled) {
            state = State.Preloading
            // Requests the review flow from the Play Store review service
            val reviewService = (manager as e_2).g0 as g_2
            val logger: l_2 = g_2.c
            logger.c(4, "requestInAppReview (%s)", arrayOf<Any?>(reviewService.b))
            val task: i_2<Any>
            if (reviewService.a == null) {
                logger.c(6, "Play Store app is either not installed or not the official version", arrayOf<Any?>())
                task = i_2<Any>()
                task.d(z8.e_2())
            } else {
                val taskSource = wa.d_2(23)
                reviewService.a.a(u8.e_2(reviewService, taskSource, taskSource))
                @Suppress("UNCHECKED_CAST")
                task = taskSource.g0 as i_2<Any>
            }
            val executor: Executor = b9.d_2.a
            // handlePreloadTask runs when the task completes and is the only place that leaves
            // Preloading.
            task.b.b(b9.e_2<Any>(executor) { completedTask -> handlePreloadTask(completedTask) })
            task.e()
        }
    }

    fun showDialogIfPreloaded(activity: Activity) {
        // Resetting to Idle consumes the review info, so a second call does nothing until another
        // preload succeeds.
        val preloaded = state as? State.Preloaded ?: return
        state = State.Idle
        // Stored when the dialog is shown, not when it is preloaded; this starts the wait checked
        // by enoughTimeHasPassed.
        setTimestamp(systemTime.currentTimeMillis())
        // Launches the review flow through the Play Core dialog wrapper
        val reviewManager = manager as e_2
        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
        intent.putExtra("confirmation_intent", preloaded.reviewInfo.a())
        intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
        val taskSource = wa.d_2(23)
        intent.putExtra("result_receiver", z8.c_2(reviewManager.h0 as Handler, taskSource))
        activity.startActivity(intent)
        taskSource.g0 as i_2<*>
    }

    private fun handlePreloadTask(task: b9.c_2<*>) {
        state = if (task.b()) State.Preloaded(task.a() as ReviewInfo) else State.Idle
    }

    private fun enoughTimeHasPassed(): Boolean {
        val lastOpened = sharedPreferences.getLong(RATE_APP_DIALOG_OPENED_TIMESTAMP, 0)
        val currentTime = systemTime.currentTimeMillis()
        // A stored time in the future, as after a clock change, is replaced by now and blocks this
        // attempt, restarting the wait.
        if (lastOpened > currentTime) {
            setTimestamp(currentTime)
            return false
        }
        // 86400000 ms is one day
        val dialogDeadline = currentTime - remoteConfig.rateAppDialogDaysRateLimit * 86400000L
        // Example: with a limit of 7 and now at 1,000,000,000, the deadline is 1,000,000,000 -
        // 604,800,000 = 395,200,000; a never-stored value of 0 is earlier and passes, while a time
        // exactly at the deadline does not.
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
