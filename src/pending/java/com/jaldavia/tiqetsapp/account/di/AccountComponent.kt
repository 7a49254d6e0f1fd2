package com.jaldavia.tiqetsapp.account.di

import com.jaldavia.tiqetsapp.account.view.AccountActivity
import com.jaldavia.tiqetsapp.di.ActivityScope

/**
 * Graph for the account screen, scoped to a single activity instance.
 */
@ActivityScope
interface AccountComponent {

    fun inject(activity: AccountActivity)

    interface Factory {
        fun create(): AccountComponent
    }
}
