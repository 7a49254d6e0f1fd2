/*
 * Hosts the map of sortable items as a child fragment: onCreate injects it from the parent
 * SortableItemsFragment's component, onCreateFragmentView builds its view through the injected
 * factory, and onDestroy clears the presenter.
 */
package com.jaldavia.tiqetsapp.sortableitems.view

import android.os.Bundle
import com.jaldavia.tiqetsapp.base.BaseFragment
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMapPresenter
import javax.inject.Inject

class SortableItemsMapFragment : BaseFragment() {
    companion object {
        fun newInstance(): SortableItemsMapFragment {
            return SortableItemsMapFragment()
        }
    }

    @Inject
    internal lateinit var viewFactory: SortableItemsMapFragmentViewFactory
    @Inject
    internal lateinit var presenter: SortableItemsMapPresenter

    /**
     * The cast requires the parent to be a SortableItemsFragment; any other parent, or none, makes
     * it throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (parentFragment as SortableItemsFragment).component.mapFactory().create()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is cleared only after the base class has finished its own destroy.
        presenter.onClear()
    }

    override fun onCreateFragmentView(): SortableItemsMapFragmentView {
        return viewFactory.create(this)
    }
}
