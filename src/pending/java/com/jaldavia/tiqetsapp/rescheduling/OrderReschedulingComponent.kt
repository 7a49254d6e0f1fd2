/*
 * Activity-scoped Dagger subcomponent for the rescheduling screen: its factory binds the order
 * reference id, the view and the possibly null saved-state bundle, and the component injects
 * OrderReschedulingActivity.
 */
package com.jaldavia.tiqetsapp.rescheduling

import android.os.Bundle
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.di.ActivityScope
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface OrderReschedulingComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance orderReferenceId: String,
            @BindsInstance view: PresenterView<OrderReschedulingPresentationModel>,
            @BindsInstance savedState: Bundle?,
        ): OrderReschedulingComponent
    }

    fun inject(activity: OrderReschedulingActivity)
}
