/*
 * Dagger subcomponent, in activity scope, for the destination search screen. Its factory binds the
 * screen string, current destination, activity, view and saved state into the graph so injected
 * classes can receive them. inject then fills the activity's @Inject fields.
 */
package com.jaldavia.tiqetsapp.sortableitems.di

import android.os.Bundle
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.sortableitems.DestinationSearchPresentationModel
import com.jaldavia.tiqetsapp.sortableitems.data.SortableDestination
import com.jaldavia.tiqetsapp.sortableitems.view.DestinationSearchActivity
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface DestinationSearchComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(
                @BindsInstance screen: String,
                @BindsInstance currentDestination: SortableDestination,
                @BindsInstance activity: DestinationSearchActivity,
                @BindsInstance view: PresenterView<DestinationSearchPresentationModel>,
                @BindsInstance savedInstanceState: Bundle?,
        ): DestinationSearchComponent
    }

    fun inject(activity: DestinationSearchActivity)
}
