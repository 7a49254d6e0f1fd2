/*
 * Builds the list view for the fragment passed in.
 */
package com.jaldavia.tiqetsapp.sortableitems.view

import com.jaldavia.tiqetsapp.base.BaseFragment

interface SortableItemsListFragmentViewFactory {
    fun create(fragment: BaseFragment): SortableItemsListFragmentView
}
