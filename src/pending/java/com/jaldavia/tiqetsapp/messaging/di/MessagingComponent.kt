/*
 * A Dagger component that fills the @Inject fields of the messaging service, the notification
 * action receiver and the token registration worker. Its bindings come from a
 * MessagingDependencies instance, which the factory requires, so the component cannot be built
 * without one.
 */
package com.jaldavia.tiqetsapp.messaging.di

import com.jaldavia.tiqetsapp.messaging.MessagingService
import com.jaldavia.tiqetsapp.messaging.RegisterMessagingTokenWorker
import com.jaldavia.tiqetsapp.messaging.firebase.FirebaseNotificationActionReceiver
import dagger.Component

@Component(dependencies = [MessagingDependencies::class])
interface MessagingComponent {

    fun inject(messagingService: MessagingService)

    fun inject(firebaseNotificationActionReceiver: FirebaseNotificationActionReceiver)

    fun inject(registerMessagingTokenWorker: RegisterMessagingTokenWorker)

    @Component.Factory
    interface Factory {
        fun create(messagingDependencies: MessagingDependencies): MessagingComponent
    }
}
