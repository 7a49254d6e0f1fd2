/*
 * Wires the sortable-items screen: onCreate builds a component from the nearest provider, injects
 * the presenter and view factory, and only then lets the base class run, while the view itself
 * comes from the injected factory.
 */
package com.jaldavia.tiqetsapp.sortableitems.view

import android.os.Bundle
import com.jaldavia.tiqetsapp.base.BaseFragment
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsPresenter
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsComponent
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsComponentProvider
import javax.inject.Inject

class SortableItemsFragment : BaseFragment() {

    @Inject
    internal lateinit var presenter: SortableItemsPresenter

    @Inject
    internal lateinit var viewFactory: SortableItemsFragmentViewFactory

    /**
     * Kept on the fragment because SortableItemsListFragment reads it from its parent, and
     * assigned before super.onCreate because restored child fragments can be created during that
     * call.
     */
    lateinit var component: SortableItemsComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        // A parent fragment that is a provider is preferred; otherwise the activity must be one,
        // or the hard cast throws.
        val provider = (parentFragment as? SortableItemsComponentProvider)
            ?: activity as SortableItemsComponentProvider
        component = provider.sortableItemsFactory.create()
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateFragmentView() = viewFactory.create(this)

    companion object {
        fun newInstance() = SortableItemsFragment()
    }
}
