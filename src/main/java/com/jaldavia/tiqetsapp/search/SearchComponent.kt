package com.jaldavia.tiqetsapp.search

import com.jaldavia.tiqetsapp.common.search.SearchPresenter
import com.jaldavia.tiqetsapp.di.ActivityScope

/**
 * Scoped per activity. Each component holds the SearchPresenter given to its factory.
 */
@ActivityScope
interface SearchComponent {

    interface Factory {
        fun create(presenter: SearchPresenter): SearchComponent
    }

    fun inject(activity: SearchActivity)
}
