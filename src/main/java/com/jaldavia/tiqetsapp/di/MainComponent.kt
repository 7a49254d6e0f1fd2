package com.jaldavia.tiqetsapp.di

// TEMPORARY STAND-IN for a compile check only: never commit
import com.jaldavia.tiqetsapp.account.repositories.FetchAccountWorker
import com.jaldavia.tiqetsapp.messaging.MessagingService
import com.jaldavia.tiqetsapp.messaging.RegisterMessagingTokenWorker
import com.jaldavia.tiqetsapp.messaging.firebase.FirebaseNotificationActionReceiver
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsWorker

interface MainComponent {
    fun activityComponentFactory(): ActivityComponent.Factory
    fun inject(instance: FetchAccountWorker)
    fun inject(instance: MessagingService)
    fun inject(instance: RegisterMessagingTokenWorker)
    fun inject(instance: RemoteSettingsWorker)
    fun inject(instance: FirebaseNotificationActionReceiver)
}
