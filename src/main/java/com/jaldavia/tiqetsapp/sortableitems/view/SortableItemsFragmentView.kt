/*
 * Renders the sortable-items screen from presentation models: it toggles the loading and header
 * views, rebuilds the filter buttons, shows the list or map child fragment, sets the toggle menu
 * icon, and updates a dialog and a retry snackbar. User actions such as filter clicks, the toggle
 * item and retry go straight to the presenter. The list and map children are created once and
 * after that are only shown or hidden. hasVisibleContent records whether anything was visible, so
 * that the first reveal can fade in.
 */
package com.jaldavia.tiqetsapp.sortableitems.view

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.commit
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.BaseFragment
import com.jaldavia.tiqetsapp.base.BaseFragmentView
import com.jaldavia.tiqetsapp.base.view.FilterButton
import com.jaldavia.tiqetsapp.base.view.ReactiveMenuItem
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.base.view.SnackbarHolder
import com.jaldavia.tiqetsapp.common.urls.SortableItemsContentType
import com.jaldavia.tiqetsapp.databinding.FragmentSortableItemsBinding
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsPresentationModel
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsPresenter
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsView
import com.jaldavia.tiqetsapp.util.extension.ensureChildViews
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted

class SortableItemsFragmentView(
    fragment: BaseFragment,
    private val presenter: SortableItemsPresenter
) : BaseFragmentView(fragment), SortableItemsView {

    private val binding = FragmentSortableItemsBinding.inflate(inflater)

    private val dialog = ReactiveSimpleDialog<SimpleDialogAction>(context, this, presenter)

    private val listFragment: SortableItemsListFragment
    private val mapFragment: SortableItemsMapFragment
    /**
     * True when either child fragment is currently shown; it decides whether the next content
     * change gets the fade-in.
     */
    private var hasVisibleContent: Boolean

    // Icon resource of the toggle item; 0 hides the item.
    private val toggleMenuItem = ReactiveMenuItem<Int>(0) { menuItem, iconRes ->
        menuItem.isVisible = iconRes != 0
        menuItem.setIcon(iconRes)
    }
    /**
     * Retry snackbar whose action reports back to the presenter; it is shown with the model's
     * error message on every update.
     */
    private val errorSnackbar = SnackbarHolder(
        actionId = R.string.snackbar_retry_action,
        action = { presenter.onRetryClicked() },
    )

    init {
        // After recreation the child manager already holds both fragments under their class-name
        // tags, so they are reused and keep their hidden state. Only when one is absent are both
        // created, added to contentContainer and hidden until a content type arrives.
        var listFragment = fragment.childFragmentManager
            .findFragmentByTag(SortableItemsListFragment::class.java.name) as? SortableItemsListFragment
        var mapFragment = fragment.childFragmentManager
            .findFragmentByTag(SortableItemsMapFragment::class.java.name) as? SortableItemsMapFragment
        if (listFragment == null || mapFragment == null) {
            listFragment = SortableItemsListFragment.newInstance()
            mapFragment = SortableItemsMapFragment.newInstance()
            fragment.childFragmentManager.commit {
                add(R.id.contentContainer, listFragment, SortableItemsListFragment::class.java.name)
                add(R.id.contentContainer, mapFragment, SortableItemsMapFragment::class.java.name)
                hide(listFragment)
                hide(mapFragment)
            }
            hasVisibleContent = false
        } else {
            hasVisibleContent = listFragment.isHidden.not() || mapFragment.isHidden.not()
        }
        this.listFragment = listFragment
        this.mapFragment = mapFragment
        // Subscribed last, once listFragment and mapFragment are assigned, because content updates
        // read both.
        subscribeWhileStarted(presenter.getObservable())
    }

    /**
     * Compares the requested type with what is showing and commits a transaction only on a change.
     * For example, with the list shown, the map hidden and MAP requested, it shows the map, hides
     * the list and sets hasVisibleContent to true. Null with both already hidden returns at once.
     */
    private fun updateContent(displayType: SortableItemsContentType?) {
        val isListVisible = listFragment.isHidden.not()
        val isMapVisible = mapFragment.isHidden.not()
        when (displayType) {
            null -> if (!isListVisible && !isMapVisible) return
            SortableItemsContentType.LIST -> if (isListVisible && !isMapVisible) return
            SortableItemsContentType.MAP -> if (!isListVisible && isMapVisible) return
        }
        fragment.childFragmentManager.commit {
            // Fade-in as the enter animation with no exit animation, used only when nothing was
            // visible before, so switching between list and map is not animated.
            if (!hasVisibleContent) setCustomAnimations(android.R.anim.fade_in, 0)
            when (displayType) {
                null -> {
                    hide(listFragment)
                    hide(mapFragment)
                }
                SortableItemsContentType.LIST -> {
                    show(listFragment)
                    hide(mapFragment)
                }
                SortableItemsContentType.MAP -> {
                    show(mapFragment)
                    hide(listFragment)
                }
            }
        }
        hasVisibleContent = displayType != null
    }

    override val root get() = binding.root

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_sortable_items, menu)
        toggleMenuItem.bindMenuItem(menu.findItem(R.id.menu_item_toggle_content_type))
    }

    override fun onPrepareMenu(menu: Menu) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menu_item_toggle_content_type -> {
                presenter.onContentTypeToggleClicked()
                true
            }
            else -> super.onMenuItemSelected(menuItem)
        }
    }

    override fun onMenuClosed(menu: Menu) {}

    /**
     * Pushes the suspension flag into both children, hidden or not, so they follow this view's
     * suspended state.
     */
    override fun onLifecycleSuspensionChanged(isSuspended: Boolean) {
        listFragment.forceViewLifecycleSuspended = isSuspended
        mapFragment.forceViewLifecycleSuspended = isSuspended
    }

    override fun onPresentationModel(presentationModel: SortableItemsPresentationModel) {
        fragment.requireActivity().title = presentationModel.title
        binding.loadingView.isVisible = presentationModel.showLoading
        binding.headerContainer.isVisible = presentationModel.showHeader
        // Keeps one FilterButton per filter entry; every button after the first gets a small start
        // margin, and the first gets none.
        binding.filtersContainer.ensureChildViews(presentationModel.filterButtons, ::FilterButton) { view, button, i ->
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart =
                    if (i > 0) context.resources.getDimensionPixelOffset(R.dimen.margin_small)
                    else 0
            }
            view.state = button.state
            view.label = button.title
            // A button without an icon gets 0 as iconRes.
            view.iconRes = button.icon?.iconDrawable ?: 0
            view.showMenuDownIcon = button.showMenuDownIcon
            view.setOnClickListener { presenter.onFilterButtonClicked(button.action) }
        }
        updateContent(presentationModel.contentType)
        // The icon names the mode the toggle switches to: the map icon while the list shows and
        // the list icon while the map shows. It is 0, which hides the item, when the toggle is
        // disabled or no content type is set.
        toggleMenuItem.update(
            if (presentationModel.showToggleMenuItem && presentationModel.contentType != null) {
                when (presentationModel.contentType!!) {
                    SortableItemsContentType.LIST -> R.drawable.ic_map_24
                    SortableItemsContentType.MAP -> R.drawable.ic_list_24
                }
            } else {
                0
            }
        )
        dialog.update(presentationModel.dialog)
        errorSnackbar.show(binding.contentContainer, presentationModel.errorMessage)
    }

    /**
     * Opens the options fragment for the given selection key as a dialog in this fragment's child
     * manager, with no tag.
     */
    override fun openOptionsSelection(selectionKey: String) {
        SortableItemsOptionsFragment.newInstance(selectionKey)
            .show(fragment.childFragmentManager, null)
    }
}
