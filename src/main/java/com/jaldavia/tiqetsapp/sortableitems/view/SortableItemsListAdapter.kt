/*
 * Recycler adapter for the list content. Its binders are the sortable-items header binder followed
 * by the default binders, which are built against the lifecycle owner's lifecycle and receive the
 * list presenter for both of their presenter arguments.
 */
package com.jaldavia.tiqetsapp.sortableitems.view

import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListPresenter
import com.jaldavia.tiqetsapp.uimodules.UiModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.SortableItemsHeaderViewHolderBinder

internal class SortableItemsListAdapter(
    lifecycleOwner: LifecycleOwner,
    presenter: SortableItemsListPresenter,
    defaultViewHolderBinders: DefaultViewHolderBinders,
) : UiModuleAdapter() {

    override val binders: List<UiModuleViewHolderBinder> = listOf(SortableItemsHeaderViewHolderBinder(presenter)) +
        defaultViewHolderBinders.get(lifecycleOwner.lifecycle, presenter, presenter)
}
