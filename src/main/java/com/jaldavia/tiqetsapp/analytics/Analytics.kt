/*
 * Declares the contract through which the app reports user activity: one method per tracked screen
 * view, interaction or outcome, plus set-prefixed methods that record current values such as
 * theme, currency, ticket counts and permission states. Callers pass the enums nested here instead
 * of raw strings, and each enum constant carries a fixed string in its value property, separate
 * from its name. Five of these enums implement Parcelable by hand so they can be written into an
 * Android Parcel. Each one writes the constant's name and rebuilds it with valueOf. The interface
 * itself keeps no state and sets no order in which its methods must be called.
 */
package com.jaldavia.tiqetsapp.analytics

import android.os.Parcel
import android.os.Parcelable
import com.jaldavia.tiqetsapp.checkout.paymentresult.BookedOrderData
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.analytics.SearchBarScreen
import java.math.BigDecimal
import java.util.Currency
import kotlinx.datetime.LocalDate

interface Analytics {

    // region Start analytics events
    fun onHomeInteraction(interaction: HomeInteraction)

    fun onWelcomeScreenView()
    fun onWelcomeScreenInteraction(type: WelcomeScreenInteraction)

    /**
     * Pairs where login was opened from, a Parcelable LoginSource, with the screen it is shown on.
     */
    fun onLoginView(loginSource: LoginSource, screen: AnalyticsScreen)
    fun onLoginInteraction(accountType: AccountType)
    fun onLoginBannerInteracted(screen: AnalyticsScreen)
    /**
     * Takes no arguments, so a failed login carries no reason or account type, unlike
     * onLoginComplete.
     */
    fun onLoginFailed()
    /**
     * Takes both how the login happened (normal, auto-fill or automatic) and which kind of account
     * was used.
     */
    fun onLoginComplete(type: LoginType, accountType: AccountType)
    fun onLogoutCompleted()

    fun onSearchBarInteraction(screenType: SearchBarScreen)

    /**
     * Filters arrive as a map from a filter key to the chosen values, so one key can hold several
     * selections. The map type allows an empty map, and itemsType may be null.
     */
    fun onSortableItemsFilterApplied(screen: AnalyticsScreen, itemsType: SortableItemsType?, filterTypes: Map<String, Collection<String>>)
    /**
     * Sorting is identified only by its name as a plain String, not by an enum.
     */
    fun onSortableItemsSortingApplied(parentScreen: AnalyticsScreen, sortingName: String)
    /**
     * view tells whether the list or the map presentation was shown; entityType is a free,
     * nullable string.
     */
    fun onSortableItemsScreenViewed(screen: AnalyticsScreen, entityType: String?, view: SortableItemsView)

    fun onCountryView(countryId: String, countryName: String)

    fun onCityView(cityId: String, cityTitle: String?, showExhibitions: Boolean)

    fun onRegionView(regionId: String, regionName: String)

    fun onExhibitionView(exhibitionId: String, exhibitionName: String, source: String?)

    fun onVenueShare(venueId: String, venueTitle: String)

    fun onVenueView(venueId: String, venueTitle: String, containsExhibitions: Boolean, productCount: Int)

    /**
     * Both compare callbacks receive only a count of ticked products, not which products they are.
     */
    fun onVenuePageCompareSelected(numTickedProducts: Int)

    fun onVenuePageCompareUnselected(numTickedProducts: Int)

    /**
     * Only productId and the two Boolean flags are required. Title, type, city and refund policy
     * may all be null.
     */
    fun onProductView(productId: String, title: String?, productType: String?, cityId: String?, isWishListed: Boolean, refundPolicy: RefundPolicy?, containsExhibition: Boolean)

    fun onProductShare(productId: String, title: String?)

    fun onDateViewed(screen: AnalyticsScreen)

    /**
     * date is a kotlinx LocalDate, a calendar day with no time or zone. type records whether that
     * day was available, closed, sold out or unavailable.
     */
    fun onDateSelected(date: LocalDate, type: SelectedDateType, productId: String?, productType: String?, screen: AnalyticsScreen)

    fun onTemporaryEventsViewed(screen: AnalyticsScreen)

    fun onTimeslotViewed(screen: AnalyticsScreen)

    fun onTimeslotSelected(productId: String?, productType: String?, screen: AnalyticsScreen)

    fun onStartDateViewed(productId: String, productType: String?)

    fun onStartDateSelected(productId: String, productType: String?)

    /**
     * The currency here is a code String, while setCurrency takes a java.util.Currency object.
     */
    fun onCheckoutInitiated(currencyCode: String, productId: String, productType: String?, productTitle: String?)

    fun onCheckoutPersonalDetailsView()

    fun onCheckoutPersonalDetailsSubmit(personalDetails: PersonalDetailsState)

    fun onCheckoutBookingDetailsDiscountApply(type: DiscountType)

    fun onCheckoutPaymentOptionsView()

    /**
     * Because the default for networkError is declared on the interface, callers going through
     * Analytics may omit it. Kotlin does not let an overriding function declare its own default,
     * so an implementation always receives this null default.
     */
    fun onCheckoutError(error: CheckoutError, networkError: String? = null)

    /**
     * Money travels as BigDecimal, which keeps exact decimal amounts with no binary floating-point
     * rounding. The currency is passed separately as a code string.
     */
    fun onPaymentFinish(bookedOrderData: BookedOrderData, productId: String, productName: String?, venueId: String, cityId: String?, paymentStatus: PaymentStatus, currencyCode: String, totalPrice: BigDecimal, flexibleTicketIncluded: Boolean, addonIncluded: Boolean)

    /**
     * orderValue follows the same BigDecimal-plus-code-string scheme as onPaymentFinish.
     */
    fun onTicketPurchase(orderId: String, productId: String, productName: String?, productType: String?, cityId: String?, currencyCode: String, orderValue: BigDecimal)

    fun onTripsInteracted(type: TripsInteraction)

    fun onTripsViewed(type: TripsType)

    /**
     * The explicit Unit return type makes no difference; the other methods return Unit as well.
     */
    fun onBasketImportedView(): Unit

    fun onBasketImportedInteraction(type: BasketImportedInteractionType)

    fun onChatInitiated()

    fun onSupportContact(type: SupportType)

    fun onFaqView()

    fun onCheckoutRecommendationsInteraction(interaction: CheckoutRecommendationsInteraction)

    fun onParticipantsViewed(productId: String, productType: String?)

    fun onParticipantsSaved(productId: String, productType: String?)

    fun onCheckoutBookingDetailsProductVariantView(hasAddonGroups: Boolean)

    fun onBookingDetailsParticipantsInteracted(productId: String, productType: String?)

    fun onBookingDetailsSelectTicketOptionInteracted(productId: String, productType: String?)

    fun onBookingDetailsStartDateInteracted(productId: String, productType: String?)

    fun onCheckoutBookingDetailsProductVariantSelect()

    fun onCheckoutBookingDetailsProductAddonInteraction(type: AddonInteractionType, category: String?)

    /**
     * onFavorite and onUnfavorite take the same four arguments, so a call site can choose one or
     * the other based on the new wish-list state.
     */
    fun onFavorite(wishListId: String, wishListType: WishListType, wishListSource: WishListSource, screen: AnalyticsScreen)

    fun onUnfavorite(wishListId: String, wishListType: WishListType, wishListSource: WishListSource, screen: AnalyticsScreen)

    fun onWishListView()

    fun onTicketLanguageChange()

    fun onShareTicketInteracted(shareOption: TicketShareOption, screen: AnalyticsScreen)

    fun onTicketInstructionsView()

    fun onInstructionsAutoscrollButtonInteraction()

    /**
     * All four arguments are non-null Strings, and the cancellation reason is given both as an id
     * and as text.
     */
    fun onTicketCancellation(productId: String, productTitle: String, reasonId: String, reason: String)

    fun onReschedulePreConfirmationViewed()

    fun onRescheduleConfirmationButtonInteracted()

    fun onReschedulingFinished(status: RescheduleStatus)

    fun onLanguageSelectionViewed(screen: AnalyticsScreen)

    /**
     * url is passed as a raw String. linkType classifies the link and destination names the screen
     * it opens.
     */
    fun onLinkHandle(linkType: LinkType, destination: AnalyticsScreen, url: String)

    fun onLanguageSelected(languageCode: String, productId: String, productType: String?, screen: AnalyticsScreen)

    /**
     * The variant can be any enum type, chosen per call, or null, as in
     * setAbTestExposure(AbTest.DEBUG_BACKGROUND, null).
     */
    fun <E : Enum<E>> setAbTestExposure(abTest: AbTest, variant: E?)

    /**
     * Unlike the on-prefixed methods, this and the other set-prefixed methods take a single value
     * to record, not an action.
     */
    fun setLocationPermissionStatus(status: LocationPermissionStatus)

    fun setIsLocationOn(value: Boolean)

    fun onLocationServicesRequestViewedScreen(source: LocationRequestSource)

    fun onLocationServicesRequestInteracted(source: LocationRequestSource, interaction: LocationServicesInteractionType)

    fun onLocationPermissionRequestViewedScreen(source: LocationRequestSource, requestType: LocationRequestType)

    /**
     * Needs the source, the request type (SYSTEM or CUSTOM) and the outcome. All three are
     * Parcelable enums, unlike the notification-permission enums.
     */
    fun onLocationPermissionRequestInteracted(source: LocationRequestSource, type: LocationRequestType, interaction: LocationPermissionInteractionType)

    fun setHasGrantedNotificationAccess(value: Boolean)

    /**
     * For notifications, system and custom requests use separate methods instead of a request-type
     * argument as location does. The custom variant takes no request type.
     */
    fun onNotificationPermissionSystemRequestViewed(source: NotificationPermissionRequestSource, requestType: NotificationPermissionSystemRequestType)

    fun onNotificationPermissionSystemRequestInteracted(screen: NotificationPermissionRequestSource, interactionType: NotificationPermissionRequestInteractionType)

    fun onNotificationPermissionCustomRequestViewed(source: NotificationPermissionRequestSource)

    fun onNotificationPermissionCustomRequestInteracted(screen: NotificationPermissionRequestSource, interactionType: NotificationPermissionRequestInteractionType)

    /**
     * notificationType is a free String here and in onNotificationOpen, not an enum.
     */
    fun onNotificationReceive(notificationType: String)

    fun onNotificationOpen(notificationType: String)

    fun setTheme(theme: Theme)

    fun onTicketWidgetInteracted(isPostPurchaseAddon: Boolean, screen: AnalyticsScreen)

    fun onFreeCancellationUpsellInteraction(type: FreeCancellationUpsellInteractionType)

    fun onReviewMediaCarouselInteraction(screen: AnalyticsScreen, mediaType: MediaType)

    fun onReviewMediaGalleryFilterApplied(filter: GalleryFilter)

    fun onReviewMediaGalleryView()

    fun onReviewMediaGalleryInteracted(type: MediaType)

    fun onReviewMediaLightboxCtaInteracted()

    /**
     * Describes what the ticket screen showed through six independent Boolean flags next to the
     * ticket's type.
     */
    fun onTicketView(ticketType: TicketType, isAddonOrder: Boolean, showingPdf: Boolean, showingInstructions: Boolean, hasVenueLanguageSwitcher: Boolean, allowsCancellation: Boolean)

    fun setUserTicketCount(upcoming: Int, all: Int)

    fun setCurrency(currency: Currency)

    fun setAccountType(type: AccountType?)

    fun onBoundedMapInteraction(interaction: BoundedMapInteraction)

    fun onSettingsView()

    fun onSettingsChange(setting: Setting)

    fun setWishListItemCount(value: Int)

    /**
     * Receives the counts and flag that go into the rating prompt attempt. This method does not
     * decide whether the prompt appears.
     */
    fun onAttemptPromptForAppStoreRating(productsBrowsedCount: Int, wishlistItemsCount: Int, fulfilledOrderViewed: Boolean)

    /**
     * Takes a whole AnalyticsEvent object instead of fixed parameters.
     */
    fun onEvent(event: AnalyticsEvent)
    // endregion

    enum class Setting(val value: String) {
        CURRENCY("Currency")
    }

    /**
     * setAccountType accepts null, while the login methods always take a concrete AccountType.
     */
    enum class AccountType(val value: String) {
        EMAIL("Email"),
        GOOGLE("Google")
    }

    /**
     * Parcelable so it can be stored in a Parcel; the parcel holds the constant's name, not its
     * value label.
     */
    enum class LoginSource(val value: String) : Parcelable {
        TRIPS("Trips"),
        OPTIONS("Options"),
        BASKET_IMPORTED("Basket Imported"),
        WELCOME_SCREEN("Welcome Screen"),
        EMAIL_VERIFICATION("Email Verification");

        /**
         * 0 declares that no file descriptors are written.
         */
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writing name instead of value means renaming a constant changes what is stored. A
            // parcel written before the rename can no longer be read back.
            parcel.writeString(name)
        }

        /**
         * Naming the companion CREATOR gives the enum the static CREATOR field that Android's
         * Parcel looks up.
         */
        companion object CREATOR : Parcelable.Creator<LoginSource> {
            /**
             * valueOf expects the exact name written above. For example, WELCOME_SCREEN is stored
             * as "WELCOME_SCREEN" and read back as the same constant. A null string throws at !!,
             * and an unknown name makes valueOf throw IllegalArgumentException.
             */
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            /**
             * Returns an all-null array of the requested size for the platform to fill.
             */
            override fun newArray(size: Int): Array<out LoginSource?> = arrayOfNulls(size)
        }
    }

    enum class WelcomeScreenInteraction(val value: String) {
        GOOGLE("Google"),
        EMAIL("Email"),
        GUEST("Guest"),
        CANCEL("Cancel"),
    }

    enum class SortableItemsView(val value: String) {
        LIST("List View"),
        MAP("Map View")
    }

    enum class PersonalDetailsState(val value: String) {
        EMPTY("Empty"),
        PRE_FILLED("Prefilled")
    }

    enum class DiscountType(val value: String) {
        MANUAL("Manual"),
        LIST("List")
    }

    enum class CheckoutError(val value: String) {
        POLLING("Polling")
    }

    enum class CheckoutRecommendationsInteraction(val value: String) {
        DISCOVER_CITY("Discover City")
    }

    enum class SortableItemsType(val value: String) {
        DESTINATION("Destination"),
        WORLDWIDE("Worldwide"),
        NEARBY("Nearby")
    }

    enum class LoginType(val value: String) {
        NORMAL("Normal"),
        AUTO_FILL("Auto-Fill"),
        AUTOMATIC("Automatic")
    }

    enum class SelectedDateType(val value: String) {
        AVAILABLE("Available"),
        CLOSED("Closed"),
        SOLD_OUT("Sold Out"),
        UNAVAILABLE("Unavailable")
    }

    enum class BoundedMapInteraction(val value: String) {
        MAP_MOVED("Map Moved"),
        MARKER_TAPPED("Marker Tapped")
    }

    enum class PaymentStatus(val value: String) {
        SUCCESS("Success"),
        FAILURE("Failure"),
        CANCELLED("Cancelled")
    }

    enum class BasketImportedInteractionType(val value: String) {
        VIEW_TRIPS("View Trips"),
        DISCOVER_CITY("Discover City"),
        IMPORT_ALL_ORDERS("Import All Orders")
    }

    enum class TripsInteraction(val value: String) {
        CITY_EXPANDED("City Expanded"),
        CITY_COLLAPSED("City Collapsed"),
        TICKET_TAPPED("Ticket Tapped"),
        TICKET_RATED("Ticket Rated"),
        EXPLORE_MORE_TAPPED("Explore More Tapped"),
        REFRESH_TRIGGERED("Refresh Triggered")
    }

    enum class LinkType(val value: String) {
        UNKNOWN("Unknown"),
        APP_URL("App URL"),
        UNIVERSAL_LINK("Universal Link"),
        DEEP_LINK("Deep Link")
    }

    enum class TripsType(val value: String) {
        UPCOMING("Upcoming"),
        PAST("Past")
    }

    /**
     * This value is lowercase snake case, unlike the title-case labels in the other enums.
     */
    enum class AbTest(val value: String) {
        DEBUG_BACKGROUND("debug_background")
    }

    enum class LocationPermissionStatus(val value: String) {
        NEVER("Never"),
        WHEN_IN_USE("When In Use")
    }

    /**
     * Uses the same name-based Parcelable scheme as LoginSource, with the same exceptions for null
     * or unknown names.
     */
    enum class LocationServicesInteractionType(val value: String) : Parcelable {
        ENABLED("Enabled"),
        DISABLED("Disabled");

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<LocationServicesInteractionType> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<out LocationServicesInteractionType?> = arrayOfNulls(size)
        }
    }

    /**
     * Same name-based Parcelable scheme. WHEN_IN_USE has the same label as
     * LocationPermissionStatus.WHEN_IN_USE, but the two are different types.
     */
    enum class LocationPermissionInteractionType(val value: String) : Parcelable {
        WHEN_IN_USE("When In Use"),
        DENIED("Denied");

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<LocationPermissionInteractionType> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<out LocationPermissionInteractionType?> = arrayOfNulls(size)
        }
    }

    /**
     * Same name-based Parcelable scheme. It is used by both the location-services and
     * location-permission callbacks.
     */
    enum class LocationRequestSource(val value: String) : Parcelable {
        HOME("Home"),
        NEARBY("Nearby"),
        NEARBY_CITIES("Nearby Cities"),
        SORTABLE_ITEMS("Sortable Items");

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<LocationRequestSource> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<out LocationRequestSource?> = arrayOfNulls(size)
        }
    }

    /**
     * Same name-based Parcelable scheme. It separates the system prompt from the app's own custom
     * prompt.
     */
    enum class LocationRequestType(val value: String) : Parcelable {
        SYSTEM("System"),
        CUSTOM("Custom");

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<LocationRequestType> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<out LocationRequestType?> = arrayOfNulls(size)
        }
    }

    enum class SupportType(val value: String) {
        WHATS_APP("Whatsapp"),
        PHONE("Phone")
    }

    enum class NotificationPermissionSystemRequestType(val value: String) {
        DIALOG("Dialog"),
        SYSTEM_SETTINGS("System settings")
    }

    enum class NotificationPermissionRequestSource(val value: String) {
        HOME("Home"),
        OPTIONS("Options"),
        TRIPS("Trips"),
        CHECKOUT("Checkout")
    }

    /**
     * This one enum is shared by the system and the custom notification-permission interaction
     * callbacks.
     */
    enum class NotificationPermissionRequestInteractionType(val value: String) {
        ALLOW("Allow"),
        DECLINE("Decline"),
        DISMISS("Dismiss")
    }

    /**
     * Following the system is split into two constants by the resolved appearance, so one value
     * records both the choice and the effective theme.
     */
    enum class Theme(val value: String) {
        LIGHT("Light"),
        DARK("Dark"),
        FOLLOW_SYSTEM_LIGHT("Follow System - Light"),
        FOLLOW_SYSTEM_DARK("Follow System - Dark")
    }

    enum class FreeCancellationUpsellInteractionType(val value: String) {
        SELECTED("Selected"),
        DESELECTED("Deselected"),
    }

    /**
     * Taken as a nullable argument by onProductView, so a product view can be reported with no
     * refund policy.
     */
    enum class RefundPolicy(val value: String) {
        CANCELLATION_NOT_POSSIBLE("Cancellation Not Possible"),
        REFUNDABLE("Refundable"),
        OPTIONS_OFFERED("Options Offered")
    }

    enum class HomeInteraction(val value: String) {
        NEARBY("Nearby"),
    }

    enum class MediaType(val value: String) {
        PHOTO("Photo"),
        VIDEO("Video")
    }

    enum class GalleryFilter(val value: String) {
        ALL("All"),
        PHOTOS("Photos"),
        VIDEOS("Videos"),
    }

    enum class WishListType(val value: String) {
        PRODUCT("Product"),
        VENUE("Venue"),
        TEMPORARY_EVENT("Temporary Event")
    }

    enum class AddonInteractionType(val value: String) {
        ADD("Add"),
        REMOVE("Remove"),
        SEE_MORE("See More"),
        IMAGE("Image")
    }

    enum class WishListSource(val value: String) {
        TOP_BAR("Top Bar"),
        CARD("Card"),
        WISH_LIST_ITEM("Wish List Item")
    }

    enum class TicketShareOption(val value: String) {
        ALL_TICKETS("All Tickets"),
        SELECTED_TICKET("Selected Ticket")
    }

    /**
     * Repeats TripsType's UPCOMING and PAST and adds TODAY and CANCELLED; the two enums are not
     * interchangeable.
     */
    enum class TicketType(val value: String) {
        UPCOMING("Upcoming"),
        PAST("Past"),
        TODAY("Today"),
        CANCELLED("Cancelled")
    }

    enum class RescheduleStatus(val value: String) {
        SUCCESS("Success"),
        FAILURE("Failure")
    }
}
