package com.jaldavia.tiqetsapp.account.di

import android.os.Bundle
import com.jaldavia.tiqetsapp.account.repositories.SocialType
import com.jaldavia.tiqetsapp.account.view.SocialLoginActivity
import com.jaldavia.tiqetsapp.di.ActivityScope

/**
 * Graph for one social login flow, scoped to a single activity instance.
 */
@ActivityScope
interface SocialLoginComponent {

    fun inject(activity: SocialLoginActivity)

    interface Factory {
        // Saved state is nullable: it is null on a fresh start and set after recreation.
        fun create(
            socialType: SocialType,
            savedInstanceState: Bundle?,
        ): SocialLoginComponent
    }
}
