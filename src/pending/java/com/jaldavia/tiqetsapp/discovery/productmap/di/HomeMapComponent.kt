/*
 * An activity-scoped component whose factory takes the map view and its host fragment, and which
 * supplies the dependencies of a HomeMapFragment.
 */
package com.jaldavia.tiqetsapp.discovery.productmap.di

import androidx.fragment.app.Fragment
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.discovery.productmap.HomeMapView
import com.jaldavia.tiqetsapp.discovery.productmap.view.HomeMapFragment

@ActivityScope
interface HomeMapComponent {
    interface Factory {
        fun create(
            view: HomeMapView,
            fragment: Fragment,
        ): HomeMapComponent
    }

    fun inject(fragment: HomeMapFragment)
}
