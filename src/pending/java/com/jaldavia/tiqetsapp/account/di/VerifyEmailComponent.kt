package com.jaldavia.tiqetsapp.account.di

import android.os.Bundle
import com.jaldavia.tiqetsapp.account.view.VerifyEmailActivity
import com.jaldavia.tiqetsapp.di.ActivityScope

/**
 * Graph for the verify-email screen, scoped to a single activity instance.
 */
@ActivityScope
interface VerifyEmailComponent {

    fun inject(activity: VerifyEmailActivity)

    interface Factory {
        fun create(
            savedInstanceState: Bundle?,
        ): VerifyEmailComponent
    }
}
