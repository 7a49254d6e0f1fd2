/*
 * Declares the activity-scoped component that injects HomeActivity, built by a factory from the
 * activity's saved instance state.
 */
package com.jaldavia.tiqetsapp.discovery.home.di

import android.os.Bundle
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity

@ActivityScope
interface HomeComponent {
    fun inject(activity: HomeActivity)

    interface Factory {
        fun create(savedInstanceState: Bundle?): HomeComponent
    }
}
