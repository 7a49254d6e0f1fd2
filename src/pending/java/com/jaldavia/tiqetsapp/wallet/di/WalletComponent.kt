/*
 * Dagger subcomponent in activity scope that injects WalletFragment, combining WalletModule and
 * ImportModule. Its factory binds the fragment, the presenter view and the possibly null saved
 * state as graph instances.
 */
package com.jaldavia.tiqetsapp.wallet.di

import android.os.Bundle

import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.wallet.presenter.WalletPresentationModel
import com.jaldavia.tiqetsapp.wallet.view.WalletFragment
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [WalletModule::class, ImportModule::class])
interface WalletComponent {

    fun inject(fragment: WalletFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: WalletFragment,
            @BindsInstance view: PresenterView<WalletPresentationModel>,
            @BindsInstance savedInstanceState: Bundle?
        ): WalletComponent
    }
}
