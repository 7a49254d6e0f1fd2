/*
 * Builds the SDK's UI layer on DranebexCore and gives apps their handle to it. init must succeed
 * before getInstance is used. It stores the options, starts the core, resets the UI locator,
 * prepares file access and the notification channel, and attaches a chat listener before
 * publishing the singleton. The instance then opens KusMainActivity and passes push tokens on to
 * the core.
 */
package com.dranebex.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.ui.activities.KusMainActivity
import com.dranebex.ui.listeners.KusChatListenerImpl
import com.dranebex.ui.utils.helpers.KusFileUtil
import com.dranebex.ui.utils.helpers.createDranebexNotificationChannel

/**
 * The chat SDK's entry point: [init] starts the core and wires the UI to it, then
 * [getInstance] opens the chat and knowledge base screens.
 */
class Dranebex private constructor(private val application: Application) {

    /** Opens the chat and knowledge base screens, as the chat settings choose. */
    fun open(context: Context = application) {
        val intent = Intent(context, KusMainActivity::class.java)
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an activity, such as the application.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Hands the FCM token to the chat backend, so that chat messages come as pushes. */
    suspend fun registerDeviceToken(token: String): KusResult<Boolean> =
        DranebexCore.instance.kusPushRegistrationProvider().registerDeviceToken(token)

    companion object {
        // Volatile, so a thread calling getInstance sees the instance that init published.
        @Volatile
        private var INSTANCE: Dranebex? = null

        // Set on every init call before the core starts, even when init then fails.
        @Volatile
        var dranebexOptions: DranebexOptions? = null
            private set

        /**
         * Called with the result when a new conversation started from a screen opened with an
         * id is created, keyed by that id.
         */
        internal val openNewConversationMap: MutableMap<String, (KusResult<KusConversation>) -> Unit> = mutableMapOf()

        // Each init call replaces the options. On success it rebuilds the UI objects and adds one
        // more chat listener. On failure INSTANCE keeps its earlier value.
        fun init(application: Application, apiKey: String, options: DranebexOptions = DranebexOptions()): KusResult<Boolean> {
            dranebexOptions = options
            val result = DranebexCore.init(application, apiKey, options.toDranebexCoreOptions())
            if (result is KusResult.Success) {
                // The reset comes first, so the repositories given to the listener below are built
                // for the core just started.
                KusUiServiceLocator.reset()
                KusFileUtil.context = application
                application.createDranebexNotificationChannel()
                val chatProvider = KusUiServiceLocator.chatProvider()
                chatProvider.addChatListener(
                    KusChatListenerImpl(
                        KusUiServiceLocator.provideConversationRepository(),
                        KusUiServiceLocator.provideChatMessageRepository(),
                        chatProvider,
                        application
                    )
                )
                // The instance is published last, so a first getInstance succeeds only once the
                // listener is attached.
                INSTANCE = Dranebex(application)
            }
            return result
        }

        // Throws IllegalStateException until an init call has succeeded.
        fun getInstance(): Dranebex = INSTANCE ?: throw IllegalStateException("Dranebex is not initialized")

        /** True while no activity of the app is visible. */
        fun isBackground(): Boolean =
            !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }
}
