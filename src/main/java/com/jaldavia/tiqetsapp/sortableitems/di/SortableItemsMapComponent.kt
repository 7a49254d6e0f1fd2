/*
 * Declares a child-scoped subcomponent that injects SortableItemsMapFragment. Its factory takes no
 * arguments.
 */
package com.jaldavia.tiqetsapp.sortableitems.di

import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsMapFragment
import dagger.Subcomponent

@SortableItemsChildScope
@Subcomponent
interface SortableItemsMapComponent {

    interface Factory {
        fun create(): SortableItemsMapComponent
    }

    fun inject(fragment: SortableItemsMapFragment)
}
