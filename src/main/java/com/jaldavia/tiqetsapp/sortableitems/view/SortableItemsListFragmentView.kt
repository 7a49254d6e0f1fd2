/*
 * Renders the sortable items as a list: it inflates a binding, puts a SortableItemsListAdapter on
 * uiModulesView, subscribes to the presenter's observable while started and tracks view events on
 * the same recycler. Each presentation model replaces the adapter's modules only when getDiffSize
 * finds a change, and a LARGE change also jumps back to the first item.
 */
package com.jaldavia.tiqetsapp.sortableitems.view

import android.view.View
import com.jaldavia.tiqetsapp.base.BaseFragment
import com.jaldavia.tiqetsapp.base.BaseFragmentView
import com.jaldavia.tiqetsapp.databinding.FragmentSortableItemsListBinding
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListPresentationModel
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListPresenter
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListView
import com.jaldavia.tiqetsapp.uimodules.UiModulesDiffSize
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders
import com.jaldavia.tiqetsapp.uimodules.getDiffSize
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.trackViewEvents
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class SortableItemsListFragmentView @AssistedInject constructor(
    @Assisted fragment: BaseFragment,
    presenter: SortableItemsListPresenter,
    defaultViewHolderBinders: DefaultViewHolderBinders
) : BaseFragmentView(fragment), SortableItemsListView {

    private val binding = FragmentSortableItemsListBinding.inflate(inflater)
    override val root: View get() = binding.root

    private val adapter = SortableItemsListAdapter(
        this, presenter, defaultViewHolderBinders
    )

    init {
        // The bottom system-bar inset becomes the list's bottom padding, while the other three
        // sides keep their current padding.
        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.uiModulesView.setPadding(
                binding.uiModulesView.paddingLeft,
                binding.uiModulesView.paddingTop,
                binding.uiModulesView.paddingRight,
                insets.bottom
            )
        }

        binding.uiModulesView.adapter = adapter

        subscribeWhileStarted(presenter.getObservable())
        trackViewEvents(presenter, binding.uiModulesView)
    }

    override fun onPresentationModel(presentationModel: SortableItemsListPresentationModel) {
        // The diff compares the modules already shown with the incoming ones, so the result
        // depends on what the adapter last received.
        val diffSize = adapter.modules.getDiffSize(presentationModel.modules)
        // NONE means nothing changed, so the adapter is not reassigned.
        if (diffSize == UiModulesDiffSize.NONE) return
        adapter.modules = (presentationModel.modules)
        // Only LARGE changes reset the scroll to position 0; smaller changes keep the user's place
        // in the list.
        if (diffSize == UiModulesDiffSize.LARGE) {
            binding.uiModulesView.scrollToPosition(0)
        }
    }
}
