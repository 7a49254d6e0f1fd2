/*
 * Lets an implementing class supply the factory that creates SortableItemsComponent instances.
 */
package com.jaldavia.tiqetsapp.sortableitems.di

interface SortableItemsComponentProvider {
    val sortableItemsFactory: SortableItemsComponent.Factory
}
