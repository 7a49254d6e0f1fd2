/*
 * Shows a content guide as a horizontal carousel of item cards beside a map, acting as the passive
 * view for a presenter built from the intent extras. Card clicks, map marker clicks, carousel
 * scroll stops and snackbar retries are forwarded to the presenter. The presenter reports state
 * through updateContentGuideView, which drives loading, texts, the adapter, the carousel position,
 * the map and the error snackbar. Navigation comes back through navigateToAppUrl with an opaque
 * extra that this activity created on card click. Injection and presenter creation run before
 * super.onCreate, and the views are set up before the presenter's observable is subscribed.
 */
package com.jaldavia.tiqetsapp.contentguide.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.base.view.RecyclerViewItemWidthHelper
import com.jaldavia.tiqetsapp.base.view.SnackbarHolder
import com.jaldavia.tiqetsapp.base.view.map.GoogleMapHelper
import com.jaldavia.tiqetsapp.common.contentguide.ContentGuideItem
import com.jaldavia.tiqetsapp.common.contentguide.ContentGuideMapMarker
import com.jaldavia.tiqetsapp.common.contentguide.ContentGuidePresentationModel
import com.jaldavia.tiqetsapp.common.contentguide.ContentGuidePresenter
import com.jaldavia.tiqetsapp.common.contentguide.ContentGuideView
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.databinding.ActivityContentGuideBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.util.extension.common
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.postOnIdle
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.toString
import com.jaldavia.tiqetsapp.util.ui.HorizontalOffsetSnapHelper
import javax.inject.Inject
import kotlin.math.roundToInt

class ContentGuideActivity : AppCompatActivity(), ContentGuideView {
    companion object {
        private const val EXTRA_CONTENT_GUIDE_ID = "EXTRA_CONTENT_GUIDE_ID"
        private const val EXTRA_CONTENT_GUIDE_TITLE = "EXTRA_CONTENT_GUIDE_TITLE"
        private const val EXTRA_CONTENT_GUIDE_SUBTITLE = "EXTRA_CONTENT_GUIDE_SUBTITLE"
        /**
         * Width in dp of the next card left peeking beside the current one; it is converted to
         * pixels and rounded before use.
         */
        private const val NEXT_CARD_PEEK_WIDTH_DP = 64F
        /**
         * Only the id is required; title and subtitle may be null and reach the presenter
         * unchanged.
         */
        fun newIntent(
            context: Context,
            contentGuideId: String,
            contentGuideTitle: String?,
            contentGuideSubtitle: String?,
        ): Intent = Intent(context, ContentGuideActivity::class.java).apply {
            putExtra(EXTRA_CONTENT_GUIDE_ID, contentGuideId)
            putExtra(EXTRA_CONTENT_GUIDE_TITLE, contentGuideTitle)
            putExtra(EXTRA_CONTENT_GUIDE_SUBTITLE, contentGuideSubtitle)
        }
    }

    @Inject
    internal lateinit var urlNavigation: UrlNavigation

    @Inject
    internal lateinit var crashlyticsLogger: CrashlyticsLogger

    private lateinit var binding: ActivityContentGuideBinding
    private lateinit var presenter: ContentGuidePresenter
    /**
     * Built at construction, so it exists before onCreate; each card click is routed through
     * onItemCardClick.
     */
    private val itemsAdapter = ContentGuideItemsAdapter(::onItemCardClick)
    private lateinit var mapHelper: GoogleMapHelper<ContentGuideItem, ContentGuideMapMarker>
    /**
     * The retry lambda reads presenter only when tapped, so it works although presenter is
     * assigned later in onCreate.
     */
    private val errorSnackbar = SnackbarHolder(
        actionId = R.string.snackbar_retry_action,
        action = { presenter.onRetryClicked() },
    )

    private fun onItemCardClick(item: ContentGuideItem, sharedView: View) {
        // Bundles the card's image url and view so a later navigation can use them as a fallback
        // image and a shared view.
        val extra = NavigationExtra(
            fallbackImageUrl = item.image_url,
            sharedView = sharedView,
        )
        presenter.onItemCardClick(item, extra)
    }

    override fun navigateToAppUrl(action: JaldaviaUrlAction, extra: Any?) {
        // A null extra, or one of another type, yields a null view and a null fallback url.
        val navigationExtra = extra as? NavigationExtra
        urlNavigation.handleAction(
            action = action,
            view = navigationExtra?.sharedView,
            fallbackImageUrl = navigationExtra?.fallbackImageUrl,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MainApplication.activityComponent(this).inject(this)
        // Throws NullPointerException if the activity is started without the id extra; newIntent
        // always sets it.
        val contentGuideId = intent.getStringExtra(EXTRA_CONTENT_GUIDE_ID)!!
        val contentGuideTitle = intent.getStringExtra(EXTRA_CONTENT_GUIDE_TITLE)
        val contentGuideSubtitle = intent.getStringExtra(EXTRA_CONTENT_GUIDE_SUBTITLE)
        presenter = common.contentGuidePresenter(
            contentGuideId = contentGuideId,
            title = contentGuideTitle,
            subtitle = contentGuideSubtitle,
        )
        super.onCreate(savedInstanceState)

        window.setDrawViewBehindSystemBars(
            statusBarColor = android.R.attr.colorBackground,
        )
        binding = ActivityContentGuideBinding.inflate(layoutInflater)
        // The window draws behind the system bars, so the toolbar is pushed below the status bar
        // and the container is lifted above the navigation bar.
        binding.root.doOnApplySystemBarsInsets { systemBarsInsets ->
            binding.toolbar.updatePadding(top = systemBarsInsets.top)
            binding.container.updatePadding(bottom = systemBarsInsets.bottom)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The action bar title stays empty; the guide title is shown in its own view.
        supportActionBar?.title = ""

        mapHelper = GoogleMapHelper(
            mapView = binding.map,
            lifecycle = lifecycle,
            onMapMarkerClicked = presenter::onMapMarkerClick,
            markerIconProvider = ContentGuideMapIconProvider(context = this),
            crashlyticsLogger = crashlyticsLogger,
        )

        binding.itemsRecycler.apply {
            adapter = itemsAdapter
            // With no animator, refreshing the adapter on every model update runs no item
            // animations.
            itemAnimator = null
            // Assumes the layout gives the recycler a LinearLayoutManager; any other type throws
            // ClassCastException.
            val linearLayoutManager = layoutManager as LinearLayoutManager
            // report the first fully visible card once the list is idle
            postOnIdle {
                // This is -1 when no card is fully visible, and that value is passed to the
                // presenter unchanged.
                val selectedItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                presenter.onCarouselScrollEnded(selectedItem)
            }
        }
        RecyclerViewItemWidthHelper.fixedMultipleItemsPadding(
            binding.itemsRecycler,
            multipleItemsPadding = dpToPx(NEXT_CARD_PEEK_WIDTH_DP).roundToInt(),
        )
        HorizontalOffsetSnapHelper(
            itemWidthPaddingPx = dpToPx(32F).roundToInt(),
        ).attachToRecyclerView(binding.itemsRecycler)

        setContentView(binding.root)
        subscribeWhileStarted(presenter.observable)
    }

    override fun onDestroy() {
        // The presenter is told before the activity's own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // When needsUpNavigation holds, the home screen is started first; the activity finishes in
        // both cases.
        if (needsUpNavigation()) {
            startActivity(HomeActivity.getIntent(this))
        }
        finish()
        return true
    }

    /**
     * Starts at -1 so the first model always scrolls. For example, a first model at position 0
     * scrolls to 0, and later models still at 0 do not scroll again, so a user's own scrolling is
     * not reset.
     */
    private var lastCarouselPosition = -1
    override fun updateContentGuideView(model: ContentGuidePresentationModel) {
        binding.run {
            // Invisible rather than gone, so the carousel keeps its layout space while the spinner
            // shows.
            itemsRecycler.isInvisible = model.showLoading
            loadingSpinner.isVisible = model.showLoading
            guideTitle.isVisible = model.title != null
            guideSubtitle.isVisible = model.subtitle != null
            guideTitle.text = model.title
            guideSubtitle.text = model.subtitle
            itemsAdapter.onItemsChanged(model.items)
            // The model is applied on every update, but the carousel scrolls only when the
            // position changes.
            if (model.carouselPosition != lastCarouselPosition) {
                lastCarouselPosition = model.carouselPosition
                itemsRecycler.scrollToPosition(model.carouselPosition)
            }
        }
        // A null highlighted location gives an empty camera focus list.
        mapHelper.update(
            markers = model.mapMarkers,
            boundaries = model.mapBounds,
            cameraFocus = listOfNotNull(model.highlightedLocation),
        )
        binding.root.let { coordinator ->
            errorSnackbar.show(coordinator, model.errorMessage?.toString(context = this))
        }
    }

    /**
     * Created only in onItemCardClick and read back in navigateToAppUrl.
     */
    data class NavigationExtra(
        val fallbackImageUrl: String,
        val sharedView: View,
    )
}
