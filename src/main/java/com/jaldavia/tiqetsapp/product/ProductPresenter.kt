/*
 * Drives the product screen by fetching a product page, keeping the result in an immutable State
 * and turning that State into a presentation model whenever the view asks for an update. When the
 * view becomes active, onViewActive starts a fetch if no response is held yet. The response or
 * error goes through setState, which stores the new State and calls updateView; that leads to
 * onViewUpdate, where the modules, bottom button and flags are built. The listener methods handle
 * module and button taps: some open the lightbox, gallery or reviews, some go to the wish-list
 * helper, and the rest are passed to moduleActionListener. Booking state is restored from the
 * saved Bundle at construction and written back in onSaveInstanceState, and onClear must be called
 * to cancel a fetch that is still running.
 */
package com.jaldavia.tiqetsapp.product

import android.os.Bundle
import android.view.View
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.navigation.ShareNavigation
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsValue
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.base.handleModuleClick
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.common.base.logErrorOrThrowDebug
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.local.LoadingSpinner
import com.jaldavia.tiqetsapp.common.uimodules.mapToPresentable
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.common.uimodules.remote.UsefulDownload
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.gallery.GalleryData
import com.jaldavia.tiqetsapp.gallery.data.asLightboxItems
import com.jaldavia.tiqetsapp.gallery.data.analyticsMediaType
import com.jaldavia.tiqetsapp.lightbox.LightBoxGalleryCta
import com.jaldavia.tiqetsapp.product.data.ProductApi
import com.jaldavia.tiqetsapp.product.data.ProductPageResponse
import com.jaldavia.tiqetsapp.uimodules.ExpandableModulesButton
import com.jaldavia.tiqetsapp.uimodules.NoNetworkError
import com.jaldavia.tiqetsapp.uimodules.PlaceholderImageSlider
import com.jaldavia.tiqetsapp.uimodules.ProductTitle
import com.jaldavia.tiqetsapp.uimodules.ReviewMediaCarousel
import com.jaldavia.tiqetsapp.uimodules.SliderImage
import com.jaldavia.tiqetsapp.uimodules.asLightBoxImage
import com.jaldavia.tiqetsapp.uimodules.mappers.ExpandableModulesButtonMapper
import com.jaldavia.tiqetsapp.uimodules.viewholders.ExpandableModulesButtonListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.ImageSliderListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.NoNetworkErrorListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.ProductTitleListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewMediaCarouselListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.SeeAllReviewsListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleWishListButtonListener
import com.jaldavia.tiqetsapp.util.extension.analyticsType
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper
import com.jaldavia.tiqetsapp.util.rateappprompt.RateAppPromptHelper
import com.jaldavia.tiqetsapp.util.ui.ScreenPosition
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * productTitle and imageUrls fill the placeholder modules until a response arrives.
 * showAsSimplified picks which endpoint to call and changes how visits are tracked.
 * allowBottomBackButton matters only when the response has no checkout button.
 */
@ActivityScope
internal class ProductPresenter(
    private val productId: ProductId,
    private val productTitle: String?,
    private val imageUrls: List<String>,
    private val showAsSimplified: Boolean,
    private val allowBottomBackButton: Boolean,
    private val apiClient: ProductApi,
    private val urlNavigation: UrlNavigation,
    private val shareNavigation: ShareNavigation,
    private val analytics: Analytics,
    private val visitedPagesTracker: VisitedPagesTracker,
    private val wishListHelper: PresenterWishListHelper,
    private val rateAppPromptHelper: RateAppPromptHelper,
    private val expandableModulesButtonMapper: ExpandableModulesButtonMapper,
    private val moduleActionListener: PresenterModuleActionListener,
    private val bookingStateRepository: BookingStateRepository,
    savedInstanceState: Bundle?
) : UiModuleActionListener,
    ImageSliderListener,
    ProductTitleListener,
    SeeAllReviewsListener,
    NoNetworkErrorListener,
    ExpandableModulesButtonListener,
    UiModuleWishListButtonListener ,
    ReviewMediaCarouselListener,
    ReviewListener {
    /**
     * Links the view lifecycle to onViewUpdate, onViewActive and onViewInactive. setState and the
     * click handlers call updateView on this holder to ask for a redraw.
     */
    private val viewHolder = PresenterViewHolder(
        onViewUpdate = ::onViewUpdate,
        onViewActive = ::onViewActive,
        onViewInactive = ::onViewInactive
    )

    val observable: PresenterObservable<ProductView> = viewHolder

    /**
     * Never changed in place: each change makes a copy and passes it to setState, so every change
     * also triggers a redraw.
     */
    private var state: State = State()
    /**
     * When this is null or disposed, no fetch is running, and fetchData is allowed to start a new
     * one.
     */
    private var fetchProductDisposable: Disposable? = null
    private var wishListDisposable: Disposable? = null

    /**
     * Set back to false on every activation, so the product-view analytics event fires once each
     * time the screen becomes active.
     */
    private var visitTracked: Boolean = false

    /**
     * Restored here, at construction, so booking state survives recreation before any view is
     * attached.
     */
    init {
        savedInstanceState?.let {
            bookingStateRepository.restoreInstanceState(it)
        }
    }

    /**
     * Example with imageUrls [a, b, c]: by default the slider shows SliderImage(a, a) and keeps
     * [b, c] as placeholders. With onlyStaticContent it shows no images and keeps [a, b, c] as
     * placeholders. listOfNotNull drops the title module while no title is known.
     */
    private fun createPlaceholderModules(onlyStaticContent: Boolean = false): List<PresentableUiModule> {
        return listOfNotNull(
            if (onlyStaticContent) {
                PlaceholderImageSlider(
                    images = emptyList(),
                    placeholderUrls = imageUrls
                )
            } else {
                PlaceholderImageSlider(
                    images = listOfNotNull(imageUrls.firstOrNull()?.let {
                        SliderImage(it, it)
                    }),
                    placeholderUrls = imageUrls.drop(1)
                )
            },
            getProductTitle()?.let(::ProductTitle)
        )
    }

    private fun fetchData() {
        // A second call while a request is still running is ignored, so retries and re-activations
        // never start parallel requests.
        if (fetchProductDisposable?.isDisposed != false) {
            // The simplified endpoint takes only the product id; the full endpoint also takes the
            // upsell order uuid.
            fetchProductDisposable = (if (showAsSimplified) {
                apiClient.getSimplifiedProduct(productId.productId)
            } else {
                apiClient.getProduct(productId.productId, productId.upsellOrderUuid)
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onProductPageResponse, ::onProductPageResponseError)
        }
    }

    /**
     * The server title wins once a response exists; before that, the title passed in at
     * construction is used.
     */
    private fun getProductTitle(): String? {
        return state.response?.title ?: productTitle
    }

    /**
     * Returns without doing anything if there is no view or no checkout button. The interacted
     * analytics event is sent before navigating. The target is chosen in this order: web_url, then
     * app_url, then native checkout. If both URLs are set, the mismatch is reported and web_url
     * still wins.
     */
    private fun onBookClicked() {
        val view = viewHolder.view ?: return
        val checkoutButton = state.response?.checkout_button ?: return
        if (checkoutButton.web_url != null && checkoutButton.app_url != null) {
            logErrorOrThrowDebug("CheckoutButton had both web_url and app_url set. Only one of these is expected!")
        }
        checkoutButton.amplitude_event_interacted?.let(analytics::onEvent)
        when {
            checkoutButton.web_url != null -> {
                urlNavigation.goToWebUrl(checkoutButton.web_url, external = true)
            }
            checkoutButton.app_url != null -> {
                urlNavigation.handleAction(checkoutButton.app_url)
            }
            else -> {
                view.goToCheckout(productId, getProductTitle())
            }
        }
    }

    /**
     * Used for the disabled bottom button: it shows the server's checkout_disabled_message.
     */
    private fun onBookingNotAvailableClicked() {
        val checkoutButton = state.response?.checkout_button ?: return
        viewHolder.view?.showCurrentlyUnavailable(no_longer_available_message = checkoutButton.checkout_disabled_message)
    }

    /**
     * The discount message is copied into its own field, so onViewUpdate can show it once and then
     * clear it without touching the response.
     */
    private fun onProductPageResponse(response: ProductPageResponse) {
        setState(
            state.copy(
                response = response,
                discountMessage = response.discount_message
            )
        )
    }

    /**
     * The error flag makes onViewUpdate show the placeholder modules followed by NoNetworkError in
     * place of the spinner.
     */
    private fun onProductPageResponseError(e: Throwable) {
        logError("Error loading Product", e)
        setState(state.copy(error = true))
    }

    private fun onReturnToCheckoutClicked() {
        viewHolder.view?.goBack()
    }

    /**
     * Clearing the visit flag and the unique events means both are reported again on every return
     * to the screen. Wish-list changes force a redraw so the icons stay current. A response
     * already held is reused, not fetched again.
     */
    internal fun onViewActive() {
        visitTracked = false
        moduleActionListener.clearUniqueEvents()
        wishListDisposable = wishListHelper.observable.subscribe { viewHolder.updateView() }
        if (state.response == null) {
            fetchData()
        }
        rateAppPromptHelper.onProductBrowsed(productId.productId)
    }

    /**
     * Only the wish-list subscription stops here; a running product fetch keeps going until
     * onClear.
     */
    internal fun onViewInactive() {
        wishListDisposable?.dispose()
    }

    /**
     * Works on a snapshot of state, because the setState below replaces the state field while the
     * rest of this method still needs the values from the start.
     */
    internal fun onViewUpdate(view: ProductView) {
        val currentState = state
        currentState.discountMessage?.let {
            // The message is cleared before the snackbar is shown, so later updates do not show it
            // again.
            setState(currentState.copy(discountMessage = null))
            view.showSnackbar(message = it)
        }
        currentState.response?.let(::trackVisit)
        // The view transition comes first: while it runs, only static placeholders are shown, even
        // if a response has already arrived. After that the order is response, then error, then a
        // loading spinner.
        val modules = when {
            currentState.isViewInTransition -> {
                createPlaceholderModules(onlyStaticContent = true)
            }
            currentState.response != null -> {
                currentState.response.modules.mapToPresentable(
                    expandableModulesButtonMapper,
                    *wishListHelper.defaultMappers
                )
            }
            currentState.error -> {
                createPlaceholderModules() + NoNetworkError
            }
            else -> {
                createPlaceholderModules() + LoadingSpinner
            }
        }
        val checkoutButton = currentState.response?.checkout_button
        // An enabled checkout button gives BOOK. A disabled one still shows its message, as
        // NOT_AVAILABLE. With no checkout button, a return-to-checkout button appears only when it
        // is allowed and the response has a back_button_message; otherwise there is no bottom
        // button.
        val bottomButton = when {
            checkoutButton != null && checkoutButton.enabled -> {
                ProductBottomButton(
                    title = checkoutButton.message,
                    action = ProductBottomButton.Action.BOOK,
                    enabled = true
                )
            }
            checkoutButton != null -> {
                ProductBottomButton(
                    title = checkoutButton.message,
                    action = ProductBottomButton.Action.NOT_AVAILABLE,
                    enabled = false
                )
            }
            allowBottomBackButton -> {
                currentState.response?.back_button_message?.let {
                    ProductBottomButton(
                        title = it,
                        action = ProductBottomButton.Action.RETURN_TO_CHECKOUT,
                        enabled = true
                    )
                }
            }
            else -> null
        }
        // greyBackground is true only for the error branch, because only that branch ends the
        // modules with NoNetworkError.
        val model = ProductPresentationModel(
            title = getProductTitle(),
            modules = modules,
            bottomButton = bottomButton,
            showShareButton = currentState.response?.share_url != null,
            greyBackground = modules.lastOrNull() is NoNetworkError,
            wishListIcon = wishListHelper.getWishListIcon(currentState.response?.wishlist_id)
        )
        view.onPresentationModel(model)
    }

    /**
     * The only place state changes; every change is followed by a view update.
     */
    private fun setState(newState: State) {
        state = newState
        viewHolder.updateView()
    }

    /**
     * Adds a "more items" call to action only when the known total is larger than the items passed
     * in. Example: a total of 12 with 5 items gives the call to action, with mediaStartIndex
     * passed through. A null total counts as 0, so no call to action is added.
     */
    private fun showLightBox(
        items: List<GalleryItem>,
        initialSelectedIndex: Int,
        mediaStartIndex: Int?,
        totalKnownMediaCount: Int?
    ) {
        val moreItemsInfo = if ((totalKnownMediaCount ?: 0) > items.size) {
            LightBoxGalleryCta(GalleryData.Product(productId, mediaStartIndex))
        } else {
            null
        }
        // verticalPosition -1 is passed with no shared element and no analytics event, unlike
        // onSliderImageClick, which passes real values.
        viewHolder.view?.showLightbox(
            productId = productId,
            items = items.asLightboxItems(moreItemsInfo),
            position = ScreenPosition(verticalPosition = -1, horizontalPosition = initialSelectedIndex),
            view = null,
            analyticsEvent = null
        )
    }

    /**
     * Full pages always add their path to the visited pages, even when it is null; simplified
     * pages add theirs only when a path exists. isWishListed is false when the response has no
     * wish-list id.
     */
    private fun trackVisit(response: ProductPageResponse) {
        if (visitTracked) return
        visitTracked = true
        if (!showAsSimplified || response.app_url_path != null) {
            visitedPagesTracker.add(response.app_url_path)
        }
        analytics.onProductView(
            productId = productId.productId,
            title = response.title,
            productType = response.product_type,
            cityId = response.city_id,
            isWishListed = response.wishlist_id?.let { wishListHelper.isInWishList(it) } ?: false,
            refundPolicy = response.refund_policy?.analyticsValue,
            containsExhibition = response.contains_exhibitions == true
        )
    }

    /**
     * The two slider events are identical except for the mode value: "Full Screen" here and
     * "Normal" below.
     */
    override val imageSliderFullScreenInteractionEvent: AnalyticsEvent
        get() = AnalyticsEvent(
            "Product Gallery Browsed",
            mapOf(
                "product_id" to AnalyticsValue(productId.productId),
                "product_title" to getProductTitle()?.let { AnalyticsValue(it) },
                "mode" to AnalyticsValue("Full Screen")
            )
        )

    override val imageSliderInteractionEvent: AnalyticsEvent
        get() = AnalyticsEvent(
            "Product Gallery Browsed",
            mapOf(
                "product_id" to AnalyticsValue(productId.productId),
                "product_title" to getProductTitle()?.let { AnalyticsValue(it) },
                "mode" to AnalyticsValue("Normal")
            )
        )

    /**
     * These overrides pass straight through to the shared moduleActionListener.
     */
    override fun onAction(
        view: View,
        action: JaldaviaUrlAction,
        sharedElement: View?,
        imageUrl: String?,
        analyticsEvent: AnalyticsEvent?
    ) {
        moduleActionListener.onAction(view, action, sharedElement, imageUrl, analyticsEvent)
    }

    override fun onEvent(event: AnalyticsEvent?, uniqueForPresenter: Boolean) {
        moduleActionListener.onEvent(event, uniqueForPresenter)
    }

    /**
     * The mapper keeps the expanded state itself, and State does not change, so a redraw is
     * requested directly.
     */
    override fun onExpandableModulesButtonClicked(button: ExpandableModulesButton) {
        expandableModulesButtonMapper.onExpandableModulesButtonClicked(button)
        viewHolder.updateView()
    }

    /**
     * Clearing the error first shows the spinner again while the new request runs.
     */
    override fun onRetryClicked() {
        setState(state.copy(error = false))
        fetchData()
    }

    /**
     * Sends the analytics event only when the item's media type is known. The lightbox opens at
     * the tapped item, with mediaStartIndex set to the last index of allItems; for example, 4
     * items give 3.
     */
    override fun onReviewMediaCarouselClick(
        item: GalleryItem,
        allItems: List<GalleryItem>,
        totalKnownMediaCount: Int
    ) {
        val mediaType = item.analyticsMediaType
        if (mediaType != null) {
            analytics.onReviewMediaCarouselInteraction(
                screen = AnalyticsScreen.PRODUCT,
                mediaType = mediaType
            )
        }
        val initialIndex = allItems.indexOf(item)
        showLightBox(allItems, initialIndex, allItems.lastIndex, totalKnownMediaCount)
    }

    override fun onReviewMediaCarouselOverflowClick() {
        viewHolder.view?.showGallery(
            galleryData = GalleryData.Product(productId = productId, scrollToIndex = null)
        )
    }

    override fun onReviewMediaClick(
        item: GalleryItem,
        allItems: List<GalleryItem>
    ) {
        // The known total is the sum of total_count over every ReviewMediaCarousel module; it is
        // null when no response is loaded.
        val totalKnownMediaCount = (state.response)
            ?.modules?.sumOf {
                when (it) {
                    is ReviewMediaCarousel -> it.total_count
                    else -> 0
                }
            }
        val initialIndex = allItems.indexOf(item)
        showLightBox(allItems, initialIndex, null, totalKnownMediaCount)
    }

    override fun onReviewsClick() {
        viewHolder.view?.showReviews(productId)
    }

    /**
     * Must be called when the presenter is discarded, or the fetch keeps running.
     */
    fun onClear() {
        fetchProductDisposable?.dispose()
    }

    /**
     * Calls one handler for each action; any other action does nothing.
     */
    fun onBottomButtonClicked(action: ProductBottomButton.Action) = when (action) {
        ProductBottomButton.Action.BOOK -> {
            onBookClicked()
        }
        ProductBottomButton.Action.NOT_AVAILABLE -> {
            onBookingNotAvailableClicked()
        }
        ProductBottomButton.Action.RETURN_TO_CHECKOUT -> {
            onReturnToCheckoutClicked()
        }
        else -> Unit
    }

    /**
     * Does nothing until the response provides a wish-list id.
     */
    fun onPageWishListButtonClicked() {
        state.response?.wishlist_id?.let { wishListId ->
            wishListHelper.onWishListButtonClicked(
                wishListId = wishListId,
                wishListItemType = Analytics.WishListType.PRODUCT,
                wishListSource = Analytics.WishListSource.TOP_BAR,
                screen = AnalyticsScreen.PRODUCT
            )
        }
    }

    /**
     * Ends the transition so the next update shows the loaded modules or the loading or error
     * placeholders.
     */
    fun onViewTransitionDone() {
        setState(state.copy(isViewInTransition = false))
    }

    /**
     * Shares only when the response has both a title and a share URL, and records the analytics
     * event before opening the share sheet.
     */
    fun onShareClicked() {
        val title = state.response?.title
        val shareUrl = state.response?.share_url
        if (title != null && shareUrl != null) {
            analytics.onProductShare(
                productId = productId.productId,
                title = title
            )
            shareNavigation.shareUrl(title, url = shareUrl)
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        bookingStateRepository.saveInstanceState(productId, outState)
    }

    override fun onSeeAllReviewsClick() {
        onReviewsClick()
    }

    /**
     * Unlike the review lightbox, this path keeps the tapped view as a shared element and passes
     * the caller's transition event.
     */
    override fun onSliderImageClick(
        sliderImages: List<SliderImage>,
        screenPosition: ScreenPosition,
        sharedElement: View,
        sharedElementTransitionEvent: AnalyticsEvent?
    ) {
        viewHolder.view?.showLightbox(
            productId = productId,
            items = (sliderImages).map { it.asLightBoxImage() },
            position = screenPosition,
            view = sharedElement,
            analyticsEvent = sharedElementTransitionEvent
        )
    }

    /**
     * Marks the source as a card, whereas onPageWishListButtonClicked marks it as the top bar.
     */
    override fun onUiModuleWishListButtonClicked(
        wishListId: String,
        type: WishListType?
    ) {
        wishListHelper.onWishListButtonClicked(
            wishListId,
            type?.analyticsType,
            Analytics.WishListSource.CARD,
            AnalyticsScreen.PRODUCT
        )
    }

    fun onUsefulDownloadClicked(module: UsefulDownload) {
        viewHolder.view?.handleModuleClick(module)
    }

    override fun onWebUrl(url: String, analyticsEvent: AnalyticsEvent?) {
        moduleActionListener.onWebUrl(url, analyticsEvent)
    }

    override fun wrapCollectionListener(
        getCollectionAnalyticsEvent: () -> AnalyticsEvent?
    ): UiModuleActionListener {
        return moduleActionListener.wrapCollectionListener(getCollectionAnalyticsEvent)
    }

    /**
     * A new State starts in transition, with no response, no message and no error, so the first
     * render shows the static placeholders.
     */
    data class State(
        val isViewInTransition: Boolean = true,
        val response: ProductPageResponse? = null,
        val discountMessage: String? = null,
        val error: Boolean = false
    )
}
