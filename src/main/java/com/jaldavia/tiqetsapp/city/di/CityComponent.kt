/*
 * Dagger subcomponent that builds the city page's objects from CityModule plus values passed in at
 * runtime; a caller gets the Factory, calls create with those values, then calls inject to fill
 * the activity's injected members.
 */
package com.jaldavia.tiqetsapp.city.di

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.city.CityPresentationModel
import com.jaldavia.tiqetsapp.city.view.CityActivity
import com.jaldavia.tiqetsapp.di.ActivityScope
import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Named

@ActivityScope
@Subcomponent(
    modules = [CityModule::class],
)
interface CityComponent {

    /**
     * cityTitle is nullable while cityId is not, so only the id must be present when the graph is
     * created.
     */
    @Subcomponent.Factory
    interface Factory {
        /**
         * The Strings, View and RecyclerView are qualified so they stay distinct from other
         * bindings of those types.
         */
        fun create(
            @BindsInstance @Named("cityId") cityId: String,
            @BindsInstance @Named("cityTitle") cityTitle: String?,
            @BindsInstance lifecycle: Lifecycle,
            @BindsInstance view: PresenterView<CityPresentationModel>,
            @BindsInstance @CityToolbar toolbar: View,
            @BindsInstance @CityPageRecyclerView recyclerView: RecyclerView,
        ): CityComponent
    }

    fun inject(activity: CityActivity)

}
