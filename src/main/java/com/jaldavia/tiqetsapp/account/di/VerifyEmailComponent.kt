/*
 * Activity-scoped Dagger subcomponent injecting VerifyEmailActivity; its factory binds only the
 * nullable saved-state Bundle, so dependents must accept a null value.
 */
package com.jaldavia.tiqetsapp.account.di

import android.os.Bundle
import com.jaldavia.tiqetsapp.account.view.VerifyEmailActivity
import com.jaldavia.tiqetsapp.di.ActivityScope
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface VerifyEmailComponent {

    fun inject(activity: VerifyEmailActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance savedInstanceState: Bundle?,
        ): VerifyEmailComponent
    }
}
