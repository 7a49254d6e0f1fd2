/*
 * Fragment-scoped injector for NotificationPromptFragment; its factory takes the source screen so
 * that injected objects can depend on it.
 */
package com.jaldavia.tiqetsapp.messaging.dialog

import com.jaldavia.tiqetsapp.di.FragmentScope

@FragmentScope
interface NotificationPromptComponent {
    fun inject(fragment: NotificationPromptFragment)

    interface Factory {
        fun create(
            sourceScreen: NotificationPromptSourceScreen,
        ): NotificationPromptComponent
    }
}
