/*
 * Defines the activity-scoped injection graph for the search screen: the Factory builds it from
 * the source URL action, analytics screen, view and saved state, and inject then fills the
 * activity's fields.
 */
package com.jaldavia.tiqetsapp.search.di

import android.os.Bundle

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.search.SearchPresentationModel
import com.jaldavia.tiqetsapp.search.view.SearchActivity
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

@ActivityScope
interface SearchComponent {

    fun inject(activity: SearchActivity)

    interface Factory {
        // Every argument is bound when the graph is built, so a recreated activity must pass its
        // saved state again here.
        fun create(
            source: JaldaviaUrlAction,
            analyticsScreen: Analytics.SearchBarScreen,
            searchView: PresenterView<SearchPresentationModel>,
            savedInstanceState: Bundle?
        ): SearchComponent
    }
}
