/*
 * Shows a search screen driven by a SearchPresenter and renders each SearchPresentationModel in
 * updateSearchView. onCreate builds the presenter from the analytics screen extra and any saved
 * state, then injects the adapter and URL navigation. Query changes, filter clicks, retry taps and
 * closing the screen are sent back to the presenter. The presenter is created to wait for the view
 * transition, and the activity reports when the transition starts and ends. Callers combine
 * newIntent with bundleForSharedElement so the search bar animates in as a shared element.
 */
package com.jaldavia.tiqetsapp.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.base.view.BasicTransitionAnimator
import com.jaldavia.tiqetsapp.base.view.FilterButton
import com.jaldavia.tiqetsapp.base.view.SnackbarHolder
import com.jaldavia.tiqetsapp.common.analytics.SearchBarScreen
import com.jaldavia.tiqetsapp.common.extension.toPresenterStateContainer
import com.jaldavia.tiqetsapp.common.extension.toPresenterStateWriter
import com.jaldavia.tiqetsapp.common.search.SearchFilterIcon
import com.jaldavia.tiqetsapp.common.search.SearchPresentationModel
import com.jaldavia.tiqetsapp.common.search.SearchPresenter
import com.jaldavia.tiqetsapp.common.search.SearchView
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.databinding.ActivitySearchBinding
import com.jaldavia.tiqetsapp.util.extension.common
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.ensureChildViews
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.toString
import com.jaldavia.tiqetsapp.util.extension.trackViewEvents
import com.jaldavia.tiqetsapp.util.ui.transition.SharedElementHelper
import javax.inject.Inject

class SearchActivity : AppCompatActivity(), SearchView {

    private lateinit var binding: ActivitySearchBinding

    private lateinit var snackbarHolder: SnackbarHolder

    /**
     * Set once the exit transition starts and never cleared. It stops keyboard focus in
     * onViewTransitionDone and turns off the filter expand animation.
     */
    private var willFinish = false

    private lateinit var presenter: SearchPresenter

    @Inject
    internal lateinit var urlNavigation: UrlNavigation

    @Inject
    internal lateinit var adapter: SearchAdapter

    @DrawableRes
    private fun SearchFilterIcon?.drawableRes(): Int = when (this) {
        null -> 0
        SearchFilterIcon.TEMPLE -> R.drawable.ic_venue_24
        SearchFilterIcon.PIN -> R.drawable.ic_map_pin_24
    }

    /**
     * The back button in the search bar also ends up here, so the presenter hears about every
     * close that goes through finish.
     */
    override fun finish() {
        super.finish()
        presenter.onUserClosedScreen()
    }

    /**
     * The item animator is removed so list updates during the exit transition are not animated.
     * The presenter is then told the view is transitioning again.
     */
    override fun finishAfterTransition() {
        super.finishAfterTransition()
        willFinish = true
        binding.resultsRecyclerView.itemAnimator = null
        presenter.onViewTransitionChange(inTransition = true)
    }

    override fun navigateToAppUrl(action: JaldaviaUrlAction) {
        urlNavigation.handleAction(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val common = common
        // The extra is required: a missing extra throws from !!, and an unknown name throws
        // IllegalArgumentException from valueOf.
        val analyticsScreen: SearchBarScreen =
            SearchBarScreen.valueOf(intent.getStringExtra(EXTRA_ANALYTICS_SCREEN)!!)
        // The presenter must exist before injection because the component factory takes it.
        // savedInstanceState is null on a fresh start, so the presenter then gets no restored
        // state.
        presenter = common.searchPresenter(analyticsScreen, waitForViewTransition = true, savedInstanceState?.toPresenterStateContainer())

        // Inject all dependencies
        MainApplication.activityComponent(this).searchComponentFactory()
            .create(presenter)
            .inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.setDrawViewBehindSystemBars()

        // The top inset keeps the search bar below the status bar, and the bottom inset lets the
        // last results scroll clear of the navigation bar.
        binding.root.doOnApplySystemBarsInsets {
            binding.searchBackground.updatePadding(top = it.top)
            binding.resultsRecyclerView.updatePadding(bottom = it.bottom)
        }

        // The snackbar's retry action calls the presenter directly.
        snackbarHolder = SnackbarHolder(actionId = R.string.snackbar_retry_action, action = presenter::onRetryClicked)

        // This name must match the one passed to SharedElementHelper in bundleForSharedElement, or
        // the shared element transition will not pair the views.
        binding.searchView.transitionName = SHARED_ELEMENT_NAME
        binding.searchView.setOnBackClickListener {
            finish()
        }
        binding.searchView.listener = object : SearchBarView.Listener {

            override fun onQueryChange(query: String) {
                presenter.onQueryChange(query)
            }

            // Submitting does not reach the presenter, because searching already follows
            // onQueryChange.
            override fun onQuerySubmit(query: String) {
                // Hiding keyboard when search button pressed
                binding.searchView.clearFocusAndHideKeyboard()
            }
        }

        binding.resultsRecyclerView.adapter = adapter
        // The safe call skips this setup if the RecyclerView has no item animator. Otherwise all
        // four animation kinds last 120 ms.
        binding.resultsRecyclerView.itemAnimator?.apply {
            addDuration = RESULTS_ANIMATION_DURATION
            removeDuration = RESULTS_ANIMATION_DURATION
            moveDuration = RESULTS_ANIMATION_DURATION
            changeDuration = RESULTS_ANIMATION_DURATION
        }
        binding.resultsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Dragging the results list hides the keyboard, so it does not cover the list
                    // while scrolling.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        binding.searchView.clearFocusAndHideKeyboard()
                    }
                }
            }
        })

        subscribeWhileStarted(presenter.observable)
        trackViewEvents(presenter, binding.resultsRecyclerView)

        // The enter transition starts without waiting for layout, and onViewTransitionDone runs
        // when it finishes.
        BasicTransitionAnimator(
            activity = this,
            postponeUntilLayout = false,
            onDone = ::onViewTransitionDone,
        ).setupEnterTransition(savedInstanceState)
    }

    private fun onViewTransitionDone() {
        // no need to request keyboard focus if the transition animation has finished but the view
        // is being torn down again
        if (willFinish || isFinishing) return
        // The presenter is told the transition has ended only when the screen is staying.
        presenter.onViewTransitionChange(inTransition = false)
        binding.searchView.requestFocusWithKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The state is written into the same bundle that onCreate later reads through
        // toPresenterStateContainer.
        presenter.onSaveState(outState.toPresenterStateWriter())
    }

    override fun updateSearchView(model: SearchPresentationModel) {
        binding.searchView.setSearching(model.searchBarIsActive, model.searchBarIsActive)
        binding.searchView.isLoading = model.showLoading
        // A null filter list collapses the filter row. Once the exit has begun, the change is not
        // animated.
        binding.filtersCollapsibleLayout.setExpanded(model.filters != null, animated = !willFinish)
        model.filters?.let { filters ->
            binding.filtersContainer.ensureChildViews(filters,
                createView = { FilterButton(it) },
                updateView = { filterButton, filter, index ->
                    (filterButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = if (index > 0) {
                            resources.getDimensionPixelOffset(R.dimen.margin_small)
                        } else {
                            0
                        }
                        // The params are assigned back so the margin change takes effect.
                        filterButton.layoutParams = this
                    }
                    filterButton.setOnClickListener { presenter.onFilterClick(filter) }
                    filterButton.state = filter.state
                    filterButton.label = filter.title
                    filterButton.iconRes = filter.icon.drawableRes()
                },
            )
        }
        // Setting the modules replaces the adapter's whole list inside stickyUpdate.
        binding.resultsRecyclerView.stickyUpdate {
            this@SearchActivity.adapter.modules = model.modules
        }
        // A null error message is passed through as null to the snackbar holder.
        snackbarHolder.show(binding.root, model.errorMessage?.toString(this))
    }

    companion object {
        private const val EXTRA_ANALYTICS_SCREEN = "EXTRA_ANALYTICS_SCREEN"

        private const val SHARED_ELEMENT_NAME = "SEARCH_SHARED_ELEMENT"

        private const val RESULTS_ANIMATION_DURATION = 120L

        fun newIntent(context: Context, analyticsScreen: SearchBarScreen): Intent {
            // The enum's name is stored so that onCreate can rebuild the value with valueOf.
            return Intent(context, SearchActivity::class.java)
                .putExtra(EXTRA_ANALYTICS_SCREEN, analyticsScreen.name)
        }

        /**
         * Options bundle for starting [SearchActivity] with a shared element transition.
         */
        fun bundleForSharedElement(activity: Activity, sharedElement: View?): Bundle? {
            return SharedElementHelper.getOptionsBundle(activity, sharedElement, SHARED_ELEMENT_NAME)
        }
    }
}
