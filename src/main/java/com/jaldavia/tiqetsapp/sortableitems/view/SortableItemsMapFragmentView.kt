/*
 * Shows sortable items on a Google map, with a horizontally swiping carousel of small offering
 * cards over the bottom of it. The presenter drives both parts. Each presentation model pushes
 * markers, boundaries, camera focus and my-location state into GoogleMapHelper and replaces the
 * carousel's modules. Map gestures, marker clicks, card events and the location button report back
 * to the presenter. The map's bottom padding follows the carousel and is recomputed on inset,
 * layout and model changes. The location prerequisites run through an activity-result launcher,
 * and only a successful result reaches the presenter.
 */
package com.jaldavia.tiqetsapp.sortableitems.view

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.BaseFragment
import com.jaldavia.tiqetsapp.base.BaseFragmentView
import com.jaldavia.tiqetsapp.base.view.RecyclerViewItemWidthHelper
import com.jaldavia.tiqetsapp.base.view.map.DrawableResMapMarkerIconProvider
import com.jaldavia.tiqetsapp.base.view.map.GoogleMapHelper
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.base.logErrorOrThrowDebug
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.databinding.FragmentSortableItemsMapBinding
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMapPresentationModel
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMapPresenter
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMapView
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.CardStyle
import com.jaldavia.tiqetsapp.uimodules.viewholders.OfferingCardSmallMappedViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.util.espresso.MapIdlingResource
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.location.LocationRequestActivity
import com.jaldavia.tiqetsapp.util.ui.ViewOutlineProviders
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.math.max
import kotlin.math.roundToInt

class SortableItemsMapFragmentView @AssistedInject constructor(
    @Assisted fragment: BaseFragment,
    private val presenter: SortableItemsMapPresenter,
    crashlyticsLogger: CrashlyticsLogger,
    private val mapIdlingResource: MapIdlingResource
) : BaseFragmentView(fragment), SortableItemsMapView {

    private val binding = FragmentSortableItemsMapBinding.inflate(inflater)
    override val root: View get() = binding.root

    /**
     * The adapter has a single binder, so the carousel only renders small offering cards in the
     * horizontal-list style.
     */
    private val offeringCardsAdapter = object : UiModuleAdapter() {
        override val binders: List<OfferingCardSmallMappedViewHolderBinder> = listOf(
            OfferingCardSmallMappedViewHolderBinder(
                CardStyle.IN_HORIZONTAL_LIST,
                OfferingCardClickListener(),
                presenter
            ),
        )
    }

    /**
     * The map reports its loading state to mapIdlingResource, so tests can wait for the map.
     */
    private val mapHelper = GoogleMapHelper(
        mapView = binding.mapView,
        lifecycle = lifecycle,
        onMapMovedByUser = presenter::onMapMovedByUser,
        onMapMarkerClicked = presenter::onMapLocationClicked,
        onMapLoadingChanged = { mapIdlingResource.isLoadingMap = it },
        onCameraFocusFailed = {
            binding.mapView.post { presenter.onCameraFocusFailed() }
        },
        markerIconProvider = DrawableResMapMarkerIconProvider(context),
        crashlyticsLogger = crashlyticsLogger
    )

    /**
     * The contract's Boolean result goes to onLocationRequestResult.
     */
    private val locationRequestLauncher =
        registerForActivityResult(LocationRequestActivity.Contract(), ::onLocationRequestResult)

    /**
     * The value is the larger of the carousel's bottom padding and its height. For example, a 48
     * px inset with a 300 px carousel gives 300. Before the first layout, when the height is 0, it
     * gives 48.
     */
    private val mapBottomPadding: Int get() = max(
        a = binding.offeringCardsCarousel.paddingBottom,
        b = binding.offeringCardsCarousel.height
    )

    init {
        binding.myLocationButton.outlineProvider = ViewOutlineProviders.OVAL
        binding.myLocationButton.setOnClickListener { presenter.onMyLocationButtonClick() }

        binding.offeringCardsCarousel.adapter = offeringCardsAdapter
        // With no item animator, replacing the modules updates the cards without change
        // animations.
        binding.offeringCardsCarousel.itemAnimator = null
        // The spacing is 24 dp converted to pixels and rounded to a whole pixel.
        RecyclerViewItemWidthHelper.fixedMultipleItemsPadding(
            binding.offeringCardsCarousel,
            context.dpToPx(24f).roundToInt()
        )
        // layout helper for horizontal swipe
        PagerSnapHelper().attachToRecyclerView(binding.offeringCardsCarousel)

        mapIdlingResource.reset()

        // The inset only changes the carousel's bottom padding. The map padding is then recomputed
        // because mapBottomPadding reads that padding.
        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.offeringCardsCarousel.setPadding(
                binding.offeringCardsCarousel.paddingLeft,
                binding.offeringCardsCarousel.paddingTop,
                binding.offeringCardsCarousel.paddingRight,
                /* bottom = */ insets.bottom,
            )
            mapHelper.update(bottomPadding = mapBottomPadding)
        }

        // Any re-layout of the carousel, such as a height change, refreshes the map's bottom
        // padding, because mapBottomPadding depends on the height.
        binding.offeringCardsCarousel.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            mapHelper.update(bottomPadding = mapBottomPadding)
        }

        subscribeWhileStarted(presenter.getObservable())
    }

    /**
     * A failed or cancelled request is ignored; the presenter hears nothing.
     */
    private fun onLocationRequestResult(success: Boolean) {
        if (success) {
            presenter.onLocationPrerequisitesFulfilled()
        }
    }

    override fun onLowMemory() {
        mapHelper.onLowMemory()
    }

    override fun onPresentationModel(presentationModel: SortableItemsMapPresentationModel) {
        // The padding uses the carousel's current size. After the carousel lays out again, the
        // layout listener corrects it.
        mapHelper.update(
            isMyLocationEnabled = presentationModel.showMyLocation,
            markers = presentationModel.mapMarkers,
            bottomPadding = mapBottomPadding,
            boundaries = presentationModel.mapBoundaries,
            cameraFocus = presentationModel.cameraFocus,
        )

        binding.offeringCardsCarousel.isVisible = presentationModel.showOfferingCards
        // Setting the modules is not guarded by a diff check, so every model replaces the card
        // list.
        offeringCardsAdapter.modules = presentationModel.offeringCards
    }

    override fun requestLocationPrerequisites() {
        locationRequestLauncher.launch(Analytics.LocationRequestSource.SORTABLE_ITEMS)
    }

    override fun showError(message: String) {
        // Errors appear as a long Snackbar anchored to the root view.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    /** Disallow any clicks that occur on not-current carousel item **/
    inner class OfferingCardClickListener : UiModuleActionListener {
        /**
         * Cards in this carousel are not expected to open web URLs, so this only reports the
         * unexpected call through logErrorOrThrowDebug.
         */
        override fun onWebUrl(url: String, analytics: AnalyticsEvent?) {
            logErrorOrThrowDebug("This shouldn't be called. Url $url. Analytics $analytics")
        }

        /**
         * Analytics events pass to the presenter unchanged.
         */
        override fun onEvent(event: AnalyticsEvent?, hasInternet: Boolean) {
            presenter.onEvent(event, hasInternet)
        }

        override fun onAction(
            cell: View,
            action: JaldaviaUrlAction,
            actionView: View?,
            imageUrl: String?,
            analytics: AnalyticsEvent?
        ) {
            val recyclerView = binding.offeringCardsCarousel
            // Each lookup returns early if the cell is not inside a carousel item or the layout
            // manager is not linear, and then the click is dropped.
            val clickedView = recyclerView.findContainingItemView(cell) ?: return
            val viewHolder = recyclerView.findContainingViewHolder(clickedView) ?: return
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

            // A card is the current one only when it is the first completely visible item.
            // Example: tapping card 2 while card 1 is fully shown scrolls to 2, and a second tap
            // then launches it. If no card is fully visible, the position is -1 and every tap only
            // scrolls.
            if (viewHolder.bindingAdapterPosition != layoutManager.findFirstCompletelyVisibleItemPosition()) {
                // scroll to this card
                recyclerView.smoothScrollToPosition(viewHolder.bindingAdapterPosition)
            } else {
                // launch the offering
                presenter.onAction(cell, action, actionView, imageUrl, analytics)
            }
        }
    }
}
