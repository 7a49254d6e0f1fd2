/*
 * Declares an unscoped Dagger subcomponent, created through its factory, that injects
 * SortableItemsFragment. It also exposes the factories for the list, map and options child
 * subcomponents, so those children are built beneath it.
 */
package com.jaldavia.tiqetsapp.sortableitems.di

import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragment
import dagger.Subcomponent

@Subcomponent
interface SortableItemsComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): SortableItemsComponent
    }

    fun inject(fragment: SortableItemsFragment)

    fun listFactory(): SortableItemsListComponent.Factory
    fun mapFactory(): SortableItemsMapComponent.Factory
    fun optionsFactory(): SortableItemsOptionsComponent.Factory
}
