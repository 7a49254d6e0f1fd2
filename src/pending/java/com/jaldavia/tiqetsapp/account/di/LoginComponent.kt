package com.jaldavia.tiqetsapp.account.di

import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.account.view.LoginActivity
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.di.ActivityScope

/**
 * Graph for the login screen, scoped to a single activity instance.
 */
@ActivityScope
interface LoginComponent {

    fun inject(activity: LoginActivity)

    interface Factory {
        // The login source is bound per screen so analytics can tell where the login was started.
        fun create(
            view: LifecycleOwner,
            loginSource: Analytics.LoginSource
        ): LoginComponent
    }
}
