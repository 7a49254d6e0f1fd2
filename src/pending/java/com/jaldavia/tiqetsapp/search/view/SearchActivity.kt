/*
 * Hosts the search screen: it builds its injection graph from intent extras, shows a search bar
 * over a results list, forwards query changes to the presenter and renders each presentation model
 * the presenter sends back. Window insets, enter and reenter transitions and keyboard focus are
 * coordinated here, and keyboard focus is blocked once the screen starts finishing. Callers start
 * it with newIntent and can pass the options from bundleForSharedElement, whose name matches the
 * one set on the search bar.
 */
package com.jaldavia.tiqetsapp.search.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView

import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.view.BasicTransitionAnimator
import com.jaldavia.tiqetsapp.databinding.ActivitySearchBinding
import com.jaldavia.tiqetsapp.search.SearchPresentationModel
import com.jaldavia.tiqetsapp.search.SearchPresenter
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.util.extension.doOnApplyWindowInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import com.jaldavia.tiqetsapp.util.ui.transition.SharedElementHelper

import g.c_2

import javax.inject.Inject

class SearchActivity : c_2(), PresenterView<SearchPresentationModel> {

    @Inject
    internal lateinit var presenter: SearchPresenter

    @Inject
    internal lateinit var adapter: SearchAdapter

    private lateinit var binding: ActivitySearchBinding

    /**
     * Set when finishAfterTransition starts, so ensureKeyboardIsShown stops focusing the bar while
     * the exit transition runs.
     */
    private var willFinish = false
    /**
     * Cleared on the first onResume, so only later resumes schedule the keyboard again.
     */
    private var isFirstResume = true

    override fun finish() {
        super.finish()
        // The presenter is told only after the framework's finish call has run.
        presenter.onFinish()
    }

    override fun finishAfterTransition() {
        super.finishAfterTransition()
        // With no item animator, result changes during the exit transition are not animated.
        binding.resultsRecyclerView.itemAnimator = null
        willFinish = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter and adapter are set before anything
        // else in creation uses them. The !! make a missing extra crash here, so the activity must
        // be started through newIntent.
        MainApplication.activityComponent(this)
            .searchComponentFactory()
            .create(
                intent.getParcelableExtra(EXTRA_SOURCE)!!,
                intent.getParcelableExtra(EXTRA_ANALYTICS_SCREEN)!!,
                this,
                savedInstanceState
            )
            .inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivitySearchBinding.inflate(layoutInflater)
            .also { setContentView(it.root) }

        // The content is drawn under the status and navigation bars, and the inset listener below
        // adds the padding that offsets this.
        window.setDrawViewBehindSystemBars()

        binding.root.doOnApplyWindowInsets { insets ->
            //since the result RV is behind the navigation bar, it needs to have an appropriate padding
            //and the same for the search bar regarding the status bar
            binding.searchBackground.updatePadding(
                top = insets.systemWindowInsetTop,
            )
            binding.resultsRecyclerView.updatePadding(
                bottom = insets.systemWindowInsetBottom,
            )
        }

        // Uses the same name that bundleForSharedElement passes, so the shared element lands on
        // this search bar.
        binding.searchView.transitionName = SHARED_ELEMENT_NAME
        binding.searchView.setOnBackClickListener {
            onBackPressed()
        }
        binding.searchView.setListener(object : SearchView.Listener {
            override fun onQueryChange(query: String) {
                presenter.onQueryChange(query)
            }

            // Submitting only hides the keyboard, because results are already requested on every
            // query change.
            override fun onQuerySubmit(query: String) {
                //close keyboard
                binding.searchView.clearFocusAndHideKeyboard()
            }
        })
        binding.resultsRecyclerView.adapter = adapter
        // The animator may be null, hence the safe call. When it exists, all four animation kinds
        // use 120 ms.
        binding.resultsRecyclerView.itemAnimator?.apply {
            addDuration = RESULTS_ANIMATION_DURATION
            moveDuration = RESULTS_ANIMATION_DURATION
            removeDuration = RESULTS_ANIMATION_DURATION
            changeDuration = RESULTS_ANIMATION_DURATION
        }
        binding.resultsRecyclerView.h(object : RecyclerView.r_2() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // As soon as the user starts dragging the list, the bar loses focus and the
                // keyboard is hidden.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.searchView.clearFocusAndHideKeyboard()
                }
            }
        })

        // Transition changes are reported to the presenter, and ensureKeyboardIsShown is handed
        // over as the second callback.
        BasicTransitionAnimator(
            this,
            false,
            presenter::onViewTransitionChange,
            ::ensureKeyboardIsShown,
        ).setupEnterTransition(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
        } else {
            //show the keyboard again once the reenter transition has finished
            binding.searchView.postDelayed({
                ensureKeyboardIsShown()
            }, window.reenterTransition?.duration ?: 0)
        }
    }

    private fun ensureKeyboardIsShown() {
        // Both checks are needed: willFinish covers finishAfterTransition and isFinishing covers
        // finish, and either one blocks focus.
        if (!willFinish) {
            if (!isFinishing) {
                binding.searchView.requestFocusWithKeyboard()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its state into the bundle that onCreate later hands back to the
        // component factory.
        presenter.onSaveInstanceState(outState)
    }

    override fun onPresentationModel(presentationModel: SearchPresentationModel) {
        // showSearching sets both the state and whether it animates. True gives setSearching(true,
        // animate = true), and false gives (false, false), so switching searching off is never
        // animated.
        binding.searchView.setSearching(
            presentationModel.showSearching, animate = presentationModel.showSearching
        )
        binding.searchView.setLoading(presentationModel.showLoading)

        // The module list is replaced inside stickyUpdate on every presentation model, even when
        // the modules have not changed.
        binding.resultsRecyclerView.stickyUpdate {
            adapter.setModules(presentationModel.modules)
        }
    }

    companion object {
        private const val SHARED_ELEMENT_NAME = "SEARCH_SHARED_ELEMENT"

        private const val RESULTS_ANIMATION_DURATION = 120L

        private const val EXTRA_SOURCE = "EXTRA_SOURCE"
        private const val EXTRA_ANALYTICS_SCREEN = "EXTRA_ANALYTICS_SCREEN"

        fun bundleForSharedElement(activity: Activity, sharedElement: View?): Bundle {
            return SharedElementHelper.getOptionsBundle(
                activity,
                sharedElement,
                SHARED_ELEMENT_NAME
            )
        }

        fun newIntent(
            context: Context,
            source: JaldaviaUrlAction,
            analyticsScreen: Analytics.SearchBarScreen
        ): Intent {
            return Intent(context, SearchActivity::class.java).apply {
                putExtra(EXTRA_SOURCE, source)
                // The cast selects the Parcelable overload of putExtra, which matches the
                // getParcelableExtra read in onCreate.
                putExtra(EXTRA_ANALYTICS_SCREEN, analyticsScreen as Parcelable)
            }
        }
    }
}
