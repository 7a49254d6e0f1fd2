/*
 * Sends each analytics call on to a fixed list of Analytics implementations, so callers hold one
 * Analytics object while several backends receive the same calls. Each overriding method loops
 * over the instances array in constructor order and calls the same-named method on every element
 * with the unchanged arguments. Nothing is filtered, merged, reordered or returned. The only state
 * is that array, which is set once at construction and never modified here, so values such as
 * theme or currency are kept, if at all, by the wrapped instances. Calls run synchronously one
 * after another, so a slow or throwing delegate delays or stops the ones after it.
 */
package com.jaldavia.tiqetsapp.analytics

import com.jaldavia.tiqetsapp.checkout.paymentresult.BookedOrderData
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.analytics.SearchBarScreen
import kotlinx.datetime.LocalDate
import java.math.BigDecimal
import java.util.Currency

/**
 * Composite over Analytics: built as CompoundAnalytics(a, b), every call reaches a first and then
 * b. With no arguments the array is empty and every method does nothing. Passing the same instance
 * twice makes it receive each call twice, because nothing here removes duplicates. Since this
 * class is itself an Analytics, one CompoundAnalytics can be passed as a delegate of another, and
 * the calls then nest depth-first.
 */
class CompoundAnalytics(
    private vararg val instances: Analytics
) : Analytics {
    /**
     * The type parameter E is fixed at the call site and passed straight through, so every
     * delegate sees the same enum type. A null variant is forwarded as null, not skipped.
     */
    override fun <E : Enum<E>> setAbTestExposure(abTest: Analytics.AbTest, variant: E?) {
        // forEach runs inline and synchronously. If one delegate throws, the exception leaves this
        // method and the delegates after it are not called for this exposure; the same holds for
        // every method below.
        instances.forEach { it.setAbTestExposure(abTest, variant) }
    }

    /**
     * The same event object reference is passed to every delegate in turn. The composite neither
     * copies nor inspects it.
     */
    override fun onEvent(event: AnalyticsEvent) {
        instances.forEach { it.onEvent(event) }
    }

    /**
     * The composite stores no copy of the value it forwards. A new CompoundAnalytics built over
     * other delegates therefore starts with none of these properties until the setters are called
     * again.
     */
    override fun setTheme(theme: Analytics.Theme) {
        instances.forEach { it.setTheme(theme) }
    }

    override fun setCurrency(currency: Currency) {
        instances.forEach { it.setCurrency(currency) }
    }

    /**
     * A null account type is forwarded as null to every delegate, with no default put in its
     * place.
     */
    override fun setAccountType(type: Analytics.AccountType?) {
        instances.forEach { it.setAccountType(type) }
    }

    override fun setIsLocationOn(isLocationOn: Boolean) {
        instances.forEach { it.setIsLocationOn(isLocationOn) }
    }

    override fun setLocationPermissionStatus(status: Analytics.LocationPermissionStatus) {
        instances.forEach { it.setLocationPermissionStatus(status) }
    }

    override fun setHasGrantedNotificationAccess(hasGranted: Boolean) {
        instances.forEach { it.setHasGrantedNotificationAccess(hasGranted) }
    }

    override fun setWishListItemCount(count: Int) {
        instances.forEach { it.setWishListItemCount(count) }
    }

    /**
     * Both counts go to each delegate in the same positional order. Because both are Int, swapping
     * upcoming and all here or at a call site would still compile; for example, (2, 10) would then
     * arrive as 10 upcoming out of 2.
     */
    override fun setUserTicketCount(upcoming: Int, all: Int) {
        instances.forEach { it.setUserTicketCount(upcoming, all) }
    }

    /**
     * cityName may be null and is forwarded unchanged; the composite supplies no fallback name
     * built from cityId.
     */
    override fun onCityView(cityId: String, cityName: String?, showExhibitions: Boolean) {
        instances.forEach { it.onCityView(cityId, cityName, showExhibitions) }
    }

    override fun onRegionView(regionId: String, regionName: String) {
        instances.forEach { it.onRegionView(regionId, regionName) }
    }

    override fun onCountryView(countryId: String, countryName: String) {
        instances.forEach { it.onCountryView(countryId, countryName) }
    }

    override fun onVenueView(
        venueId: String,
        venueTitle: String,
        containsExhibitions: Boolean,
        productCount: Int,
    ) {
        // `productCount` is passed through as given, with no check on its range or on whether it
        // starts at zero or one.
        instances.forEach { it.onVenueView(venueId, venueTitle, containsExhibitions, productCount) }
    }

    /**
     * source is nullable and passed through as is.
     */
    override fun onExhibitionView(exhibitionId: String, exhibitionName: String, source: String?) {
        instances.forEach { it.onExhibitionView(exhibitionId, exhibitionName, source) }
    }

    override fun onVenueShare(venueId: String, venueTitle: String) {
        instances.forEach { it.onVenueShare(venueId, venueTitle) }
    }

    /**
     * The tick count is forwarded unchanged for both selecting and unselecting. The composite
     * keeps no running count to check it against.
     */
    override fun onVenuePageCompareSelected(numTickedProducts: Int) {
        instances.forEach { it.onVenuePageCompareSelected(numTickedProducts) }
    }

    override fun onVenuePageCompareUnselected(numTickedProducts: Int) {
        instances.forEach { it.onVenuePageCompareUnselected(numTickedProducts) }
    }

    override fun onFavorite(
        wishListId: String,
        wishListType: Analytics.WishListType,
        wishListSource: Analytics.WishListSource,
        screen: AnalyticsScreen,
    ) {
        // Favorite and unfavorite take the same four parameters and forward them in the same
        // order, so both calls reach each delegate with matching arguments.
        instances.forEach { it.onFavorite(wishListId, wishListType, wishListSource, screen) }
    }

    override fun onUnfavorite(
        wishListId: String,
        wishListType: Analytics.WishListType,
        wishListSource: Analytics.WishListSource,
        screen: AnalyticsScreen,
    ) {
        instances.forEach { it.onUnfavorite(wishListId, wishListType, wishListSource, screen) }
    }

    override fun onWishListView() {
        instances.forEach { it.onWishListView() }
    }

    override fun onBoundedMapInteraction(interaction: Analytics.BoundedMapInteraction) {
        instances.forEach { it.onBoundedMapInteraction(interaction) }
    }

    /**
     * productType is nullable here and in the sibling start-date, participants and booking-details
     * methods; null reaches each delegate unchanged.
     */
    override fun onStartDateViewed(productId: String, productType: String?) {
        instances.forEach { it.onStartDateViewed(productId, productType) }
    }

    override fun onStartDateSelected(productId: String, productType: String?) {
        instances.forEach { it.onStartDateSelected(productId, productType) }
    }

    /**
     * productId is nullable here, unlike in onStartDateSelected, so delegates can receive a
     * timeslot selection with no product id.
     */
    override fun onTimeslotSelected(productId: String?, productType: String?, screen: AnalyticsScreen) {
        instances.forEach { it.onTimeslotSelected(productId, productType, screen) }
    }

    override fun onTimeslotViewed(screen: AnalyticsScreen) {
        instances.forEach { it.onTimeslotViewed(screen) }
    }

    /**
     * date is a kotlinx.datetime LocalDate with no time zone attached. The same value reaches
     * every delegate, so any conversion to a time stamp is left to each of them.
     */
    override fun onDateSelected(
        date: LocalDate,
        type: Analytics.SelectedDateType,
        productId: String?,
        productType: String?,
        screen: AnalyticsScreen,
    ) {
        instances.forEach { it.onDateSelected(date, type, productId, productType, screen) }
    }

    override fun onDateViewed(screen: AnalyticsScreen) {
        instances.forEach { it.onDateViewed(screen) }
    }

    override fun onLanguageSelected(
        languageCode: String,
        productId: String,
        productType: String?,
        screen: AnalyticsScreen,
    ) {
        instances.forEach { it.onLanguageSelected(languageCode, productId, productType, screen) }
    }

    override fun onLanguageSelectionViewed(screen: AnalyticsScreen) {
        instances.forEach { it.onLanguageSelectionViewed(screen) }
    }

    override fun onParticipantsViewed(productId: String, productType: String?) {
        instances.forEach { it.onParticipantsViewed(productId, productType) }
    }

    override fun onParticipantsSaved(productId: String, productType: String?) {
        instances.forEach { it.onParticipantsSaved(productId, productType) }
    }

    override fun onProductView(
        productId: String,
        title: String?,
        productType: String?,
        cityId: String?,
        isWishListed: Boolean,
        refundPolicy: Analytics.RefundPolicy?,
        containsExhibition: Boolean,
    ) {
        // Here the arguments are positional as well. isWishListed and containsExhibition are both
        // Boolean, and title, productType and cityId are all String?, so a change in their order
        // would compile and send values to the wrong parameters.
        instances.forEach {
            it.onProductView(
                productId,
                title,
                productType,
                cityId,
                isWishListed,
                refundPolicy,
                containsExhibition,
            )
        }
    }

    /**
     * currencyCode arrives as a String, while setCurrency takes a java.util.Currency. The
     * composite does not convert between the two or check that they agree.
     */
    override fun onCheckoutInitiated(
        currencyCode: String,
        productId: String,
        productType: String?,
        productTitle: String?,
    ) {
        instances.forEach { it.onCheckoutInitiated(currencyCode, productId, productType, productTitle) }
    }

    /**
     * message may be null and is forwarded unchanged alongside the error type.
     */
    override fun onCheckoutError(error: Analytics.CheckoutError, message: String?) {
        instances.forEach { it.onCheckoutError(error, message) }
    }

    override fun onSearchBarInteraction(screen: SearchBarScreen) {
        instances.forEach { it.onSearchBarInteraction(screen) }
    }

    override fun onSortableItemsScreenViewed(
        screen: AnalyticsScreen,
        entityType: String?,
        view: Analytics.SortableItemsView,
    ) {
        instances.forEach { it.onSortableItemsScreenViewed(screen, entityType, view) }
    }

    override fun onSortableItemsSortingApplied(screen: AnalyticsScreen, sortingType: String) {
        instances.forEach { it.onSortableItemsSortingApplied(screen, sortingType) }
    }

    /**
     * The filterTypes map is passed as the same instance to every delegate, not copied per
     * delegate. For example, a map of one key to two values reaches a and then b with that same
     * key and both values.
     */
    override fun onSortableItemsFilterApplied(
        screen: AnalyticsScreen,
        type: Analytics.SortableItemsType?,
        filterTypes: Map<String, Collection<String>>,
    ) {
        instances.forEach { it.onSortableItemsFilterApplied(screen, type, filterTypes) }
    }

    override fun onCheckoutPersonalDetailsView() {
        instances.forEach { it.onCheckoutPersonalDetailsView() }
    }

    /**
     * The personal-details state is forwarded as one value; the composite does not split it or
     * inspect it.
     */
    override fun onCheckoutPersonalDetailsSubmit(state: Analytics.PersonalDetailsState) {
        instances.forEach { it.onCheckoutPersonalDetailsSubmit(state) }
    }

    override fun onCheckoutPaymentOptionsView() {
        instances.forEach { it.onCheckoutPaymentOptionsView() }
    }

    override fun onCheckoutBookingDetailsProductVariantView(hasAddonGroups: Boolean) {
        instances.forEach { it.onCheckoutBookingDetailsProductVariantView(hasAddonGroups) }
    }

    override fun onCheckoutBookingDetailsProductVariantSelect() {
        instances.forEach { it.onCheckoutBookingDetailsProductVariantSelect() }
    }

    override fun onCheckoutBookingDetailsProductAddonInteraction(
        type: Analytics.AddonInteractionType,
        category: String?,
    ) {
        // category is nullable and is forwarded with the interaction type unchanged.
        instances.forEach {
            it.onCheckoutBookingDetailsProductAddonInteraction(type, category)
        }
    }

    override fun onCheckoutBookingDetailsDiscountApply(type: Analytics.DiscountType) {
        instances.forEach { it.onCheckoutBookingDetailsDiscountApply(type) }
    }

    override fun onBookingDetailsStartDateInteracted(productId: String, productType: String?) {
        instances.forEach { it.onBookingDetailsStartDateInteracted(productId, productType) }
    }

    override fun onBookingDetailsSelectTicketOptionInteracted(
        productId: String,
        productType: String?,
    ) {
        instances.forEach {
            it.onBookingDetailsSelectTicketOptionInteracted(productId, productType)
        }
    }

    override fun onBookingDetailsParticipantsInteracted(productId: String, productType: String?) {
        instances.forEach { it.onBookingDetailsParticipantsInteracted(productId, productType) }
    }

    /**
     * totalPrice is a BigDecimal forwarded unchanged, so scale and rounding stay as the caller set
     * them for every delegate.
     */
    override fun onPaymentFinish(
        bookedOrderData: BookedOrderData,
        productId: String,
        productName: String?,
        venueId: String,
        cityId: String?,
        status: Analytics.PaymentStatus,
        currencyCode: String,
        totalPrice: BigDecimal,
        flexibleTicketIncluded: Boolean,
        addonIncluded: Boolean
    ) {
        // Positional arguments here must follow the interface parameter order exactly.
        // `productId`, `venueId` and `currencyCode` are all Strings, and `flexibleTicketIncluded`
        // and `addonIncluded` are both Booleans, so a swap still compiles.
        instances.forEach {
            it.onPaymentFinish(
                bookedOrderData,
                productId,
                productName,
                venueId,
                cityId,
                status,
                currencyCode,
                totalPrice,
                flexibleTicketIncluded,
                addonIncluded
            )
        }
    }

    override fun onFreeCancellationUpsellInteraction(type: Analytics.FreeCancellationUpsellInteractionType) {
        instances.forEach { it.onFreeCancellationUpsellInteraction(type) }
    }

    override fun onLoginView(source: Analytics.LoginSource, screen: AnalyticsScreen) {
        instances.forEach { it.onLoginView(source, screen) }
    }

    override fun onLoginFailed() {
        instances.forEach { it.onLoginFailed() }
    }

    override fun onLoginInteraction(accountType: Analytics.AccountType) {
        instances.forEach { it.onLoginInteraction(accountType) }
    }

    override fun onLoginComplete(type: Analytics.LoginType, accountType: Analytics.AccountType) {
        instances.forEach { it.onLoginComplete(type, accountType) }
    }

    override fun onLogoutCompleted() {
        instances.forEach { it.onLogoutCompleted() }
    }

    /**
     * The link string is forwarded as given. It is not parsed or checked against the link type or
     * destination.
     */
    override fun onLinkHandle(type: Analytics.LinkType, destination: AnalyticsScreen, link: String) {
        instances.forEach { it.onLinkHandle(type, destination, link) }
    }

    override fun onTicketCancellation(
        productId: String,
        productTitle: String,
        reasonId: String,
        reasonTitle: String,
    ) {
        instances.forEach { it.onTicketCancellation(productId, productTitle, reasonId, reasonTitle) }
    }

    override fun onTicketPurchase(
        orderUuid: String,
        productId: String,
        productName: String?,
        productType: String?,
        cityId: String?,
        currencyCode: String,
        totalPrice: BigDecimal,
    ) {
        // orderUuid, productId and currencyCode are all String, and productName, productType and
        // cityId are all String?, so the positional order must match the interface; a swap among
        // them would still compile.
        instances.forEach {
            it.onTicketPurchase(orderUuid, productId, productName, productType, cityId, currencyCode, totalPrice)
        }
    }

    override fun onTicketLanguageChange() {
        instances.forEach { it.onTicketLanguageChange() }
    }

    /**
     * ticketType is followed by five Boolean flags in a row.
     */
    override fun onTicketView(
        ticketType: Analytics.TicketType,
        isAddonOrder: Boolean,
        showingPdf: Boolean,
        showingInstructions: Boolean,
        hasVenueLanguageSwitcher: Boolean,
        allowsCancellation: Boolean,
    ) {
        instances.forEach {
            // All five flags are forwarded by position, so reordering any two of them would
            // compile and report, for example, showingPdf in place of showingInstructions.
            it.onTicketView(
                ticketType,
                isAddonOrder,
                showingPdf,
                showingInstructions,
                hasVenueLanguageSwitcher,
                allowsCancellation,
            )
        }
    }

    override fun onTicketWidgetInteracted(isPostPurchaseAddon: Boolean, screen: AnalyticsScreen) {
        instances.forEach { it.onTicketWidgetInteracted(isPostPurchaseAddon, screen) }
    }

    override fun onTicketInstructionsView() {
        instances.forEach { it.onTicketInstructionsView() }
    }

    override fun onInstructionsAutoscrollButtonInteraction() {
        instances.forEach { it.onInstructionsAutoscrollButtonInteraction() }
    }

    /**
     * notificationType is a plain string forwarded without validation. The same holds for
     * onNotificationOpen, so receive and open events for one notification carry whatever strings
     * the caller passes.
     */
    override fun onNotificationReceive(notificationType: String) {
        instances.forEach { it.onNotificationReceive(notificationType) }
    }

    override fun onNotificationOpen(notificationType: String) {
        instances.forEach { it.onNotificationOpen(notificationType) }
    }

    /**
     * title may be null; productId is required and forwarded first.
     */
    override fun onProductShare(productId: String, title: String?) {
        instances.forEach { it.onProductShare(productId, title) }
    }

    override fun onChatInitiated() {
        instances.forEach { it.onChatInitiated() }
    }

    override fun onFaqView() {
        instances.forEach { it.onFaqView() }
    }

    /**
     * The support type is forwarded unchanged; the composite does not record which channel was
     * used.
     */
    override fun onSupportContact(type: Analytics.SupportType) {
        instances.forEach { it.onSupportContact(type) }
    }

    override fun onSettingsView() {
        instances.forEach { it.onSettingsView() }
    }

    override fun onSettingsChange(setting: Analytics.Setting) {
        instances.forEach { it.onSettingsChange(setting) }
    }

    override fun onAttemptPromptForAppStoreRating(
        productsBrowsedCount: Int,
        wishlistItemsCount: Int,
        fulfilledOrderViewed: Boolean
    ) {
        // The counts are forwarded without any check on their values.
        instances.forEach {
            it.onAttemptPromptForAppStoreRating(productsBrowsedCount, wishlistItemsCount, fulfilledOrderViewed)
        }
    }

    /**
     * Viewed and interacted events for trips take different enum types, so each delegate can tell
     * them apart by method and by argument.
     */
    override fun onTripsViewed(type: Analytics.TripsType) {
        instances.forEach { it.onTripsViewed(type) }
    }

    override fun onTripsInteracted(type: Analytics.TripsInteraction) {
        instances.forEach { it.onTripsInteracted(type) }
    }

    /**
     * The three parameters have three different enum types, so a swap in the forwarding call below
     * would not compile, unlike the String and Boolean cases above.
     */
    override fun onLocationPermissionRequestInteracted(
        source: Analytics.LocationRequestSource,
        requestType: Analytics.LocationRequestType,
        interactionType: Analytics.LocationPermissionInteractionType
    ) {
        instances.forEach {
            // Forwarded in declaration order: source, request type, then interaction type.
            it.onLocationPermissionRequestInteracted(
                source,
                requestType,
                interactionType
            )
        }
    }

    /**
     * The two parameters have different types, so their order is checked by the compiler.
     */
    override fun onLocationPermissionRequestViewedScreen(
        source: Analytics.LocationRequestSource,
        requestType: Analytics.LocationRequestType
    ) {
        instances.forEach {
            it.onLocationPermissionRequestViewedScreen(
                source,
                requestType
            )
        }
    }

    /**
     * This is the location-services request, separate from the location-permission request above;
     * the composite forwards each to its own delegate method and does not merge them.
     */
    override fun onLocationServicesRequestInteracted(
        source: Analytics.LocationRequestSource,
        interactionType: Analytics.LocationServicesInteractionType
    ) {
        instances.forEach { it.onLocationServicesRequestInteracted(source, interactionType) }
    }

    override fun onLocationServicesRequestViewedScreen(source: Analytics.LocationRequestSource) {
        instances.forEach { it.onLocationServicesRequestViewedScreen(source) }
    }

    /**
     * The custom and system permission-request methods take the same two parameter types but go to
     * different delegate methods. Choosing the right one is left to the caller.
     */
    override fun onNotificationPermissionCustomRequestInteracted(
        source: Analytics.NotificationPermissionRequestSource,
        interactionType: Analytics.NotificationPermissionRequestInteractionType,
    ) {
        instances.forEach {
            it.onNotificationPermissionCustomRequestInteracted(
                source,
                interactionType
            )
        }
    }

    override fun onNotificationPermissionCustomRequestViewed(source: Analytics.NotificationPermissionRequestSource) {
        instances.forEach { it.onNotificationPermissionCustomRequestViewed(source) }
    }

    override fun onNotificationPermissionSystemRequestInteracted(
        source: Analytics.NotificationPermissionRequestSource,
        interactionType: Analytics.NotificationPermissionRequestInteractionType,
    ) {
        instances.forEach {
            it.onNotificationPermissionSystemRequestInteracted(
                source,
                interactionType
            )
        }
    }

    /**
     * Only the system-request viewed event carries a request type, and it is forwarded as the
     * second argument.
     */
    override fun onNotificationPermissionSystemRequestViewed(
        source: Analytics.NotificationPermissionRequestSource,
        requestType: Analytics.NotificationPermissionSystemRequestType,
    ) {
        instances.forEach {
            it.onNotificationPermissionSystemRequestViewed(
                source,
                requestType
            )
        }
    }

    /**
     * The media type is forwarded as given for each gallery interaction.
     */
    override fun onReviewMediaGalleryInteracted(type: Analytics.MediaType) {
        instances.forEach { it.onReviewMediaGalleryInteracted(type) }
    }

    override fun onReviewMediaGalleryFilterApplied(filter: Analytics.GalleryFilter) {
        instances.forEach { it.onReviewMediaGalleryFilterApplied(filter) }
    }

    override fun onReviewMediaGalleryView() {
        instances.forEach { it.onReviewMediaGalleryView() }
    }

    override fun onReviewMediaLightboxCtaInteracted() {
        instances.forEach { it.onReviewMediaLightboxCtaInteracted() }
    }

    /**
     * screen comes before type, matching the interface order.
     */
    override fun onReviewMediaCarouselInteraction(
        screen: AnalyticsScreen,
        type: Analytics.MediaType
    ) {
        instances.forEach { it.onReviewMediaCarouselInteraction(screen, type) }
    }

    /**
     * The interaction value is forwarded unchanged, with nothing added.
     */
    override fun onCheckoutRecommendationsInteraction(interaction: Analytics.CheckoutRecommendationsInteraction) {
        instances.forEach { it.onCheckoutRecommendationsInteraction(interaction) }
    }

    override fun onBasketImportedView() {
        instances.forEach { it.onBasketImportedView() }
    }

    /**
     * Imported-basket view and interaction events are separate calls. The composite does not
     * require a view before an interaction.
     */
    override fun onBasketImportedInteraction(type: Analytics.BasketImportedInteractionType) {
        instances.forEach { it.onBasketImportedInteraction(type) }
    }

    override fun onHomeInteraction(interaction: Analytics.HomeInteraction) {
        instances.forEach { it.onHomeInteraction(interaction) }
    }

    override fun onWelcomeScreenView() {
        instances.forEach { it.onWelcomeScreenView() }
    }

    override fun onWelcomeScreenInteraction(type: Analytics.WelcomeScreenInteraction) {
        instances.forEach { it.onWelcomeScreenInteraction(type) }
    }

    override fun onTemporaryEventsViewed(screen: AnalyticsScreen) {
        instances.forEach { it.onTemporaryEventsViewed(screen) }
    }

    override fun onRescheduleConfirmationButtonInteracted() {
        instances.forEach { it.onRescheduleConfirmationButtonInteracted() }
    }

    override fun onReschedulePreConfirmationViewed() {
        instances.forEach { it.onReschedulePreConfirmationViewed() }
    }

    /**
     * status is forwarded unchanged whatever its value; the composite does not treat any status as
     * final.
     */
    override fun onReschedulingFinished(status: Analytics.RescheduleStatus) {
        instances.forEach { it.onReschedulingFinished(status) }
    }

    override fun onLoginBannerInteracted(screen: AnalyticsScreen) {
        instances.forEach { it.onLoginBannerInteracted(screen) }
    }

    /**
     * Like every method here, this returns Unit and gives the caller no sign of which delegates
     * received the call before any exception.
     */
    override fun onShareTicketInteracted(
        shareOption: Analytics.TicketShareOption,
        screen: AnalyticsScreen
    ) {
        instances.forEach { it.onShareTicketInteracted(shareOption, screen) }
    }

}
