/*
 * Dagger subcomponent for the reviews screen, scoped to the activity: its factory binds the launch
 * data and the presenter view as instances, and inject fills the activity's fields from that
 * graph, so create must run before inject.
 */
package com.jaldavia.tiqetsapp.product.di

import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.product.ProductReviewsPresentationModel
import com.jaldavia.tiqetsapp.product.view.ProductReviewsActivity
import com.jaldavia.tiqetsapp.product.view.ProductReviewsData
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
@ActivityScope
interface ProductReviewsComponent {

    fun inject(activity: ProductReviewsActivity)

    @Subcomponent.Factory
    interface Factory {

        fun create(
            @BindsInstance data: ProductReviewsData,
            @BindsInstance view: PresenterView<ProductReviewsPresentationModel>,
        ): ProductReviewsComponent
    }
}
