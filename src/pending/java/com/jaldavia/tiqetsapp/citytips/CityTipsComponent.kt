package com.jaldavia.tiqetsapp.citytips

import com.jaldavia.tiqetsapp.citytips.view.CityTipsActivity
import com.jaldavia.tiqetsapp.di.ActivityScope

@ActivityScope
interface CityTipsComponent {
    /**
     * Supplies the activity's injected fields from this graph.
     */
    fun inject(activity: CityTipsActivity)

    interface Factory {
        // The view and city id are bound when the graph is built, so each city needs its own
        // component.
        fun create(
            view: CityTipsPresenterView,
            cityId: String
        ): CityTipsComponent
    }
}
