/*
 * Activity-scoped Dagger subcomponent that injects AccountActivity; its factory creates it without
 * binding any extra instances.
 */
package com.jaldavia.tiqetsapp.account.di

import com.jaldavia.tiqetsapp.account.view.AccountActivity
import com.jaldavia.tiqetsapp.di.ActivityScope
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface AccountComponent {

    fun inject(activity: AccountActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): AccountComponent
    }
}
