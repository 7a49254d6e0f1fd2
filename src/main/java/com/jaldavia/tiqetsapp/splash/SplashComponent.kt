/*
 * Activity-scoped Dagger subcomponent whose factory binds the view, the launch intent and the
 * opened URL so the presenter can be injected into SplashActivity.
 */
package com.jaldavia.tiqetsapp.splash

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.di.ActivityScope
import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Named

@ActivityScope
@Subcomponent
interface SplashComponent {

    fun inject(activity: SplashActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance view: LifecycleOwner,
            @BindsInstance intent: Intent,
            @BindsInstance @Named(SplashPresenter.DIKEY_OPENED_WITH_URL) openedWithUrl: String?,
        ): SplashComponent
    }
}
