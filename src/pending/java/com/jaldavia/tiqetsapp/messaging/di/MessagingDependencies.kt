/*
 * Lists what messaging code may take from outside its component, and each property becomes a
 * binding that Dagger can inject. A new messaging dependency needs a property here and a value
 * wherever this interface is implemented.
 */
package com.jaldavia.tiqetsapp.messaging.di

import android.content.Context
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.messaging.repositories.MessagingApi
import com.jaldavia.tiqetsapp.util.app.ActivityTracker
import com.jaldavia.tiqetsapp.util.network.ImageLoader
import com.jaldavia.tiqetsapp.wallet.model.WalletRepository

interface MessagingDependencies {
    val analytics: Analytics
    val context: Context
    val crashlyticsLogger: CrashlyticsLogger
    val messagingApi: MessagingApi
    val walletRepository: WalletRepository
    val imageLoader: ImageLoader
    val activityTracker: ActivityTracker
    val isMessagingEnabled: Boolean
}
