/*
 * Hosts the list content inside SortableItemsFragment: onCreate builds a list subcomponent from
 * the parent's component, passing the saved state, and injects itself before the base onCreate.
 * The presenter writes its state into the outgoing bundle, so the next creation receives that
 * state.
 */
package com.jaldavia.tiqetsapp.sortableitems.view

import android.os.Bundle
import com.jaldavia.tiqetsapp.base.BaseFragment
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListPresenter

class SortableItemsListFragment : BaseFragment() {

    internal lateinit var presenter: SortableItemsListPresenter

    internal lateinit var viewFactory: SortableItemsListFragmentViewFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only valid as a child of SortableItemsFragment; any other parent makes this cast throw.
        val fragment = parentFragment as SortableItemsFragment
        fragment.component.listFactory()
            .create(savedInstanceState)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun onCreateFragmentView() = viewFactory.create(this)

    companion object {
        fun newInstance() = SortableItemsListFragment()
    }
}
