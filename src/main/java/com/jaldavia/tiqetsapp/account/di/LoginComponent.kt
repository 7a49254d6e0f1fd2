/*
 * Activity-scoped Dagger subcomponent injecting LoginActivity. Its factory binds a LifecycleOwner
 * and the analytics login source, so objects in the graph can depend on both.
 */
package com.jaldavia.tiqetsapp.account.di

import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.account.view.LoginActivity
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.di.ActivityScope
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface LoginComponent {

    fun inject(activity: LoginActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance view: LifecycleOwner,
            @BindsInstance loginSource: Analytics.LoginSource
        ): LoginComponent
    }
}
