package com.jaldavia.tiqetsapp.settings.di

import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.settings.SettingsPresentationModel
import com.jaldavia.tiqetsapp.settings.view.SettingsFragment

/**
 * One instance of what this component provides is shared per activity scope.
 */
@ActivityScope
interface SettingsComponent {

    interface Factory {
        /**
         * The fragment and its presenter view are bound at creation so injected objects can depend
         * on them.
         */
        fun create(
            fragment: SettingsFragment,
            presenterView: PresenterView<SettingsPresentationModel>,
        ): SettingsComponent
    }

    fun inject(fragment: SettingsFragment)
}
