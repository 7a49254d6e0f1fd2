/*
 * Starts the Braze SDK lazily and keeps its user in step with a user ID persisted in
 * SharedPreferences. Every public entry goes through initializeBrazeAndRun. That method does the
 * one-time setup of lifecycle callbacks, the push token listener and the persisted
 * once-initialized flag, then runs the given action. initIfNeeded skips setup on a fresh install
 * until a user has been identified or Braze has started before. The other entries always start
 * Braze.
 */
package com.jaldavia.tiqetsapp.braze

import android.app.Application
import android.content.SharedPreferences
import androidx.core.content.edit
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.models.outgoing.BrazeProperties
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError

/**
 * Handles initialization of Braze and user identification.
 */
class BrazeHelper(
    private val sharedPreferences: SharedPreferences,
    private val application: Application
) {

    /**
     * This flag lives only in this instance, while the stored once-initialized flag survives
     * restarts, so setup runs once for each helper instance.
     */
    private var isInitialized = false

    fun initIfNeeded(): Unit {
        val lastUserId = sharedPreferences.getString(KEY_BRAZE_USER_ID, null)
        val onceInitialized = sharedPreferences.getBoolean(
            KEY_BRAZE_ONCE_INITIALIZED,
            false
        )
        // Example: on a fresh install with no stored ID and the flag false, this returns here.
        // After any earlier start, initialization goes ahead even without a user.
        if (!onceInitialized && lastUserId == null) {
            logDebug("Will not initialize Braze. User not yet identified.")
            return
        }
        initializeBrazeAndRun {
            if (lastUserId != null) {
                identifyUser(lastUserId)
            }
        }
    }

    fun initAndIdentifyUser(brazeUserId: String) {
        initializeBrazeAndRun {
            identifyUser(brazeUserId)
        }
    }

    private fun identifyUser(userId: String) {
        val brazeInstance = Braze.getInstance(application)
        val brazeUserId = brazeInstance.currentUser?.userId
        // changeUser and the stored ID update only when Braze's current user differs, so repeated
        // calls with the same ID do nothing.
        if (brazeUserId != userId) {
            logDebug("Setting Braze user ID to '$userId'")
            brazeInstance.changeUser(userId)

            sharedPreferences.edit {
                putString(KEY_BRAZE_USER_ID, userId)
            }
        }
    }

    fun initAndLogCheckoutInitiated(checkoutInitiatedEvent: BrazeEvent): Unit {
        initializeBrazeAndRun {
            Braze.getInstance(application).logCustomEvent(
                checkoutInitiatedEvent.name,
                BrazeProperties(checkoutInitiatedEvent.parameters)
            )
        }
    }

    private fun initializeBrazeAndRun(block: () -> Unit) {
        if (isInitialized) {
            block()
            return
        }

        logDebug("Initializing Braze...")

        application.registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener(true, true)
        )

        // The token arrives asynchronously, so the block below may run before Braze has a push
        // token.
        addPushTokenListener()

        // Only store, never reset to false
        if (!sharedPreferences.getBoolean(KEY_BRAZE_ONCE_INITIALIZED, false)) {
            sharedPreferences.edit {
                putBoolean(KEY_BRAZE_ONCE_INITIALIZED, true)
            }
        }

        // This is set before block runs, so later calls skip setup.
        isInitialized = true
        block()
    }

    /**
     * Add listener for FCM tokens and pass the received token to Braze.
     */
    private fun addPushTokenListener() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task: Task<String> ->
                if (!task.isSuccessful) {
                    // A failed token fetch is only logged, and no retry happens here.
                    logError(
                        "Exception while registering FCM token with Braze.",
                        task.getException() as Throwable?
                    )
                    return@addOnCompleteListener
                }
                val token = task.result
                Braze.getInstance(application).registeredPushToken = token
                logDebug("Set registered push token to Braze: '$token'")
            }
    }

    private companion object {
        @Deprecated("")
        const val KEY_BRAZE_ONCE_INITIALIZED = "BRAZE_ONCE_INITIALIZED"

        @Deprecated("")
        const val KEY_BRAZE_USER_ID = "BRAZE_USER_ID"
    }
}
