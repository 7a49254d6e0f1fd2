/*
 * Dagger subcomponent in activity scope that injects ImportOrderActivity from ImportOrderModule.
 * Its factory binds the activity, the presenter view, an optional order id and the possibly null
 * saved state as instances that the module's providers can use.
 */
package com.jaldavia.tiqetsapp.wallet.di

import android.os.Bundle

import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.wallet.presenter.ImportOrderPresentationModel
import com.jaldavia.tiqetsapp.wallet.view.ImportOrderActivity
import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Named

@ActivityScope
@Subcomponent(modules = [ImportOrderModule::class])
interface ImportOrderComponent {

    fun inject(activity: ImportOrderActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: ImportOrderActivity,
            @BindsInstance view: PresenterView<ImportOrderPresentationModel>,
            @Named(INITIAL_ORDER_ID_NAME) @BindsInstance initialOrderId: String?,
            @BindsInstance savedInstanceState: Bundle?
        ): ImportOrderComponent
    }
}
