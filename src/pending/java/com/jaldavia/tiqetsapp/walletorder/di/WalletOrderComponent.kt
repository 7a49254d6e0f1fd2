/*
 * A Dagger subcomponent in activity scope that injects WalletOrderActivity. Its factory binds the
 * title, presenter view, activity and root view as instances, which makes them injectable inside
 * this graph.
 */
package com.jaldavia.tiqetsapp.walletorder.di

import android.view.View
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.walletorder.presenter.WalletOrderPresentationModel
import com.jaldavia.tiqetsapp.walletorder.view.WalletOrderActivity
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface WalletOrderComponent {

    fun inject(activity: WalletOrderActivity)

    @Subcomponent.Factory
    interface Factory {

        // The title is bound as a nullable String, so anything that injects it must accept null.
        fun create(
            @BindsInstance title: String?,
            @BindsInstance presenterView: PresenterView<WalletOrderPresentationModel>,
            @BindsInstance activity: WalletOrderActivity,
            @BindsInstance view: View,
        ): WalletOrderComponent
    }
}
