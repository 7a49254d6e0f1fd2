/*
 * Defines the Dagger subcomponent for one cancellation screen. Its factory binds the order id, the
 * view and the nullable saved state into the graph, and inject fills the activity's presenter
 * field.
 */
package com.jaldavia.tiqetsapp.cancellation

import android.os.Bundle

import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.di.ActivityScope

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
@ActivityScope
interface OrderCancellationComponent {
    fun inject(activity: OrderCancellationActivity)
    
    @Subcomponent.Factory
    fun interface Factory {
        fun create(
            @BindsInstance orderReferenceId: String,
            @BindsInstance view: PresenterView<OrderCancellationPresentationModel>,
            @BindsInstance savedInstanceState: Bundle?
        ): OrderCancellationComponent
    }
}
