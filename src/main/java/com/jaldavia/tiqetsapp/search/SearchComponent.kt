/*
 * Declares an activity-scoped Dagger subcomponent. Its factory takes the SearchPresenter as a
 * bound instance, and the component injects SearchActivity.
 */
package com.jaldavia.tiqetsapp.search

import com.jaldavia.tiqetsapp.common.search.SearchPresenter
import com.jaldavia.tiqetsapp.di.ActivityScope
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface SearchComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance presenter: SearchPresenter): SearchComponent
    }

    fun inject(activity: SearchActivity)
}
