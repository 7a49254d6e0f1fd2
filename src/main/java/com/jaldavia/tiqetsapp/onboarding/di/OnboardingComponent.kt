/*
 * Activity-scoped Dagger subcomponent for onboarding: its factory binds the activity and a
 * lifecycle owner into the graph, and inject supplies the activity's dependencies from that graph.
 */
package com.jaldavia.tiqetsapp.onboarding.di

import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.onboarding.view.OnboardingActivity
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@dagger.Subcomponent
interface OnboardingComponent {

    fun inject(activity: OnboardingActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: OnboardingActivity,
            @BindsInstance view: LifecycleOwner,
        ): OnboardingComponent
    }
}
