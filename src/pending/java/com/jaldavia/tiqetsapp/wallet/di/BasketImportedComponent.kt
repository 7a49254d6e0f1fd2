/*
 * Dagger subcomponent in activity scope that injects BasketImportedActivity from
 * BasketImportedModule. Its factory binds the activity, the presenter view, the imported order and
 * the possibly null saved state as instances, so the module's providers can receive them directly.
 * Callers must build it through the factory before calling inject.
 */
package com.jaldavia.tiqetsapp.wallet.di

import android.os.Bundle

import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.wallet.model.ImportBasketResponse
import com.jaldavia.tiqetsapp.wallet.presenter.BasketImportedPresentationModel
import com.jaldavia.tiqetsapp.wallet.view.BasketImportedActivity
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [BasketImportedModule::class])
interface BasketImportedComponent {

    fun inject(activity: BasketImportedActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: BasketImportedActivity,
            @BindsInstance view: PresenterView<BasketImportedPresentationModel>,
            @BindsInstance initialOrder: ImportBasketResponse.Order,
            @BindsInstance savedInstanceState: Bundle?
        ): BasketImportedComponent
    }
}
