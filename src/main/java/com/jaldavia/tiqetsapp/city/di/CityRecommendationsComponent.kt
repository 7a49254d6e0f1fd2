package com.jaldavia.tiqetsapp.city.di

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.city.CityRecommendationsPresentationModel
import com.jaldavia.tiqetsapp.city.view.CityRecommendationsActivity
import com.jaldavia.tiqetsapp.city.view.CityRecommendationsAdapter
import com.jaldavia.tiqetsapp.di.ActivityScope
import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Named

/**
 * Scoped bindings in CityRecommendationsModule are shared for the life of one activity.
 */
@ActivityScope
@Subcomponent(
    modules = [CityRecommendationsModule::class],
)
interface CityRecommendationsComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * savedInstanceState is nullable because a fresh start has no saved state. The
         * RecyclerView carries a qualifier so it cannot clash with another RecyclerView binding,
         * and cityId, title and sharedElementName each carry a name to keep the Strings apart.
         */
        fun create(
            @BindsInstance savedInstanceState: Bundle?,
            @BindsInstance @Named("cityId") cityId: String,
            @BindsInstance initialPage: Int,
            @BindsInstance @Named("title") title: String?,
            @BindsInstance imageUrls: List<String>,
            @BindsInstance @Named("sharedElementName") sharedElementName: String,
            @BindsInstance view: PresenterView<CityRecommendationsPresentationModel>,
            @BindsInstance adapterListener: CityRecommendationsAdapter.Listener,
            @BindsInstance @CityRecommendationsRecyclerView recyclerView: RecyclerView,
        ): CityRecommendationsComponent
    }

    fun inject(activity: CityRecommendationsActivity)

}
