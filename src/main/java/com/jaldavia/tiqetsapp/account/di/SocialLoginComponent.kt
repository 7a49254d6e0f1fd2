/*
 * Activity-scoped Dagger subcomponent injecting SocialLoginActivity, with the chosen SocialType
 * and the saved-state Bundle bound as instances by its factory.
 */
package com.jaldavia.tiqetsapp.account.di

import android.os.Bundle
import com.jaldavia.tiqetsapp.account.repositories.SocialType
import com.jaldavia.tiqetsapp.account.view.SocialLoginActivity
import com.jaldavia.tiqetsapp.di.ActivityScope
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface SocialLoginComponent {

    fun inject(activity: SocialLoginActivity)

    @Subcomponent.Factory
    interface Factory {
        // savedInstanceState is nullable, so dependents must handle a null Bundle.
        fun create(
            @BindsInstance socialType: SocialType,
            @BindsInstance savedInstanceState: Bundle?,
        ): SocialLoginComponent
    }
}
