/*
 * Dagger subcomponent scoped to one region screen. Its factory binds the region id, optional
 * title, image URLs, saved state, lifecycle, presenter view and toolbar as instances. Anything in
 * the graph, such as RegionPresenter, can then inject these values, and inject fills
 * RegionActivity's fields.
 */
package com.jaldavia.tiqetsapp.region.di

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.region.view.RegionActivity
import com.jaldavia.tiqetsapp.simple.SimplePagePresentationModel
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [RegionModule::class])
interface RegionComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance regionId: String,
            @BindsInstance regionTitle: String?,
            @BindsInstance imageUrls: List<String>,
            @BindsInstance savedInstanceState: Bundle?,
            @BindsInstance lifecycle: Lifecycle,
            @BindsInstance view: PresenterView<SimplePagePresentationModel>,
            @BindsInstance toolbar: View
        ): RegionComponent
    }

    fun inject(regionActivity: RegionActivity)
}
