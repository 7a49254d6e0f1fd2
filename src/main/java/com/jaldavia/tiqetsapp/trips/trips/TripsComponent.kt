/*
 * Dagger subcomponent, scoped per fragment, that injects TripsFragment and binds its possibly null
 * saved-state Bundle into the graph.
 */
package com.jaldavia.tiqetsapp.trips.trips

import android.os.Bundle
import com.jaldavia.tiqetsapp.di.FragmentScope
import dagger.BindsInstance
import dagger.Subcomponent

@FragmentScope
@Subcomponent
interface TripsComponent {
    fun inject(fragment: TripsFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance savedInstanceState: Bundle?): TripsComponent
    }
}
