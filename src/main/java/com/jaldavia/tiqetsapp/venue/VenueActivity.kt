/*
 * Shows a venue as a scrolling list of modules, driven by an injected VenuePresenter through the
 * VenueView interface. onCreate reads the venue id, optional title and image URLs from the intent
 * and builds a DI component from them to inject the presenter, adapter and share navigation. It
 * then wires the views and hands the presenter's observable to subscribeWhileStarted.
 * onPresentationModel applies each VenuePresentationModel to the title, menu items, module
 * adapter, background and compare pill. Menu taps, the compare pill, calendar results and compare
 * results go back to the presenter, while the VenueView navigation methods open the other screens
 * and the lightbox shared-element transition.
 */
package com.jaldavia.tiqetsapp.venue

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding

import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.calendar.SimpleCalendarFragment
import com.jaldavia.tiqetsapp.base.navigation.ShareNavigation
import com.jaldavia.tiqetsapp.base.view.BasicTransitionAnimator
import com.jaldavia.tiqetsapp.base.view.ReactiveMenuItem
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListIcon
import com.jaldavia.tiqetsapp.databinding.ActivityVenueBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.gallery.GalleryActivity
import com.jaldavia.tiqetsapp.gallery.GalleryData
import com.jaldavia.tiqetsapp.lightbox.LightboxActivity
import com.jaldavia.tiqetsapp.lightbox.LightboxItem
import com.jaldavia.tiqetsapp.productcompare.ProductCompareActivity
import com.jaldavia.tiqetsapp.uimodules.DescriptionBox
import com.jaldavia.tiqetsapp.uimodules.viewholders.ImageSliderViewHolderBinder
import com.jaldavia.tiqetsapp.util.extension.addToOriginalPadding
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.doOnMapExitSharedElements
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.postponeEnterTransitionUntilLayout
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.scrollingHelper
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.smoothScrollToTop
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.trackViewEvents
import com.jaldavia.tiqetsapp.util.extension.workAroundMissingClassLoader
import com.jaldavia.tiqetsapp.util.ui.ScreenPosition
import com.jaldavia.tiqetsapp.util.ui.transition.SharedElementHelper

import javax.inject.Inject

import kotlinx.datetime.LocalDate

class VenueActivity : AppCompatActivity(), VenueView {

    companion object {
        private const val EXTRA_VENUE_ID = "EXTRA_VENUE_ID"
        private const val EXTRA_VENUE_TITLE = "EXTRA_VENUE_TITLE"
        private const val EXTRA_IMAGE_URLS = "EXTRA_IMAGE_URLS"
        private const val SHARED_ELEMENT_NAME = "VENUE_SHARED_ELEMENT"

        /**
         * The venue id is required, while the title defaults to null and the images to an empty
         * array. onCreate force-unwraps both the id and the array extras, so an intent built
         * without them crashes there. For example, newIntent(ctx, "123") stores a null title and
         * an empty array, which onCreate turns into an empty list.
         */
        fun newIntent(context: Context, venueId: String, venueTitle: String? = null, imageUrls: List<String> = emptyList()): Intent =
                Intent(context, VenueActivity::class.java).apply {
                    putExtra(EXTRA_VENUE_ID, venueId)
                    putExtra(EXTRA_VENUE_TITLE, venueTitle)
                    putExtra(EXTRA_IMAGE_URLS, imageUrls.toTypedArray())
                }

        /**
         * Uses the same SHARED_ELEMENT_NAME that onCreate passes to the component, so the caller's
         * view and this screen agree on the transition name.
         */
        fun bundleForSharedElement(activity: Activity, sharedElement: View?) =
                SharedElementHelper.getOptionsBundle(activity, sharedElement, SHARED_ELEMENT_NAME)
    }

    @Inject
    internal lateinit var presenter: VenuePresenter
    @Inject
    internal lateinit var adapter: VenueAdapter
    @Inject
    internal lateinit var shareNavigation: ShareNavigation

    private lateinit var binding: ActivityVenueBinding
    /**
     * Holds the wish-list icon state. onPresentationModel updates it, and onCreateOptionsMenu
     * attaches it to the inflated menu item.
     */
    private var wishListMenuItem: ReactiveMenuItem<WishListIcon?> = ReactiveMenuItem.forWishListIcon()
    /**
     * Starts as false. The lambda maps each boolean onto the share item's visibility.
     */
    private val shareMenuItem = ReactiveMenuItem(false) { menuItem, showShareButton ->
        menuItem.isVisible = showShareButton
    }

    // The returned screen position is handled in onActivityReenter
    private val lightboxLauncher = registerForActivityResult(
            LightboxActivity.Contract()) { }

    /** Starts the [ProductCompareActivity] and forwards the result to the [presenter]. */
    private val compareLauncher = registerForActivityResult(
            ProductCompareActivity.Contract()) { productsSelectedForComparison ->
        presenter.onCompareResult(productsSelectedForComparison ?: emptyList())
    }

    /**
     * The pill's view tag stores the last requested state, so repeated models with the same flag
     * do not restart the animation. The tag starts as null, so the first call always animates; a
     * second call with the same value returns early.
     */
    private fun setCompareButtonVisibility(isVisible: Boolean) {
        val comparePillContainer = binding.comparePillContainer
        if (comparePillContainer.tag == isVisible) {
            return
        } else {
            comparePillContainer.tag = isVisible
        }

        comparePillContainer.animate().run {
            // When showing, the view is made visible at the start so the fade-in is seen. When
            // hiding, it is only set to gone after it has faded out and slid 64dp down.
            if (isVisible) {
                alpha(1F)
                        .translationY(0F)
                        .withStartAction {
                            comparePillContainer.isVisible = true
                        }
            } else {
                alpha(0F)
                        .translationY(dpToPx(64f))
                        .withEndAction {
                            comparePillContainer.isGone = true
                        }
            }
        }.start()
    }

    override fun onActivityReenter(requestCode: Int, data: Intent?) {
        super.onActivityReenter(requestCode, data)
        // This is called before any result data is read from the intent.
        workAroundMissingClassLoader(data)
        // Runs only when the lightbox reported a screen position; any other reentry does nothing
        // beyond the superclass call.
        LightboxActivity.getResultScreenPosition(data)?.let { screenPosition ->
            val venueModules = binding.venueModules
            // Postpone the reenter transition until the modules are laid out
            postponeEnterTransitionUntilLayout(venueModules)
            // Show the image that the Activity returns to if lightbox was swiped across images
            ImageSliderViewHolderBinder.showImage(venueModules, screenPosition)
            // Maps the gallery shared-element name to the slider image at the returned position,
            // so the return transition targets the image now shown.
            doOnMapExitSharedElements { map ->
                map("FULLSCREEN_GALLERY_SHARED_ELEMENT", ImageSliderViewHolderBinder.getImage(venueModules, screenPosition))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVenueBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The component receives savedInstanceState, which lets the presenter read back what its
        // onSaveInstanceState wrote. Injection happens before any line below touches presenter,
        // adapter or shareNavigation.
        MainApplication.activityComponent(this).venueComponentFactory()
                .create(
                        venueId = intent.getStringExtra(EXTRA_VENUE_ID)!!,
                        venueTitle = intent.getStringExtra(EXTRA_VENUE_TITLE),
                        imageUrls = intent.getStringArrayExtra(EXTRA_IMAGE_URLS)!!.toList(),
                        sharedElementName = SHARED_ELEMENT_NAME,
                        savedInstanceState = savedInstanceState,
                )
                .inject(this)

        // Content is drawn behind the system bars. The inset callback below therefore pads the
        // toolbar's top and the list and pill bottoms by the bar sizes.
        window.setDrawViewBehindSystemBars()

        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.appBar.toolbar.updatePadding(top = insets.top)
            binding.venueModules.addToOriginalPadding(bottomPx = insets.bottom)
            binding.comparePillContainer.addToOriginalPadding(bottomPx = insets.bottom)
        }
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.appBar.attach(binding.venueModules.scrollingHelper())
        binding.venueModules.adapter = adapter
        binding.comparePill.setOnClickListener { presenter.onComparePillClicked() }

        // Subscribes only after the adapter and click listeners are in place.
        subscribeWhileStarted(presenter.observable)
        trackViewEvents(presenter, binding.venueModules)

        // Results from the calendar dialog opened in showDatePickerCalendar are forwarded to the
        // presenter here.
        SimpleCalendarFragment.setResultListener(supportFragmentManager, this, presenter::onMoreDatesCalendarResult)

        // The presenter is told through onViewTransitionDone when the enter transition finishes.
        // savedInstanceState is passed along to setupEnterTransition.
        BasicTransitionAnimator(this, true, presenter::onViewTransitionDone)
            .setupEnterTransition(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_venue, menu)
        shareMenuItem.bindMenuItem(menu.findItem(R.id.menu_item_share))
        wishListMenuItem.bindMenuItem(menu.findItem(R.id.menu_item_wishlist))
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * Wish-list and share taps are consumed and handed to the presenter. Any other item is left to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_item_wishlist -> {
            presenter.onPageWishListButtonClicked()
            true
        }
        R.id.menu_item_share -> {
            presenter.onShareClicked()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPresentationModel(presentationModel: VenuePresentationModel) {
        title = presentationModel.title
        shareMenuItem.update(presentationModel.showShareButton)
        wishListMenuItem.update(presentationModel.wishListIcon)
        // The adapter is qualified with this@VenueActivity so it names the injected VenueAdapter
        // rather than any adapter property in the lambda's scope.
        binding.venueModules.stickyUpdate { this@VenueActivity.adapter.modules = presentationModel.modules }
        // A grey background is resolved from the theme attribute. Otherwise the background is
        // cleared to null.
        binding.venueModules.background = if (presentationModel.greyBackground) {
            ColorDrawable(resolveColor(R.attr.colorBackgroundDark))
        } else {
            null
        }
        setCompareButtonVisibility(presentationModel.showCompareButton)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    /**
     * If needsUpNavigation is true, HomeActivity is started first so going up leads there. The
     * screen then always finishes with its transition and returns true.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (needsUpNavigation()) {
            startActivity(HomeActivity.getIntent(this))
        }
        finishAfterTransition()
        return true
    }

    override fun scrollToUiModule(moduleIndex: Int) {
        // Scrolls the module to the top, offset by the toolbar's bottom edge, so it is not hidden
        // under the toolbar that draws behind the status bar.
        binding.venueModules.smoothScrollToTop(moduleIndex) { binding.appBar.toolbar.bottom }
    }

    override fun shareUrl(title: String, url: String) {
        shareNavigation.shareUrl(title, url)
    }

    /**
     * The selection comes back through compareLauncher, where a null result becomes an empty list
     * before it reaches presenter.onCompareResult.
     */
    override fun showCompareScreen(fromDate: LocalDate?, productsSelectedForComparison: List<String>) {
        compareLauncher.launch(
                ProductCompareActivity.Input(fromDate, productsSelectedForComparison))
    }

    /**
     * The dialog is shown without a tag. Its result arrives through the listener registered in
     * onCreate.
     */
    override fun showDatePickerCalendar(date: LocalDate?) {
        val fragment = SimpleCalendarFragment.newInstance(date)
        fragment.show(supportFragmentManager, null)
    }

    override fun showFullDescription(description: DescriptionBox) {
        startActivity(FullDescriptionActivity.newIntent(this, description))
    }

    override fun showGallery(galleryData: GalleryData) {
        startActivity(GalleryActivity.newIntent(this, galleryData))
    }

    /**
     * The launcher's result callback is empty because the returned screen position is read in
     * onActivityReenter instead.
     */
    override fun showLightbox(
            items: List<LightboxItem>,
            screenPosition: ScreenPosition,
            sharedElement: View?,
            analyticsEvent: AnalyticsEvent?) {
        lightboxLauncher.launch(
                LightboxActivity.Input(null, items, screenPosition, analyticsEvent),
                LightboxActivity.optionsForSharedElement(this, sharedElement))
    }
}
