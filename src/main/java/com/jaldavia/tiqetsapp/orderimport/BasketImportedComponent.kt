/*
 * Activity-scoped Dagger subcomponent for the basket-imported screen: the factory binds the
 * activity, its presenter view, the imported order and the possibly null saved state, and inject
 * supplies the activity's dependencies.
 */
package com.jaldavia.tiqetsapp.orderimport

import android.os.Bundle

import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.di.ActivityScope

import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface BasketImportedComponent {

    fun inject(activity: BasketImportedActivity)

    @Subcomponent.Factory
    interface Factory {

        fun create(
            @BindsInstance activity: BasketImportedActivity,
            @BindsInstance view: PresenterView<BasketImportedPresentationModel>,
            @BindsInstance order: ImportBasketResponse.Order,
            @BindsInstance savedInstanceState: Bundle?,
        ): BasketImportedComponent
    }
}
