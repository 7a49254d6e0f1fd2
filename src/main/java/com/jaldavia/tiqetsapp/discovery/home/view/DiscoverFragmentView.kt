/*
 * Renders the discover home screen for DiscoverFragment. It inflates the layout, wires the
 * collapsing hero app bar, module list, search bar and pull-to-refresh, and forwards user actions
 * to the presenter. It connects to the presenter's observable in init. Each
 * DiscoverPresentationModel passed to onPresentationModel updates the loading state, hero image
 * and title, modules, dialog and snackbars in one pass. Navigation and dialog requests start
 * activities or show fragments through the owning fragment. Collapsing the app bar drives the
 * scrim and gradient alpha and the pull-to-refresh bottom padding, which is only applied outside
 * layout passes.
 */
package com.jaldavia.tiqetsapp.discovery.home.view

import android.graphics.drawable.ColorDrawable
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.BaseFragment
import com.jaldavia.tiqetsapp.base.BaseFragmentView
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.base.view.SimpleDialogFragment
import com.jaldavia.tiqetsapp.base.view.SnackbarHolder
import com.jaldavia.tiqetsapp.common.analytics.SearchBarScreen
import com.jaldavia.tiqetsapp.databinding.FragmentDiscoverBinding
import com.jaldavia.tiqetsapp.discovery.home.DiscoverDialogAction
import com.jaldavia.tiqetsapp.discovery.home.DiscoverNotification
import com.jaldavia.tiqetsapp.discovery.home.DiscoverPresentationModel
import com.jaldavia.tiqetsapp.discovery.home.DiscoverPresenter
import com.jaldavia.tiqetsapp.discovery.home.DiscoverView
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.view.NearbyProductsActivity
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptFragment
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptSourceScreen
import com.jaldavia.tiqetsapp.productrating.ProductRatingActivity
import com.jaldavia.tiqetsapp.search.SearchActivity
import com.jaldavia.tiqetsapp.trips.order.TripOrderActivity
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setClickableForAccessibility
import com.jaldavia.tiqetsapp.util.extension.setDescendantsUnimportantForAccessibility
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.trackViewEvents
import com.jaldavia.tiqetsapp.util.location.LocationRequestActivity
import kotlin.math.roundToInt

class DiscoverFragmentView(
        fragment: BaseFragment,
        private val presenter: DiscoverPresenter,
        defaultViewHolderBinders: DefaultViewHolderBinders,
) : BaseFragmentView(fragment), DiscoverView {

    private val binding = FragmentDiscoverBinding.inflate(inflater)

    private val adapter = DiscoverModuleAdapter(this, presenter, defaultViewHolderBinders)
    private val layoutManager = LinearLayoutManager(context)

    /**
     * Remaining shown height of the app bar in pixels, written by the offset listener and applied
     * by updatePullToRefreshView.
     */
    private var pullToRefreshBottomPadding = 0
    private val errorMessage = SnackbarHolder()
    private val simpleDialog = ReactiveSimpleDialog<DiscoverDialogAction>(context, this, presenter)

    /**
     * Largest collapse distance, 160dp converted to pixels, over which the scrim fades in.
     */
    private val maxFadeArea = context.dpToPx(160f).roundToInt()

    /**
     * Snackbar whose refresh action makes the presenter fetch again; it is shown for
     * REFRESH_NEEDED.
     */
    private val refreshNeededMessage = SnackbarHolder(
            R.string.location_changed,
            R.string.refresh
    ) { presenter.onUserTriggeredFetch() }

    /**
     * The result, whether location should be requested, goes to onLocationRequestResult.
     */
    private val locationRequestLauncher = registerForActivityResult(
            LocationRequestActivity.Contract(),
            ::onLocationRequestResult
    )

    init {
        // Pushes the search bar below the status bar and keeps the top gradient 24dp taller than
        // the inset.
        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.searchContainer.updatePadding(top = insets.top)
            binding.topGradient.updateLayoutParams<ViewGroup.LayoutParams> {
                height = insets.top + context.dpToPx(24f).toInt()
            }
        }
        binding.homeHeroAppBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            val fadeArea = if (totalScrollRange <= maxFadeArea) totalScrollRange else maxFadeArea
            // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed, and
            // fadeArea is the smaller of the range and maxFadeArea, so only the last fadeArea
            // pixels of collapse move the value from 0 to 1. Example with range 400 and fadeArea
            // 160: offset -240 gives 0, -320 gives 0.5 and -400 gives 1. The zero check avoids
            // dividing by zero.
            val fadePercent =
                    if (fadeArea == 0) 0f
                    else ((fadeArea - totalScrollRange - verticalOffset).toFloat() / fadeArea).coerceAtMost(1f)
            binding.scrim.alpha = fadePercent
            binding.topGradient.alpha = 1f - fadePercent

            // The caveat to the vertical offset is that it is negative.
            // Here we adjust it so the refresh view is always fully exposed.
            pullToRefreshBottomPadding = totalScrollRange + verticalOffset
            // Example: range 400 at offset -100 gives a padding of 300. Applying it may be
            // deferred while a layout pass runs.
            updatePullToRefreshView()
        }

        binding.homeModulesView.adapter = adapter
        binding.homeModulesView.layoutManager = layoutManager

        // The clicked view is passed on so goToSearch can use it as the shared element of the
        // transition.
        binding.searchView.setOnClickListener { presenter.onSearchRequested(it) }
        binding.searchView.setClickableForAccessibility()
        binding.searchView.setDescendantsUnimportantForAccessibility()

        binding.pullToRefreshView.setOnRefreshListener { presenter.onUserTriggeredFetch() }

        // Connects this view to the presenter's observable and to the module list's view events.
        subscribeWhileStarted(presenter.getObservable())
        trackViewEvents(presenter, binding.homeModulesView)
    }

    /**
     * This view has no menu of its own, so both menu callbacks do nothing.
     */
    override fun onMenuClosed(menu: Menu) {}

    override fun onPrepareMenu(menu: Menu) {}

    override val root: View get() = binding.root

    override fun onPresentationModel(presentationModel: DiscoverPresentationModel) {

        binding.pullToRefreshView.isRefreshing = presentationModel.isLoading

        binding.heroImage.setImageUrl(presentationModel.heroImageUrl)
        // The check compares against the previous text, because the new text is only set below. So
        // the title fades in only when it goes from empty to non-empty, and later non-empty titles
        // leave its alpha as it is.
        val animateTitleVisibility = !presentationModel.heroTitle.isNullOrEmpty() && binding.heroTitle.text.isNullOrEmpty()
        if (presentationModel.heroTitle.isNullOrEmpty()) {
            // An empty title cancels any running fade and hides the title at once.
            binding.heroTitle.animate().cancel()
            binding.heroTitle.alpha = 0f
        } else if (animateTitleVisibility) {
            binding.heroTitle.animate().alpha(1f).start()
        }
        binding.heroTitle.text = presentationModel.heroTitle

        // A null background clears the grey drawable when greyBackground turns false.
        binding.homeModulesView.background = if (presentationModel.greyBackground) {
            ColorDrawable(context.resolveColor(R.attr.colorBackgroundDark))
        } else null
        binding.homeModulesView.stickyUpdate {
            this@DiscoverFragmentView.adapter.modules = presentationModel.modules
        }

        simpleDialog.update(presentationModel.simpleDialog)

        val homeFragmentContainer = binding.discoverContainer
        // OFFLINE and ERROR map to messages; any other notification passes null.
        errorMessage.show(
                homeFragmentContainer,
                when (presentationModel.notification) {
                    DiscoverNotification.OFFLINE -> context.getString(R.string.home_offline_message)
                    DiscoverNotification.ERROR -> context.getString(R.string.snackbar_technical_error)
                    else -> null
                },
        )
        // Shown only while the notification is REFRESH_NEEDED.
        refreshNeededMessage.show(
                homeFragmentContainer,
                presentationModel.notification == DiscoverNotification.REFRESH_NEEDED
        )
    }

    override fun goToTripOrder(orderId: String, scrollToAddonsCarousel: Boolean) {
        fragment.startActivity(TripOrderActivity.newIntent(context, orderId, scrollToAddonsCarousel))
    }

    override fun goToProductRating(
            reviewToken: String,
            rating: Int,
            reviewer: String?,
            reviewerCountryCode: String?,
    ) {
        fragment.startActivity(ProductRatingActivity.newIntent(
                context, reviewToken, rating, reviewer, reviewerCountryCode
        ))
    }

    override fun showNoNearbyResultsDialog() {
        SimpleDialogFragment.newInstance(
                context.getString(R.string.nearby_products_no_results_title),
                context.getString(R.string.nearby_products_no_results_subtitle)
        ).show(fragment.childFragmentManager, null)
    }

    override fun goToNearbyProducts(initialTitle: String) {
        fragment.startActivity(NearbyProductsActivity.newIntent(context, initialTitle))
    }

    override fun goToSearch(sharedView: View?) {
        // Does nothing when the fragment has no activity, since the shared element bundle needs
        // one.
        val activity = fragment.activity ?: return
        fragment.startActivity(
                SearchActivity.newIntent(context, SearchBarScreen.HOME),
                SearchActivity.bundleForSharedElement(activity, sharedView)
        )
    }

    override fun showNotificationPromptBottomSheet() {
        NotificationPromptFragment.newInstance(NotificationPromptSourceScreen.HOME)
                .show(fragment.childFragmentManager, null)
    }

    override fun requestLocationPrerequisites(source: Analytics.LocationRequestSource) {
        locationRequestLauncher.launch(source)
    }

    /**
     * A false result is ignored; only a true one tells the presenter the prerequisites were
     * granted.
     */
    private fun onLocationRequestResult(shouldRequestLocation: Boolean) {
        if (shouldRequestLocation) {
            presenter.onLocationPrerequisitesRequestGranted()
        }
    }

    // Defers the update while a layout pass is in progress.
    private fun updatePullToRefreshView() {
        // Changes made during layout are posted to run afterwards, and the posted call checks
        // again, so it retries until the view is out of layout.
        if (binding.pullToRefreshView.isInLayout) {
            binding.pullToRefreshView.post {
                updatePullToRefreshView()
            }
            return
        }

        // Each update is skipped when the value already matches, so repeated offset callbacks make
        // no further padding or layout param calls.
        if (binding.pullToRefreshView.paddingBottom != pullToRefreshBottomPadding) {
            binding.pullToRefreshView.updatePadding(bottom = pullToRefreshBottomPadding)
        }
        if (binding.pullToRefreshView.layoutParams.height != MATCH_PARENT) {
            binding.pullToRefreshView.updateLayoutParams<ViewGroup.LayoutParams> {
                height = MATCH_PARENT
            }
        }
    }
}
