/*
 * Defines the activity-scoped Dagger subcomponent that injects ReviewsActivity, with the activity
 * and its presenter bound as instances through the factory.
 */
package com.jaldavia.tiqetsapp.reviews

import com.jaldavia.tiqetsapp.common.reviews.ReviewsPresenter
import com.jaldavia.tiqetsapp.di.ActivityScope
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface ReviewsComponent {

    fun inject(activity: ReviewsActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: ReviewsActivity,
            @BindsInstance presenter: ReviewsPresenter,
        ): ReviewsComponent
    }
}
