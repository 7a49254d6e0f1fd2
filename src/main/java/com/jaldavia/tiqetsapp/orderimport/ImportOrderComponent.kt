/*
 * This Dagger subcomponent lives at activity scope for one ImportOrderActivity. Its factory binds
 * the activity, the ImportData and the possibly null saved state into the graph, so they can be
 * injected.
 */
package com.jaldavia.tiqetsapp.orderimport

import android.os.Bundle

import com.jaldavia.tiqetsapp.di.ActivityScope

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
@ActivityScope
interface ImportOrderComponent {

    fun inject(activity: ImportOrderActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(
                @BindsInstance activity: ImportOrderActivity,
                @BindsInstance importData: ImportData,
                @BindsInstance savedInstanceState: Bundle?,
        ): ImportOrderComponent
    }
}
