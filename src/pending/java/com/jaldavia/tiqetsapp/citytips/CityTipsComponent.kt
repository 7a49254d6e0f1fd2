/*
 * Activity-scoped Dagger subcomponent that injects CityTipsActivity; its factory binds the
 * presenter view and the city id as instances in the graph.
 */
package com.jaldavia.tiqetsapp.citytips

import com.jaldavia.tiqetsapp.citytips.view.CityTipsActivity
import com.jaldavia.tiqetsapp.di.ActivityScope
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface CityTipsComponent {
    fun inject(activity: CityTipsActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance view: CityTipsPresenterView,
            @BindsInstance cityId: String
        ): CityTipsComponent
    }
}
