/*
 * Activity-scoped Dagger subcomponent that injects AutoLoginActivity. Its factory binds four
 * instances into the graph: the activity, its presenter view, an email verification token and the
 * nullable saved state.
 */
package com.jaldavia.tiqetsapp.account.di

import android.os.Bundle
import com.jaldavia.tiqetsapp.account.AutoLoginPresentationModel
import com.jaldavia.tiqetsapp.account.view.AutoLoginActivity
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.di.ActivityScope
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface AutoLoginComponent {

    fun inject(activity: AutoLoginActivity)

    @Subcomponent.Factory
    interface Factory {
        // The token is bound as a bare String, so any unqualified String requested in this graph
        // receives it.
        fun create(
            @BindsInstance activity: AutoLoginActivity,
            @BindsInstance view: PresenterView<AutoLoginPresentationModel>,
            @BindsInstance emailVerificationToken: String,
            @BindsInstance savedInstanceState: Bundle?,
        ): AutoLoginComponent
    }
}
