/*
 * Supplies an empty body for each analytics callback shown, so a concrete tracker only overrides
 * the events it reports and inherits silent handling for the rest. Kotlin keeps override members
 * open unless they are marked final, so a subclass may replace any of these, and calling super
 * from such an override adds nothing because each body here has no statements. No state is held
 * and no call order is needed. Setters such as setCurrency or setTheme keep nothing, so a subclass
 * that needs those values must store them itself. Inputs of any value, including null for nullable
 * parameters, are accepted and dropped.
 */
package com.jaldavia.tiqetsapp.analytics

import com.jaldavia.tiqetsapp.checkout.paymentresult.BookedOrderData
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.analytics.SearchBarScreen
import java.math.BigDecimal
import java.util.Currency
import kotlinx.datetime.LocalDate

/**
 * Analytics implementation that does nothing for all operations; subclasses override what they need.
 */
abstract class SimpleAnalytics : Analytics {

    /**
     * The generic event entry point. A subclass that overrides only the specific callbacks below
     * still drops every AnalyticsEvent routed here unless it overrides this method too.
     */
    override fun onEvent(event: AnalyticsEvent) {}

    /**
     * The two counts and the flag are not checked here, so zero or negative counts pass without
     * error. Any threshold for prompting belongs to an overriding subclass.
     */
    override fun onAttemptPromptForAppStoreRating(
        productsBrowsedCount: Int,
        wishlistItemsCount: Int,
        fulfilledOrderViewed: Boolean,
    ) {}

    /**
     * screen tells where the search bar was used, and it is ignored by default.
     */
    override fun onSearchBarInteraction(screen: SearchBarScreen) {}

    override fun onRegionView(regionId: String, regionName: String) {}

    override fun onCountryView(countryId: String, countryName: String) {}

    /**
     * cityTitle may be null, and showExhibitions changes nothing here because the body is empty.
     */
    override fun onCityView(cityId: String, cityTitle: String?, showExhibitions: Boolean) {}

    /**
     * The product count is passed as given; the default neither validates nor uses it.
     */
    override fun onVenueView(venueId: String, venueTitle: String, containsExhibitions: Boolean, productCount: Int) {}

    override fun onVenueShare(venueId: String, venueTitle: String) {}

    override fun onExhibitionView(
        exhibitionId: String,
        exhibitionName: String,
        source: String?,
    ) {}

    /**
     * Four of the seven parameters are nullable and the default ignores all of them. A subclass
     * that reports them must decide how to send a missing title, type, city or policy.
     */
    override fun onProductView(
        productId: String,
        productTitle: String?,
        productType: String?,
        cityId: String?,
        isWishListed: Boolean,
        policy: Analytics.RefundPolicy?,
        containsExhibition: Boolean
    ) {}

    /**
     * onFavorite and onUnfavorite take the same four arguments, so a subclass that overrides only
     * one leaves the other silent.
     */
    override fun onFavorite(
        wishListId: String,
        wishListType: Analytics.WishListType,
        wishListSource: Analytics.WishListSource,
        screen: AnalyticsScreen
    ) {}

    override fun onUnfavorite(
        wishListId: String,
        wishListType: Analytics.WishListType,
        wishListSource: Analytics.WishListSource,
        screen: AnalyticsScreen
    ) {}

    override fun onWishListView() {}

    override fun onChatInitiated() {}

    override fun onFaqView() {}

    /**
     * Setters like this one hold no field, so the granted flag is lost unless a subclass stores or
     * forwards it.
     */
    override fun setHasGrantedNotificationAccess(granted: Boolean) {}

    override fun onNotificationReceive(notificationType: String) {}

    override fun onNotificationOpen(notificationType: String) {}

    override fun setLocationPermissionStatus(status: Analytics.LocationPermissionStatus) {}

    override fun setIsLocationOn(isOn: Boolean) {}

    /**
     * activeCount is not compared with totalCount here, so an active count above the total is
     * accepted silently.
     */
    override fun setUserTicketCount(activeCount: Int, totalCount: Int) {}

    override fun setWishListItemCount(count: Int) {}

    override fun onDateViewed(screen: AnalyticsScreen) {}

    /**
     * date is a kotlinx.datetime LocalDate, a calendar day with no time or zone, so nothing in
     * this default depends on the device clock.
     */
    override fun onDateSelected(
        date: LocalDate,
        type: Analytics.SelectedDateType,
        productId: String?,
        productType: String?,
        screen: AnalyticsScreen
    ) {}

    override fun onTimeslotViewed(screen: AnalyticsScreen) {}

    override fun onTimeslotSelected(
        productId: String?,
        productType: String?,
        screen: AnalyticsScreen
    ) {}

    override fun onStartDateViewed(productId: String, productType: String?) {}

    override fun onStartDateSelected(productId: String, productType: String?) {}

    override fun onParticipantsViewed(productId: String, productType: String?) {}

    override fun onParticipantsSaved(productId: String, productType: String?) {}

    override fun onSortableItemsScreenViewed(
        screen: AnalyticsScreen,
        itemsType: String?,
        view: Analytics.SortableItemsView
    ) {}

    /**
     * The default never reads or copies filterTypes, so later changes the caller makes to the map
     * or its collections have no effect here.
     */
    override fun onSortableItemsFilterApplied(
        screen: AnalyticsScreen,
        type: Analytics.SortableItemsType?,
        filterTypes: Map<String, Collection<String>>
    ) {}

    override fun onSortableItemsSortingApplied(screen: AnalyticsScreen, sortingType: String) {}

    /**
     * These four review-media callbacks are written without blank lines between them but behave
     * like the rest: each returns at once.
     */
    override fun onReviewMediaGalleryView() {}
    override fun onReviewMediaGalleryFilterApplied(filter: Analytics.GalleryFilter) {}
    override fun onReviewMediaGalleryInteracted(type: Analytics.MediaType) {}
    override fun onReviewMediaLightboxCtaInteracted() {}

    override fun onReviewMediaCarouselInteraction(
        screen: AnalyticsScreen,
        type: Analytics.MediaType
    ) {}

    override fun onTemporaryEventsViewed(screen: AnalyticsScreen) {}

    override fun onLanguageSelected(
        languageCode: String,
        productId: String,
        productType: String?,
        screen: AnalyticsScreen
    ) {}

    override fun onLanguageSelectionViewed(screen: AnalyticsScreen) {}

    /**
     * link arrives as a raw string and the default neither parses nor validates it.
     */
    override fun onLinkHandle(type: Analytics.LinkType, destination: AnalyticsScreen, link: String) {}

    override fun onLoginInteraction(accountType: Analytics.AccountType) {}

    override fun onLoginComplete(type: Analytics.LoginType, accountType: Analytics.AccountType) {}

    override fun onLoginView(source: Analytics.LoginSource, screen: AnalyticsScreen) {}

    override fun onLoginFailed() {}

    /**
     * The Currency instance is dropped, so no currency is kept for later money events. Methods
     * such as onCheckoutInitiated and onTicketPurchase take their own currencyCode string instead.
     */
    override fun setCurrency(currency: Currency) {}

    override fun setAccountType(type: Analytics.AccountType?) {}

    override fun onLoginBannerInteracted(screen: AnalyticsScreen) {}

    override fun onLogoutCompleted() {}

    override fun onProductShare(productId: String, productTitle: String?) {}

    override fun onFreeCancellationUpsellInteraction(type: Analytics.FreeCancellationUpsellInteractionType) {}

    override fun onSupportContact(type: Analytics.SupportType) {}

    override fun onSettingsView() {}

    override fun onTicketLanguageChange() {}

    override fun onWelcomeScreenInteraction(type: Analytics.WelcomeScreenInteraction) {}

    override fun onWelcomeScreenView() {}

    override fun onTripsViewed(type: Analytics.TripsType) {}

    override fun onTripsInteracted(type: Analytics.TripsInteraction) {}

    override fun onTicketInstructionsView() {}

    override fun onInstructionsAutoscrollButtonInteraction() {}

    override fun setTheme(theme: Analytics.Theme) {}

    override fun onBookingDetailsParticipantsInteracted(productId: String, productType: String?) {}

    override fun onBookingDetailsSelectTicketOptionInteracted(
        productId: String,
        productType: String?
    ) {}

    /**
     * Like the other booking-details callbacks, productId is required while productType may be
     * null, and both are ignored here.
     */
    override fun onBookingDetailsStartDateInteracted(productId: String, productType: String?){}

    override fun onReschedulePreConfirmationViewed() {}

    override fun onRescheduleConfirmationButtonInteracted() {}

    override fun onReschedulingFinished(status: Analytics.RescheduleStatus) {}

    override fun onLocationServicesRequestViewedScreen(source: Analytics.LocationRequestSource) {}

    override fun onLocationServicesRequestInteracted(
        source: Analytics.LocationRequestSource,
        interactionType: Analytics.LocationServicesInteractionType
    ) {}

    override fun onLocationPermissionRequestViewedScreen(
        source: Analytics.LocationRequestSource,
        requestType: Analytics.LocationRequestType
    ) {}

    override fun onLocationPermissionRequestInteracted(
        source: Analytics.LocationRequestSource,
        requestType: Analytics.LocationRequestType,
        interactionType: Analytics.LocationPermissionInteractionType
    ) {}

    override fun onNotificationPermissionCustomRequestViewed(
        source: Analytics.NotificationPermissionRequestSource
    ) {}

    override fun onNotificationPermissionCustomRequestInteracted(
        source: Analytics.NotificationPermissionRequestSource,
        interactionType: Analytics.NotificationPermissionRequestInteractionType
    ) {}

    override fun onNotificationPermissionSystemRequestViewed(
        source: Analytics.NotificationPermissionRequestSource,
        requestType: Analytics.NotificationPermissionSystemRequestType
    ) {}

    override fun onNotificationPermissionSystemRequestInteracted(
        source: Analytics.NotificationPermissionRequestSource,
        interactionType: Analytics.NotificationPermissionRequestInteractionType
    ) {}

    /**
     * currencyCode is a plain string, not a Currency, and the default does not check it against
     * anything passed to setCurrency.
     */
    override fun onCheckoutInitiated(
        currencyCode: String,
        productId: String,
        productType: String?,
        productTitle: String?
    ) {}

    override fun onCheckoutBookingDetailsDiscountApply(type: Analytics.DiscountType) {}

    override fun onCheckoutBookingDetailsProductAddonInteraction(
        type: Analytics.AddonInteractionType,
        category: String?
    ) {}

    override fun onCheckoutBookingDetailsProductVariantView(hasAddonGroups: Boolean) {}

    override fun onCheckoutBookingDetailsProductVariantSelect() {}

    override fun onCheckoutPersonalDetailsView() {}

    override fun onCheckoutPaymentOptionsView() {}

    override fun onCheckoutPersonalDetailsSubmit(state: Analytics.PersonalDetailsState) {}

    /**
     * errorMessage may be null alongside a non-null error, and the default ignores both.
     */
    override fun onCheckoutError(error: Analytics.CheckoutError, errorMessage: String?) {}

    override fun onCheckoutRecommendationsInteraction(interaction: Analytics.CheckoutRecommendationsInteraction) {}

    /**
     * totalPrice is a BigDecimal, so an amount such as 19.99 keeps its exact decimal digits here.
     * Any rounding or conversion to a floating type would happen only in an overriding subclass.
     */
    override fun onPaymentFinish(
        bookedOrderData: BookedOrderData,
        productId: String,
        productTitle: String?,
        venueId: String,
        cityId: String?,
        status: Analytics.PaymentStatus,
        currencyCode: String,
        totalPrice: BigDecimal,
        flexibleTicketIncluded: Boolean,
        addonIncluded: Boolean
    ) {}

    /**
     * The default does not check orderUuid, the title or the price, so an override that forwards
     * them gets exactly what the caller passed.
     */
    override fun onTicketPurchase(
        orderUuid: String,
        productId: String,
        productTitle: String?,
        productType: String?,
        cityId: String?,
        currencyCode: String,
        totalPrice: BigDecimal
    ) {}

    override fun onTicketView(
        ticketType: Analytics.TicketType,
        isAddonOrder: Boolean,
        showingPdf: Boolean,
        showingInstructions: Boolean,
        hasVenueLanguageSwitcher: Boolean,
        allowsCancellation: Boolean
    ) {}

    override fun onBoundedMapInteraction(interaction: Analytics.BoundedMapInteraction) {}

    /**
     * Both reasonId and reasonTitle are passed, yet the default reads neither.
     */
    override fun onTicketCancellation(
        productId: String,
        productTitle: String,
        reasonId: String,
        reasonTitle: String
    ) {}

    /**
     * E is bounded by Enum, so variant is a constant of some enum type or null, and both are
     * ignored here.
     */
    override fun <E: Enum<E>> setAbTestExposure(abTest: Analytics.AbTest, variant: E?) {}

    /**
     * The selected and unselected callbacks take the same count argument, and the default does not
     * check that it stays within any range.
     */
    override fun onVenuePageCompareSelected(numTickedProducts: Int) {}

    override fun onVenuePageCompareUnselected(numTickedProducts: Int) {}

    override fun onShareTicketInteracted(
        shareOption: Analytics.TicketShareOption,
        screen: AnalyticsScreen
    ) {}

    override fun onTicketWidgetInteracted(isPostPurchaseAddon: Boolean, screen: AnalyticsScreen) {}

    override fun onSettingsChange(setting: Analytics.Setting) {}

    override fun onBasketImportedView() {}

    override fun onBasketImportedInteraction(type: Analytics.BasketImportedInteractionType) {}

    /**
     * The last callback follows the same pattern and returns without effect.
     */
    override fun onHomeInteraction(interaction: Analytics.HomeInteraction) {}
}
