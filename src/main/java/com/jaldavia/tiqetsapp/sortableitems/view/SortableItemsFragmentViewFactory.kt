/*
 * Builds the SortableItemsFragmentView for a given fragment; injected into SortableItemsFragment.
 */
package com.jaldavia.tiqetsapp.sortableitems.view

import com.jaldavia.tiqetsapp.base.BaseFragment

interface SortableItemsFragmentViewFactory {

    fun create(fragment: BaseFragment): SortableItemsFragmentView
}
