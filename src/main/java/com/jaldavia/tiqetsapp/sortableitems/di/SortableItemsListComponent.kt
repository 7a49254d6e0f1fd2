/*
 * Declares a child-scoped subcomponent that injects SortableItemsListFragment. Its factory takes
 * the saved-state Bundle, which may be null.
 */
package com.jaldavia.tiqetsapp.sortableitems.di

import android.os.Bundle
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsListFragment
import dagger.Subcomponent

@SortableItemsChildScope
@Subcomponent
interface SortableItemsListComponent {

    interface Factory {
        fun create(savedInstanceState: Bundle?): SortableItemsListComponent
    }

    fun inject(fragment: SortableItemsListFragment)
}
