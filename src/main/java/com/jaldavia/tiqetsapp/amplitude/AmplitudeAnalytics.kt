/*
 * Turns each callback of the app's Analytics interface into a named event with a property map, or
 * into user properties, and hands them to the injected wrapper. Event methods build a Map from
 * snake_case keys to AnalyticsValue, turning typed arguments into their value strings, Ints into
 * Long and BigDecimal into Double. Optional arguments become null entries under their key rather
 * than being dropped. The private set*Properties helpers wrap values in PrimitiveValue for the
 * wrapper's setUserProperties. Only onDateSelected reads the injected SystemTime, and only
 * onPaymentFinish makes a second wrapper call, reporting revenue after its event.
 */
package com.jaldavia.tiqetsapp.amplitude

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.checkout.paymentresult.BookedOrderData
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsValue
import com.jaldavia.tiqetsapp.common.analytics.PrimitiveValue
import com.jaldavia.tiqetsapp.common.analytics.SearchBarScreen
import com.jaldavia.tiqetsapp.util.SystemTime
import kotlinx.datetime.daysUntil
import java.math.BigDecimal
import java.util.Currency
import kotlinx.datetime.LocalDate

/**
 * Holds no mutable fields. Every override reads only its arguments, except onDateSelected, which
 * also asks systemTime for today's date, so this class puts no order on its calls and needs no
 * setup beyond construction.
 */
class AmplitudeAnalytics(
    private val wrapper: AndroidAmplitudeWrapper,
    private val systemTime: SystemTime,
) : Analytics {

    /**
     * Sends all given pairs in a single setUserProperties call, each Boolean wrapped in
     * PrimitiveValue. If the same key appears twice, associate keeps the last pair.
     */
    private fun setBooleanProperties(vararg properties: Pair<String, Boolean>) {
        wrapper.setUserProperties(
            properties.associate { (key, value) ->
                key to PrimitiveValue(value)
            },
        )
    }

    /**
     * Ints are widened to Long before wrapping, as the event methods do for counts, so a count of
     * 7 goes out as 7L. Duplicate keys keep the last pair.
     */
    private fun setIntProperties(vararg properties: Pair<String, Int>) {
        wrapper.setUserProperties(
            properties.associate { (key, value) ->
                key to PrimitiveValue(value.toLong())
            },
        )
    }

    // Properties without a value are left out.
    private fun setStringProperties(vararg properties: Pair<String, String?>) {
        // The wrapper is called even when every value is null, and it then gets an empty map. For
        // example, setAccountType(null) still reaches setUserProperties, but with no entries.
        // toMap keeps the last of any duplicate keys.
        wrapper.setUserProperties(
            properties.mapNotNull { (key, value) ->
                value?.let { key to PrimitiveValue(it) }
            }.toMap(),
        )
    }

    /**
     * Reports the inputs the rating prompt was attempted with. Both counts are widened to Long,
     * and the fulfilled-order flag is sent as a boolean value.
     */
    override fun onAttemptPromptForAppStoreRating(
        productsBrowsed: Int,
        entitiesWishListed: Int,
        userOpenedFulfilledOrderPage: Boolean,
    ) {
        wrapper.logEvent(
            "Attempt Prompt App Store Rating",
            mapOf(
                "products_browsed" to AnalyticsValue(productsBrowsed.toLong()),
                "entities_wishlisted" to AnalyticsValue(entitiesWishListed.toLong()),
                "user_opened_fulfilled_order_page" to AnalyticsValue(userOpenedFulfilledOrderPage),
            ),
        )
    }

    /**
     * Sends a one-entry map whose type value comes from the interaction type's value property.
     */
    override fun onBasketImportedInteraction(type: Analytics.BasketImportedInteractionType) {
        wrapper.logEvent("Basket Imported Screen Interacted", mapOf("type" to AnalyticsValue(type.value)))
    }

    /**
     * Name-only form: no property map is built for this event.
     */
    override fun onBasketImportedView() {
        wrapper.logEvent("Basket Imported Screen Viewed")
    }

    /**
     * productId is always present. productType becomes a null entry when it is absent. The same
     * product_id and product_type pair recurs in the other booking-details, participants and
     * start-date events.
     */
    override fun onBookingDetailsParticipantsInteracted(productId: String, productType: String?) {
        wrapper.logEvent(
            "Booking Details Participants Interacted",
            mapOf(
                "product_id" to AnalyticsValue(productId),
                "product_type" to productType?.let { AnalyticsValue(it) },
            ),
        )
    }

    /**
     * Same payload shape as the participants event. Only the event name differs.
     */
    override fun onBookingDetailsSelectTicketOptionInteracted(productId: String, productType: String?) {
        wrapper.logEvent(
            "Booking Details Select Ticket Option Interacted",
            mapOf(
                "product_id" to AnalyticsValue(productId),
                "product_type" to productType?.let { AnalyticsValue(it) },
            ),
        )
    }

    /**
     * Same product pair again, under the start-date event name.
     */
    override fun onBookingDetailsStartDateInteracted(productId: String, productType: String?) {
        wrapper.logEvent(
            "Booking Details Start Date Interacted",
            mapOf(
                "product_id" to AnalyticsValue(productId),
                "product_type" to productType?.let { AnalyticsValue(it) },
            ),
        )
    }

    /**
     * The interaction's value goes under interaction_type, the key also used by the home, trips,
     * welcome-screen and recommendations interaction events.
     */
    override fun onBoundedMapInteraction(interaction: Analytics.BoundedMapInteraction) {
        wrapper.logEvent("Bounded Map Interacted", mapOf("interaction_type" to AnalyticsValue(interaction.value)))
    }

    override fun onChatInitiated() {
        wrapper.logEvent("Chat Initiated")
    }

    /**
     * The event is named Discount Applied, and the only property is the discount type's value.
     */
    override fun onCheckoutBookingDetailsDiscountApply(type: Analytics.DiscountType) {
        wrapper.logEvent("Discount Applied", mapOf("type" to AnalyticsValue(type.value)))
    }

    /**
     * interaction_type is always sent. category becomes a null entry when the caller has none.
     */
    override fun onCheckoutBookingDetailsProductAddonInteraction(
        type: Analytics.AddonInteractionType,
        category: String?,
    ) {
        wrapper.logEvent(
            "Product Addons Interacted",
            mapOf(
                "interaction_type" to AnalyticsValue(type.value),
                "category" to category?.let { AnalyticsValue(it) },
            ),
        )
    }

    override fun onCheckoutBookingDetailsProductVariantSelect() {
        wrapper.logEvent("Product Variants Selected")
    }

    /**
     * The boolean argument is reported under the key offers_addon.
     */
    override fun onCheckoutBookingDetailsProductVariantView(isAddonSection: Boolean) {
        wrapper.logEvent("Product Variants Viewed", mapOf("offers_addon" to AnalyticsValue(isAddonSection)))
    }

    /**
     * The network message key is spelled in camelCase, unlike the snake_case keys elsewhere, so it
     * has to be looked up under exactly that spelling. It is a null entry when no network message
     * is given.
     */
    override fun onCheckoutError(
        error: Analytics.CheckoutError,
        networkError: String?,
    ) {
        wrapper.logEvent(
            "Checkout Error",
            mapOf(
                "error" to AnalyticsValue(error.value),
                "networkError" to networkError?.let { AnalyticsValue(it) },
            ),
        )
    }

    override fun onCheckoutInitiated(
        currencyCode: String,
        productId: String,
        productType: String?,
        productTitle: String?,
    ) {
        // The payload carries the product id, and also the product type when known.
        wrapper.logEvent(
            "Checkout Initiated",
            mapOf(
                "product_id" to AnalyticsValue(productId),
                "product_type" to productType?.let { AnalyticsValue(it) },
            ),
        )
    }

    override fun onCheckoutPaymentOptionsView() {
        wrapper.logEvent("Payment Options Viewed")
    }

    /**
     * The submit outcome goes under the key state, taken from the PersonalDetailsState value.
     */
    override fun onCheckoutPersonalDetailsSubmit(state: Analytics.PersonalDetailsState) {
        wrapper.logEvent("Personal Details Entered", mapOf("state" to AnalyticsValue(state.value)))
    }

    override fun onCheckoutPersonalDetailsView() {
        wrapper.logEvent("Personal Details Viewed")
    }

    /**
     * Uses the same interaction_type key as the other interaction events.
     */
    override fun onCheckoutRecommendationsInteraction(interaction: Analytics.CheckoutRecommendationsInteraction) {
        wrapper.logEvent(
            "Checkout Recommendations Interacted",
            mapOf("interaction_type" to AnalyticsValue(interaction.value)),
        )
    }

    /**
     * cityName may be null and is then sent as a null entry. contains_exhibitions is always sent
     * as a boolean.
     */
    override fun onCityView(
        cityId: String,
        cityName: String?,
        containsExhibitions: Boolean,
    ) {
        wrapper.logEvent(
            "City Page Viewed",
            mapOf(
                "city_id" to AnalyticsValue(cityId),
                "city_name" to cityName?.let { AnalyticsValue(it) },
                "contains_exhibitions" to AnalyticsValue(containsExhibitions),
            ),
        )
    }

    /**
     * Both id and name are required here, unlike onCityView, where the name may be missing.
     */
    override fun onCountryView(countryId: String, countryName: String) {
        wrapper.logEvent(
            "Country Page Viewed",
            mapOf(
                "country_id" to AnalyticsValue(countryId),
                "country_name" to AnalyticsValue(countryName),
            ),
        )
    }

    /**
     * Of all the event methods, only this one reads systemTime. Its days_window therefore depends
     * on what systemTime.today() returns at call time, not on the date alone.
     */
    override fun onDateSelected(
        date: LocalDate,
        type: Analytics.SelectedDateType,
        productId: String?,
        productType: String?,
        screen: AnalyticsScreen,
    ) {
        // Whole days from today to the selected date, so a date three days ahead gives 3 and today
        // gives 0. A past date gives a negative number.
        val days = systemTime.today().daysUntil(date)
        // productId and productType are both optional here. A call with both null still sends
        // days_window, date_type and screen, with null entries for the two product keys.
        wrapper.logEvent(
            "Date Selected",
            mapOf(
                "days_window" to AnalyticsValue(days.toLong()),
                "date_type" to AnalyticsValue(type.value),
                "product_id" to productId?.let { AnalyticsValue(it) },
                "product_type" to productType?.let { AnalyticsValue(it) },
                "screen" to AnalyticsValue(screen.value),
            ),
        )
    }

    override fun onDateViewed(screen: AnalyticsScreen) {
        wrapper.logEvent("Date Viewed", mapOf("screen" to AnalyticsValue(screen.value)))
    }

    /**
     * Forwards a prebuilt AnalyticsEvent unchanged. Its name becomes the event name, and its
     * properties map is passed through as is, with no key or value conversion in this class.
     */
    override fun onEvent(event: AnalyticsEvent) {
        wrapper.logEvent(event.name, event.properties)
    }

    /**
     * exhibitionId and exhibitionName are required. source becomes a null entry when absent.
     */
    override fun onExhibitionView(
        exhibitionId: String,
        exhibitionName: String,
        source: String?,
    ) {
        wrapper.logEvent(
            "Exhibition Page Viewed",
            mapOf(
                "exhibition_id" to AnalyticsValue(exhibitionId),
                "exhibition_name" to AnalyticsValue(exhibitionName),
                "source" to source?.let { AnalyticsValue(it) },
            ),
        )
    }

    override fun onFaqView() {
        wrapper.logEvent("FAQ Viewed")
    }

    /**
     * Sends the same four keys as onUnfavorite, so the two events can be matched by wishlist_id.
     * Only the event name differs.
     */
    override fun onFavorite(
        wishListId: String,
        wishListType: Analytics.WishListType,
        wishListSource: Analytics.WishListSource,
        screen: AnalyticsScreen,
    ) {
        wrapper.logEvent(
            "Favorited",
            mapOf(
                "wishlist_id" to AnalyticsValue(wishListId),
                "wishlist_type" to AnalyticsValue(wishListType.value),
                "source" to AnalyticsValue(wishListSource.value),
                "screen" to AnalyticsValue(screen.value),
            ),
        )
    }

    override fun onFreeCancellationUpsellInteraction(type: Analytics.FreeCancellationUpsellInteractionType) {
        wrapper.logEvent("Free Cancellation Upsell Interacted", mapOf("interaction_type" to AnalyticsValue(type.value)))
    }

    override fun onHomeInteraction(interaction: Analytics.HomeInteraction) {
        wrapper.logEvent("Home Interacted", mapOf("interaction_type" to AnalyticsValue(interaction.value)))
    }

    override fun onInstructionsAutoscrollButtonInteraction() {
        wrapper.logEvent("Instructions Autoscroll Button Interacted")
    }

    /**
     * The language code string is sent as given. productId is required here, while productType may
     * be a null entry.
     */
    override fun onLanguageSelected(
        languageCode: String,
        productId: String,
        productType: String?,
        screen: AnalyticsScreen,
    ) {
        wrapper.logEvent(
            "Language Selected",
            mapOf(
                "language_code" to AnalyticsValue(languageCode),
                "product_id" to AnalyticsValue(productId),
                "product_type" to productType?.let { AnalyticsValue(it) },
                "screen" to AnalyticsValue(screen.value),
            ),
        )
    }

    override fun onLanguageSelectionViewed(screen: AnalyticsScreen) {
        wrapper.logEvent("Language Selection Viewed", mapOf("screen" to AnalyticsValue(screen.value)))
    }

    /**
     * Sends the link type's value and the value of the destination screen.
     */
    override fun onLinkHandle(type: Analytics.LinkType, destination: AnalyticsScreen, link: String) {
        wrapper.logEvent(
            "Link Handled",
            mapOf(
                "type" to AnalyticsValue(type.value),
                "destination" to AnalyticsValue(destination.value),
            ),
        )
    }

    /**
     * Location permission events share LocationRequestSource. This interacted variant adds
     * interaction_type to the source and request_type keys that the viewed variant sends.
     */
    override fun onLocationPermissionRequestInteracted(
        source: Analytics.LocationRequestSource,
        requestType: Analytics.LocationRequestType,
        interactionType: Analytics.LocationPermissionInteractionType,
    ) {
        wrapper.logEvent(
            "Location Permission Request Interacted",
            mapOf(
                "source" to AnalyticsValue(source.value),
                "request_type" to AnalyticsValue(requestType.value),
                "interaction_type" to AnalyticsValue(interactionType.value),
            ),
        )
    }

    override fun onLocationPermissionRequestViewedScreen(
        source: Analytics.LocationRequestSource,
        requestType: Analytics.LocationRequestType,
    ) {
        wrapper.logEvent(
            "Location Permission Request Viewed Screen",
            mapOf(
                "source" to AnalyticsValue(source.value),
                "request_type" to AnalyticsValue(requestType.value),
            ),
        )
    }

    /**
     * Location services events carry no request_type, unlike the permission events. They pair
     * source with the services interaction type.
     */
    override fun onLocationServicesRequestInteracted(
        source: Analytics.LocationRequestSource,
        interactionType: Analytics.LocationServicesInteractionType,
    ) {
        wrapper.logEvent(
            "Location Services Request Interacted",
            mapOf(
                "source" to AnalyticsValue(source.value),
                "interaction_type" to AnalyticsValue(interactionType.value),
            ),
        )
    }

    override fun onLocationServicesRequestViewedScreen(source: Analytics.LocationRequestSource) {
        wrapper.logEvent(
            "Location Services Request Viewed Screen",
            mapOf("source" to AnalyticsValue(source.value)),
        )
    }

    /**
     * The only property is the screen where the banner was used.
     */
    override fun onLoginBannerInteracted(screen: AnalyticsScreen) {
        wrapper.logEvent("Login Banner Interacted", mapOf("screen" to AnalyticsValue(screen.value)))
    }

    override fun onLoginComplete(type: Analytics.LoginType, accountType: Analytics.AccountType) {
        wrapper.logEvent("Login Completed", mapOf("type" to AnalyticsValue(type.value)))
    }

    override fun onLoginFailed() {
        wrapper.logEvent("Login Failed")
    }

    /**
     * The account type's value goes under the key login_type, not account_type.
     */
    override fun onLoginInteraction(accountType: Analytics.AccountType) {
        wrapper.logEvent("Login Interacted", mapOf("login_type" to AnalyticsValue(accountType.value)))
    }

    /**
     * Sends both the login source and the screen the login was opened from.
     */
    override fun onLoginView(source: Analytics.LoginSource, screen: AnalyticsScreen) {
        wrapper.logEvent(
            "Login Viewed",
            mapOf(
                "source" to AnalyticsValue(source.value),
                "screen" to AnalyticsValue(screen.value),
            ),
        )
    }

    override fun onLogoutCompleted() {
        wrapper.logEvent("Logout Completed")
    }

    /**
     * Custom and system notification requests use the same source and interaction types. Only the
     * event names tell them apart.
     */
    override fun onNotificationPermissionCustomRequestInteracted(
        source: Analytics.NotificationPermissionRequestSource,
        interactionType: Analytics.NotificationPermissionRequestInteractionType,
    ) {
        wrapper.logEvent(
            "Notification Permission Custom Request Interacted",
            mapOf(
                "source" to AnalyticsValue(source.value),
                "interaction_type" to AnalyticsValue(interactionType.value),
            ),
        )
    }

    override fun onNotificationPermissionCustomRequestViewed(
        source: Analytics.NotificationPermissionRequestSource,
    ) {
        wrapper.logEvent(
            "Notification Permission Custom Request Viewed",
            mapOf("source" to AnalyticsValue(source.value)),
        )
    }

    override fun onNotificationPermissionSystemRequestInteracted(
        source: Analytics.NotificationPermissionRequestSource,
        interactionType: Analytics.NotificationPermissionRequestInteractionType,
    ) {
        wrapper.logEvent(
            "Notification Permission System Request Interacted",
            mapOf(
                "source" to AnalyticsValue(source.value),
                "interaction_type" to AnalyticsValue(interactionType.value),
            ),
        )
    }

    /**
     * The system request type goes under the short key type.
     */
    override fun onNotificationPermissionSystemRequestViewed(
        source: Analytics.NotificationPermissionRequestSource,
        requestType: Analytics.NotificationPermissionSystemRequestType,
    ) {
        wrapper.logEvent(
            "Notification Permission System Request Viewed",
            mapOf(
                "source" to AnalyticsValue(source.value),
                "type" to AnalyticsValue(requestType.value),
            ),
        )
    }

    /**
     * This is the only logEvent call in the class that passes a third argument, true. Every other
     * event uses the name-only or the name-and-map form.
     */
    override fun onNotificationReceive(notificationType: String) {
        wrapper.logEvent(
            "Notification Received",
            mapOf("type" to AnalyticsValue(notificationType)),
            true,
        )
    }

    /**
     * The opened event uses the plain two-argument form, unlike the received event above.
     */
    override fun onNotificationOpen(notificationType: String) {
        wrapper.logEvent("Notification Opened", mapOf("type" to AnalyticsValue(notificationType)))
    }

    /**
     * Same product id and type pair as the booking-details events.
     */
    override fun onParticipantsSaved(productId: String, productType: String?) {
        wrapper.logEvent(
            "Participants Saved",
            mapOf(
                "product_id" to AnalyticsValue(productId),
                "product_type" to productType?.let { AnalyticsValue(it) },
            ),
        )
    }

    override fun onParticipantsViewed(productId: String, productType: String?) {
        wrapper.logEvent(
            "Participants Viewed",
            mapOf(
                "product_id" to AnalyticsValue(productId),
                "product_type" to productType?.let { AnalyticsValue(it) },
            ),
        )
    }

    /**
     * Reports a finished payment as one event. A successful payment with a euro price is also
     * reported as revenue. Product type, basket and order ids and the euro price are read from
     * bookedOrderData. Product, venue, city, currency and the local total come from separate
     * arguments.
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
        flexibleTicketPurchased: Boolean,
        addonPurchased: Boolean,
    ) {
        // basket_value is the local-currency total converted to Double, so BigDecimal 59.90
        // becomes 59.9. basket_value_eur is a null entry when bookedOrderData has no euro price.
        // This event is logged whatever the status.
        wrapper.logEvent(
            "Payment Finished",
            mapOf(
                "payment_status" to AnalyticsValue(status.value),
                "product_id" to AnalyticsValue(productId),
                "product_title" to productTitle?.let { AnalyticsValue(it) },
                "product_type" to bookedOrderData.productType?.let { AnalyticsValue(it) },
                "venue_id" to AnalyticsValue(venueId),
                "city_id" to cityId?.let { AnalyticsValue(it) },
                "basket_uuid" to AnalyticsValue(bookedOrderData.basketUuid),
                "order_uuid" to AnalyticsValue(bookedOrderData.orderUuid),
                "basket_currency" to AnalyticsValue(currencyCode),
                "basket_value" to AnalyticsValue(totalPrice.toDouble()),
                "basket_value_eur" to bookedOrderData.priceInEuro?.let { AnalyticsValue(it.toDouble()) },
                "flexible_ticket_included" to AnalyticsValue(flexibleTicketPurchased),
                "addon_included" to AnalyticsValue(addonPurchased),
            ),
        )
        // Revenue is recorded only for SUCCESS, and only after the event above. Any other status
        // logs just the Payment Finished event.
        if (status == Analytics.PaymentStatus.SUCCESS) {
            // Revenue uses the euro price, not totalPrice in currencyCode. For example, a success
            // with priceInEuro 42.50 calls logRevenue(productId, 42.5, productType, basketUuid).
            val releaseValueEur = bookedOrderData.priceInEuro
            // A successful payment with no euro price produces no revenue call, only the event.
            if (releaseValueEur != null) {
                wrapper.logRevenue(
                    productId,
                    releaseValueEur.toDouble(),
                    bookedOrderData.productType,
                    bookedOrderData.basketUuid,
                )
            }
        }
    }

    /**
     * productTitle becomes a null entry when absent. The product id is always sent.
     */
    override fun onProductShare(productId: String, productTitle: String?) {
        wrapper.logEvent(
            "Product Shared",
            mapOf(
                "product_id" to AnalyticsValue(productId),
                "product_title" to productTitle?.let { AnalyticsValue(it) },
            ),
        )
    }

    /**
     * refund_policy is a null entry both when refundPolicy is null and when its value is null,
     * because of the chained safe calls. The favorite and exhibition flags are always sent.
     */
    override fun onProductView(
        productId: String,
        productTitle: String?,
        productType: String?,
        cityId: String?,
        isFavorite: Boolean,
        refundPolicy: Analytics.RefundPolicy?,
        containsExhibitions: Boolean,
    ) {
        wrapper.logEvent(
            "Product Viewed",
            mapOf(
                "product_id" to AnalyticsValue(productId),
                "product_title" to productTitle?.let { AnalyticsValue(it) },
                "product_type" to productType?.let { AnalyticsValue(it) },
                "city_id" to cityId?.let { AnalyticsValue(it) },
                "favorite" to AnalyticsValue(isFavorite),
                "refund_policy" to refundPolicy?.value?.let { AnalyticsValue(it) },
                "contains_exhibitions" to AnalyticsValue(containsExhibitions),
            ),
        )
    }

    /**
     * Same id-and-name shape as the country page event.
     */
    override fun onRegionView(regionId: String, regionName: String) {
        wrapper.logEvent(
            "Region Page Viewed",
            mapOf(
                "region_id" to AnalyticsValue(regionId),
                "region_name" to AnalyticsValue(regionName),
            ),
        )
    }

    override fun onRescheduleConfirmationButtonInteracted() {
        wrapper.logEvent("Reschedule Confirmation Button Interacted")
    }

    override fun onReschedulePreConfirmationViewed() {
        wrapper.logEvent("Reschedule Pre-confirmation Viewed")
    }

    /**
     * The status value is the only property. The reschedule button and pre-confirmation events
     * send none.
     */
    override fun onReschedulingFinished(status: Analytics.RescheduleStatus) {
        wrapper.logEvent("Rescheduling Finished", mapOf("status" to AnalyticsValue(status.value)))
    }

    /**
     * Sends the screen the carousel sits on and the media type's value.
     */
    override fun onReviewMediaCarouselInteraction(screen: AnalyticsScreen, type: Analytics.MediaType) {
        wrapper.logEvent(
            "Review Media Carousel Item Interacted",
            mapOf(
                "screen" to AnalyticsValue(screen.value),
                "media_type" to AnalyticsValue(type.value),
            ),
        )
    }

    /**
     * The filter's value goes under filter_type.
     */
    override fun onReviewMediaGalleryFilterApplied(filter: Analytics.GalleryFilter) {
        wrapper.logEvent(
            "Review Media Gallery Filter Applied",
            mapOf("filter_type" to AnalyticsValue(filter.value)),
        )
    }

    override fun onReviewMediaGalleryInteracted(type: Analytics.MediaType) {
        wrapper.logEvent("Review Media Gallery Interacted", mapOf("media_type" to AnalyticsValue(type.value)))
    }

    override fun onReviewMediaGalleryView() {
        wrapper.logEvent("Review Media Gallery Opened")
    }

    override fun onReviewMediaLightboxCtaInteracted() {
        wrapper.logEvent("Review Media Lightbox CTA Interacted")
    }

    /**
     * Takes a SearchBarScreen rather than an AnalyticsScreen, but still sends its value under
     * screen.
     */
    override fun onSearchBarInteraction(screen: SearchBarScreen) {
        wrapper.logEvent("Search Bar Interacted", mapOf("screen" to AnalyticsValue(screen.value)))
    }

    /**
     * Each setting change goes under the key change_type.
     */
    override fun onSettingsChange(setting: Analytics.Setting) {
        wrapper.logEvent("Settings Changed", mapOf("change_type" to AnalyticsValue(setting.value)))
    }

    /**
     * Opening settings is logged under the event name Options Viewed.
     */
    override fun onSettingsView() {
        wrapper.logEvent("Options Viewed")
    }

    /**
     * Sends the chosen share option's value together with the screen it came from.
     */
    override fun onShareTicketInteracted(shareOption: Analytics.TicketShareOption, screen: AnalyticsScreen) {
        wrapper.logEvent(
            "Share Ticket Button Interacted",
            mapOf(
                "share_option" to AnalyticsValue(shareOption.value),
                "screen" to AnalyticsValue(screen.value),
            ),
        )
    }

    /**
     * Builds one payload from two fixed keys and one entry per filter group. items_type is a null
     * entry when itemsType or its value is null.
     */
    override fun onSortableItemsFilterApplied(
        screen: AnalyticsScreen,
        itemsType: Analytics.SortableItemsType?,
        filterTypes: Map<String, Collection<String>>,
    ) {
        // Map.plus lets filterTypes win on a key clash, so a filter group named screen would
        // replace the screen value. Each collection becomes a list-valued AnalyticsValue; for
        // example, "price" to listOf("low", "high") adds price as a list of two string values. An
        // empty filterTypes leaves only screen and items_type.
        wrapper.logEvent(
            "Sortable Items Filter Applied",
            mapOf(
                "screen" to AnalyticsValue(screen.value),
                "items_type" to itemsType?.value?.let { AnalyticsValue(it) },
            ) + filterTypes.mapValues { entry -> AnalyticsValue(entry.value.map { AnalyticsValue(it) }) },
        )
    }

    override fun onSortableItemsScreenViewed(
        screen: AnalyticsScreen,
        entityType: String?,
        view: Analytics.SortableItemsView,
    ) {
        // entity_type is optional. screen and view are always sent from their value properties.
        wrapper.logEvent(
            "Sortable Items Screen Viewed",
            mapOf(
                "screen" to AnalyticsValue(screen.value),
                "entity_type" to entityType?.let { AnalyticsValue(it) },
                "view" to AnalyticsValue(view.value),
            ),
        )
    }

    /**
     * The sorting type is a raw string, sent as given, not taken from a typed value.
     */
    override fun onSortableItemsSortingApplied(screen: AnalyticsScreen, sortingType: String) {
        wrapper.logEvent(
            "Sortable Items Sorting Applied",
            mapOf(
                "screen" to AnalyticsValue(screen.value),
                "sorting_type" to AnalyticsValue(sortingType),
            ),
        )
    }

    override fun onStartDateSelected(productId: String, productType: String?) {
        wrapper.logEvent(
            "Start Date Selected",
            mapOf(
                "product_id" to AnalyticsValue(productId),
                "product_type" to productType?.let { AnalyticsValue(it) },
            ),
        )
    }

    override fun onStartDateViewed(productId: String, productType: String?) {
        wrapper.logEvent(
            "Start Date Viewed",
            mapOf(
                "product_id" to AnalyticsValue(productId),
                "product_type" to productType?.let { AnalyticsValue(it) },
            ),
        )
    }

    /**
     * The support type's value is sent under the key channel.
     */
    override fun onSupportContact(type: Analytics.SupportType) {
        wrapper.logEvent("Support Contacted", mapOf("channel" to AnalyticsValue(type.value)))
    }

    override fun onTemporaryEventsViewed(screen: AnalyticsScreen) {
        wrapper.logEvent("Temporary Events Viewed", mapOf("screen" to AnalyticsValue(screen.value)))
    }

    override fun onTicketCancellation(
        productId: String,
        productTitle: String,
        reasonId: String,
        reasonTitle: String,
    ) {
        // All four arguments are required, so this event never has null entries.
        wrapper.logEvent(
            "Cancellation Finished",
            mapOf(
                "product_id" to AnalyticsValue(productId),
                "product_title" to AnalyticsValue(productTitle),
                "reason_id" to AnalyticsValue(reasonId),
                "reason_title" to AnalyticsValue(reasonTitle),
            ),
        )
    }

    override fun onTicketInstructionsView() {
        wrapper.logEvent("Ticket Instructions Viewed")
    }

    override fun onTicketLanguageChange() {
        wrapper.logEvent("Ticket Language Changed")
    }

    /**
     * Records a purchase without any revenue call. Currency and total go under order_currency and
     * order_value, whereas onPaymentFinish uses basket_currency and basket_value.
     */
    override fun onTicketPurchase(
        orderUuid: String,
        productId: String,
        productTitle: String?,
        productType: String?,
        cityId: String?,
        currencyCode: String,
        totalPrice: BigDecimal,
    ) {
        wrapper.logEvent(
            "Ticket Purchased",
            mapOf(
                "product_id" to AnalyticsValue(productId),
                "product_title" to productTitle?.let { AnalyticsValue(it) },
                "product_type" to productType?.let { AnalyticsValue(it) },
                "city_id" to cityId?.let { AnalyticsValue(it) },
                "order_uuid" to AnalyticsValue(orderUuid),
                "order_currency" to AnalyticsValue(currencyCode),
                "order_value" to AnalyticsValue(totalPrice.toDouble()),
            ),
        )
    }

    override fun onTicketView(
        ticketType: Analytics.TicketType,
        isAddonProduct: Boolean,
        isPdf: Boolean,
        hasInstructions: Boolean,
        languageChangeAvailable: Boolean,
        cancellationPossible: Boolean,
    ) {
        // Sends the ticket type's value and five boolean flags. All six keys are always present.
        wrapper.logEvent(
            "Ticket Viewed",
            mapOf(
                "ticket_type" to AnalyticsValue(ticketType.value),
                "is_addon_product" to AnalyticsValue(isAddonProduct),
                "is_pdf" to AnalyticsValue(isPdf),
                "has_instructions" to AnalyticsValue(hasInstructions),
                "language_change_available" to AnalyticsValue(languageChangeAvailable),
                "cancellation_possible" to AnalyticsValue(cancellationPossible),
            ),
        )
    }

    override fun onTicketWidgetInteracted(isPostPurchaseAddon: Boolean, screen: AnalyticsScreen) {
        wrapper.logEvent(
            "Ticket Widget Interacted",
            mapOf(
                "is_post_purchase_addon" to AnalyticsValue(isPostPurchaseAddon),
                "screen" to AnalyticsValue(screen.value),
            ),
        )
    }

    /**
     * Both product fields are optional here, unlike onStartDateSelected, where productId is
     * required.
     */
    override fun onTimeslotSelected(productId: String?, productType: String?, screen: AnalyticsScreen) {
        wrapper.logEvent(
            "Timeslot Selected",
            mapOf(
                "product_id" to productId?.let { AnalyticsValue(it) },
                "product_type" to productType?.let { AnalyticsValue(it) },
                "screen" to AnalyticsValue(screen.value),
            ),
        )
    }

    override fun onTimeslotViewed(screen: AnalyticsScreen) {
        wrapper.logEvent("Timeslot Viewed", mapOf("screen" to AnalyticsValue(screen.value)))
    }

    /**
     * Interactions use interaction_type, while onTripsViewed sends its value under type.
     */
    override fun onTripsInteracted(type: Analytics.TripsInteraction) {
        wrapper.logEvent("Trips Interacted", mapOf("interaction_type" to AnalyticsValue(type.value)))
    }

    override fun onTripsViewed(type: Analytics.TripsType) {
        wrapper.logEvent("Trips Viewed", mapOf("type" to AnalyticsValue(type.value)))
    }

    override fun onUnfavorite(
        wishListId: String,
        wishListType: Analytics.WishListType,
        wishListSource: Analytics.WishListSource,
        screen: AnalyticsScreen,
    ) {
        // Same four keys as onFavorite, under the Unfavorited name.
        wrapper.logEvent(
            "Unfavorited",
            mapOf(
                "wishlist_id" to AnalyticsValue(wishListId),
                "wishlist_type" to AnalyticsValue(wishListType.value),
                "source" to AnalyticsValue(wishListSource.value),
                "screen" to AnalyticsValue(screen.value),
            ),
        )
    }

    /**
     * The compare count is widened to Long. The unselected event below uses the same key.
     */
    override fun onVenuePageCompareSelected(itemCount: Int) {
        wrapper.logEvent("Venue Page Compare Selected", mapOf("item_count" to AnalyticsValue(itemCount.toLong())))
    }

    override fun onVenuePageCompareUnselected(itemCount: Int) {
        wrapper.logEvent("Venue Page Compare Unselected", mapOf("item_count" to AnalyticsValue(itemCount.toLong())))
    }

    override fun onVenueShare(venueId: String, venueTitle: String) {
        wrapper.logEvent(
            "Venue Shared",
            mapOf(
                "venue_id" to AnalyticsValue(venueId),
                "venue_title" to AnalyticsValue(venueTitle),
            ),
        )
    }

    override fun onVenueView(
        venueId: String,
        venueTitle: String,
        containsExhibitions: Boolean,
        productCount: Int,
    ) {
        // product_count is widened to Long. The other three values are always sent.
        wrapper.logEvent(
            "Venue Page Viewed",
            mapOf(
                "venue_id" to AnalyticsValue(venueId),
                "venue_title" to AnalyticsValue(venueTitle),
                "contains_exhibitions" to AnalyticsValue(containsExhibitions),
                "product_count" to AnalyticsValue(productCount.toLong()),
            ),
        )
    }

    override fun onWelcomeScreenInteraction(type: Analytics.WelcomeScreenInteraction) {
        wrapper.logEvent("Welcome Screen Interacted", mapOf("interaction_type" to AnalyticsValue(type.value)))
    }

    override fun onWelcomeScreenView() {
        wrapper.logEvent("Welcome Screen Viewed")
    }

    override fun onWishListView() {
        wrapper.logEvent("Wish List Viewed")
    }

    /**
     * Records the exposure as a user property whose key is ab_test_ followed by abTest.value. Its
     * value is the variant's enum constant name, so a constant B is stored as "B". A null variant
     * passes an empty map, so no value is set for that test.
     */
    override fun <E : Enum<E>> setAbTestExposure(abTest: Analytics.AbTest, variant: E?) {
        setStringProperties("ab_test_${abTest.value}" to variant?.name)
    }

    /**
     * A null account type passes an empty map to setUserProperties.
     */
    override fun setAccountType(type: Analytics.AccountType?) {
        setStringProperties("user_account_type" to type?.value)
    }

    /**
     * currencyCode is the ISO 4217 code from java.util.Currency, for example EUR for the euro.
     */
    override fun setCurrency(currency: Currency) {
        setStringProperties("user_currency" to currency.currencyCode)
    }

    /**
     * Stored as a boolean user property through setBooleanProperties.
     */
    override fun setHasGrantedNotificationAccess(value: Boolean) {
        setBooleanProperties("has_granted_notification_access" to value)
    }

    override fun setIsLocationOn(value: Boolean) {
        setBooleanProperties("is_location_on" to value)
    }

    /**
     * status.value is stored through setStringProperties, so this property holds the status text
     * rather than a true or false flag.
     */
    override fun setLocationPermissionStatus(status: Analytics.LocationPermissionStatus) {
        setStringProperties("has_granted_location_permission" to status.value)
    }

    override fun setTheme(theme: Analytics.Theme) {
        setStringProperties("theme" to theme.value)
    }

    /**
     * Both counts go in a single setUserProperties call, each widened to Long. Equal or zero
     * values are sent all the same.
     */
    override fun setUserTicketCount(upcoming: Int, all: Int) {
        setIntProperties(
            "user_ticket_count_upcoming" to upcoming,
            "user_ticket_count_all" to all,
        )
    }

    /**
     * The wish list count is sent as a single Long user property.
     */
    override fun setWishListItemCount(value: Int) {
        setIntProperties("wish_list_item_count" to value)
    }
}
