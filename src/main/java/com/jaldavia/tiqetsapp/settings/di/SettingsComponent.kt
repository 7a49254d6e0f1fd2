/*
 * Dagger subcomponent that injects a SettingsFragment. Its factory binds the fragment and its
 * PresenterView as instances, so both can be injected into dependencies within the ActivityScope.
 */
package com.jaldavia.tiqetsapp.settings.di

import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.settings.SettingsPresentationModel
import com.jaldavia.tiqetsapp.settings.view.SettingsFragment
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface SettingsComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: SettingsFragment,
            @BindsInstance presenterView: PresenterView<SettingsPresentationModel>,
        ): SettingsComponent
    }

    fun inject(fragment: SettingsFragment)
}
