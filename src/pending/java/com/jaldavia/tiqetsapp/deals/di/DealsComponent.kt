/*
 * Declares an activity-scoped injector for the deals fragment, whose factory takes the fragment,
 * its presenter view and the saved state needed to build the presenter.
 */
package com.jaldavia.tiqetsapp.deals.di

import android.os.Bundle

import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.deals.DealsPresentationModel
import com.jaldavia.tiqetsapp.deals.view.DealsFragment
import com.jaldavia.tiqetsapp.di.ActivityScope

@ActivityScope
interface DealsComponent {

    fun inject(dealsFragment: DealsFragment)

    interface Factory {
        fun create(
            dealsFragment: DealsFragment,
            presenterView: PresenterView<DealsPresentationModel>,
            savedInstanceState: Bundle?,
        ): DealsComponent
    }
}
