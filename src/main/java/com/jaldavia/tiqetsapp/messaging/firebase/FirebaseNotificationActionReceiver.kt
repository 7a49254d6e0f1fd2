/*
 * Opens the app from a notification action. newIntent packs an optional type and URL into an
 * explicit broadcast aimed at this receiver. onReceive injects analytics, reports the type when it
 * is present, then launches the splash screen with the URL.
 */
package com.jaldavia.tiqetsapp.messaging.firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.splash.SplashActivity
import javax.inject.Inject

class FirebaseNotificationActionReceiver : BroadcastReceiver() {

    @Inject
    internal lateinit var analytics: Analytics

    override fun onReceive(context: Context, intent: Intent) {
        // A receiver is not built by the graph, so its fields are injected on every broadcast
        // before analytics is used.
        MainApplication.mainComponent(context).inject(this)
        val type = intent.getStringExtra(EXTRA_TYPE)
        val url = intent.getStringExtra(EXTRA_URL)

        // A missing type skips only the analytics event; the splash screen still opens, and a null
        // url is passed on unchanged.
        if (type != null) {
            analytics.onNotificationOpen(type)
        }

        val newIntent = SplashActivity.getIntent(context, url).apply {
            // Starting an activity from a receiver's context requires a new task, since there is
            // no calling activity to attach to.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(newIntent)
    }

    companion object {
        private const val EXTRA_TYPE = "EXTRA_TYPE"
        private const val EXTRA_URL = "EXTRA_URL"

        fun newIntent(
            context: Context,
            type: String?,
            url: String?
        ): Intent =
            Intent(
                context,
                FirebaseNotificationActionReceiver::class.java
            ).apply {
                putExtra(EXTRA_TYPE, type)
                putExtra(EXTRA_URL, url)
            }
    }
}
