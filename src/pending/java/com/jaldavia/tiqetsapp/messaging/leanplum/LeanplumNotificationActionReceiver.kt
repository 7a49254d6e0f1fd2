/*
 * Handles the broadcast for an opened notification. It first injects its dependencies, then
 * records the open in analytics when the intent carries a "type" extra, and finally passes the
 * intent to LeanplumIntegration.openNotification.
 */
package com.jaldavia.tiqetsapp.messaging.leanplum

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.leanplum.LeanplumIntegration
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.messaging.di.DaggerMessagingComponent
import javax.inject.Inject

/**
 * Receiver that calls [LeanplumIntegration.openNotification] and sends the [Analytics]
 */
class LeanplumNotificationActionReceiver : BroadcastReceiver() {

    @Inject
    internal lateinit var analytics: Analytics

    override fun onReceive(context: Context, intent: Intent) {
        // Injection runs on every receive. It must finish before the analytics call below, or
        // reading the lateinit field throws.
        DaggerMessagingComponent.factory().create(MainApplication.mainComponent(context)).inject(this)
        // An intent without a type extra is not logged but still opens the notification.
        intent.getStringExtra("type")?.let { notificationType ->
            analytics.onNotificationOpen(notificationType)
        }
        LeanplumIntegration.openNotification(context, intent)
    }
}
