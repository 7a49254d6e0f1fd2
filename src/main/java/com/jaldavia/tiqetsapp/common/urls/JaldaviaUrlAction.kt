/*
 * Models each in-app navigation target as one variant of a sealed interface and turns it back into
 * a URL string. Most variants keep their path and query-key constants in a companion, and all but
 * WebUrl override toString with a block run on a URLBuilder. That block sets the path segments
 * first, then appends the optional query values in a fixed order, skipping any that are null. A
 * UniversalParams value travels with every variant, and the outer companion holds the scheme name
 * and a test for whether a URL string is an app-internal one.
 */
package com.jaldavia.tiqetsapp.common.urls

import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import kotlinx.datetime.LocalDate

/**
 * Sealed, so a when used as an expression over an action must cover every variant, and adding a
 * variant makes each such when fail to compile until it handles it.
 */
sealed interface JaldaviaUrlAction {

    /**
     * Every variant must supply this. VerifyEmail, CallPhoneNumber, SendEmail and
     * CustomerServiceChat fix it to an all-null instance, so their string form can never carry a
     * coupon, currency or the other shared values.
     */
    val universalParams: UniversalParams
    /**
     * These are the optional values every action exposes. The shared toString builder appends each
     * non-null one after the action's own parameters, so they survive a round trip through the
     * string form. WebUrl, which returns its URL verbatim, does not write them.
     */
    data class UniversalParams(
        val coupon: String? = null,
        val orderMail: String? = null,
        val currency: String? = null,
        val combiDealId: String? = null,
    )

    data class CityPage(
        val id: String,
        val title: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "city"
            const val QUERY_TITLE = "title"
        }

        /**
         * Example: CityPage("42", "Rome") gives the segments city/42 with title=Rome, and with a
         * null title no title key is written at all, not even an empty one.
         */
        override fun toString(): String = toString {
            // Assigning pathSegments replaces the builder's whole path, so the result holds
            // exactly these segments whatever the builder held before.
            pathSegments = listOf(PATH, id)
            title?.let { parameters.append(QUERY_TITLE, it) }
        }
    }

    data class CountryPage(
        val id: String,
        val title: String? = null,
        val imageUrl: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "country"
            const val QUERY_TITLE = "title"
            const val QUERY_IMAGE_URL = "image_url"
        }

        /**
         * Writes title before image_url. The key order is fixed by these lines, not by the order
         * of the constructor arguments.
         */
        override fun toString(): String = toString {
            pathSegments = listOf(PATH, id)
            title?.let { parameters.append(QUERY_TITLE, it) }
            imageUrl?.let { parameters.append(QUERY_IMAGE_URL, it) }
        }
    }

    data class RegionPage(
        val id: String,
        val title: String? = null,
        val imageUrl: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "region"
            const val QUERY_TITLE = "title"
            const val QUERY_IMAGE_URL = "image_url"
        }

        /**
         * Has the same shape as CountryPage and VenuePage; only the first path segment tells the
         * three apart.
         */
        override fun toString(): String = toString {
            pathSegments = listOf(PATH, id)
            title?.let { parameters.append(QUERY_TITLE, it) }
            imageUrl?.let { parameters.append(QUERY_IMAGE_URL, it) }
        }
    }

    data class VenuePage(
        val id: String,
        val title: String? = null,
        val imageUrl: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "venue"
            const val QUERY_TITLE = "title"
            const val QUERY_IMAGE_URL = "image_url"
        }

        /**
         * Same layout as RegionPage, with venue as the first segment.
         */
        override fun toString(): String = toString {
            pathSegments = listOf(PATH, id)
            title?.let { parameters.append(QUERY_TITLE, it) }
            imageUrl?.let { parameters.append(QUERY_IMAGE_URL, it) }
        }
    }

    data class ProductPage(
        val id: String,
        val simplified: Boolean,
        val title: String? = null,
        val imageUrl: String? = null,
        val upsellOrderUuid: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "product"
            const val SIMPLIFIED_PATH_SEGMENT = "simplified"
            const val QUERY_TITLE = "title"
            const val QUERY_IMAGE_URL = "image_url"
            const val QUERY_UPSELL_ORDER_UUID = "upsell_order_uuid"
        }

        /**
         * Example: ProductPage("7", simplified = true) gives product/7/simplified, so the flag is
         * carried in the path rather than the query, and with false the path ends at the id.
         */
        override fun toString(): String = toString {
            pathSegments = listOf(PATH, id)
            if (simplified) {
                // appendPathSegments adds to the list set just above, so it must run after that
                // assignment; if the order were swapped, the assignment would wipe out this
                // segment.
                appendPathSegments(SIMPLIFIED_PATH_SEGMENT)
            }
            title?.let { parameters.append(QUERY_TITLE, it) }
            imageUrl?.let { parameters.append(QUERY_IMAGE_URL, it) }
            upsellOrderUuid?.let { parameters.append(QUERY_UPSELL_ORDER_UUID, it) }
        }
    }

    data class CheckoutPage(
        val productId: String,
        val productTitle: String? = null,
        val bookingDate: LocalDate? = null,
        val upsellOrderUuid: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "checkout"
            const val QUERY_TITLE = "title"
            const val QUERY_BOOKING_DATE = "booking_date"
            const val QUERY_UPSELL_ORDER_UUID = "upsell_order_uuid"
        }

        /**
         * The product title is written under the same title key that ProductPage uses, and the
         * product id takes the id slot in the path.
         */
        override fun toString(): String = toString {
            pathSegments = listOf(PATH, productId)
            productTitle?.let { parameters.append(QUERY_TITLE, it) }
            // kotlinx LocalDate.toString gives the ISO-8601 year-month-day form, so anything
            // reading this value must parse that format.
            bookingDate?.let { parameters.append(QUERY_BOOKING_DATE, it.toString()) }
            upsellOrderUuid?.let { parameters.append(QUERY_UPSELL_ORDER_UUID, it) }
        }
    }

    data class ExhibitionPage(
        val id: String,
        val venueId: String? = null,
        val title: String? = null,
        val imageUrl: String? = null,
        val sourcePage: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "exhibition"
            const val QUERY_VENUE_ID = "venue_id"
            const val QUERY_TITLE = "title"
            const val QUERY_IMAGE_URL = "image_url"
            const val QUERY_SOURCE_PAGE = "source_page"
        }

        /**
         * The venue id goes in the query here, whereas VenueReviews puts its venue id in the path.
         */
        override fun toString(): String = toString {
            pathSegments = listOf(PATH, id)
            venueId?.let { parameters.append(QUERY_VENUE_ID, it) }
            title?.let { parameters.append(QUERY_TITLE, it) }
            imageUrl?.let { parameters.append(QUERY_IMAGE_URL, it) }
            sourcePage?.let { parameters.append(QUERY_SOURCE_PAGE, it) }
        }
    }

    data class Trips(
        val emailVerificationToken: String? = null,
        val importBasketUuid: String? = null,
        val shareOrderUuid: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        /**
         * toString never writes LEGACY_PATH; the path it emits is always the one in PATH.
         */
        companion object {
            const val PATH = "trips"
            const val LEGACY_PATH = "wallet"
            const val QUERY_EMAIL_TOKEN = "email_token"
            const val QUERY_IMPORT_BASKET = "import_basket"
            const val QUERY_SHARE_ORDER = "share_order"
        }

        /**
         * Has no id segment, and every value is optional, so Trips() with all defaults yields just
         * the trips path with no query.
         */
        override fun toString(): String = toString {
            pathSegments = listOf(PATH)
            emailVerificationToken?.let { parameters.append(QUERY_EMAIL_TOKEN, it) }
            importBasketUuid?.let { parameters.append(QUERY_IMPORT_BASKET, it) }
            shareOrderUuid?.let { parameters.append(QUERY_SHARE_ORDER, it) }
        }
    }

    data class DiscoverPage(
        val heroCarousel: HeroCarouselType? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "discover"
            const val QUERY_HERO_CAROUSEL = "hero_carousel"
        }

        override fun toString(): String = toString {
            pathSegments = listOf(PATH)
            // The value is whatever HeroCarouselType's toString returns, so changing that type's
            // string form changes the URL this writes.
            heroCarousel?.let { parameters.append(QUERY_HERO_CAROUSEL, it.toString()) }
        }
    }

    data class NearbyPage(
        val title: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "nearby"
            const val QUERY_TITLE = "title"
        }

        override fun toString(): String = toString {
            pathSegments = listOf(PATH)
            title?.let { parameters.append(QUERY_TITLE, it) }
        }
    }

    data class CityRecommendationsPage(
        val id: String,
        val page: Int = 0,
        val title: String? = null,
        val imageUrl: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "recommendations"
            const val QUERY_PAGE = "page"
            const val QUERY_TITLE = "title"
            const val QUERY_IMAGE_URL = "image_url"
        }

        override fun toString(): String = toString {
            // Borrows CityPage.PATH so the page nests under a city: id 42 gives
            // city/42/recommendations.
            pathSegments = listOf(CityPage.PATH, id, PATH)
            // Only a positive page is written. The default 0 adds no page key, and a negative page
            // is dropped the same way, so page 3 becomes page=3 but page 0 and page -1 both
            // produce no key.
            if (page > 0) {
                parameters.append(QUERY_PAGE, page.toString())
            }
            title?.let { parameters.append(QUERY_TITLE, it) }
            imageUrl?.let { parameters.append(QUERY_IMAGE_URL, it) }
        }
    }

    data class VenueReviews(
        val venueId: String,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "reviews"
            const val VENUE_PATH = "venue"
        }

        override fun toString(): String = toString {
            // This produces the segments reviews/venue/<venueId>. The "venue" segment here is the
            // constant VENUE_PATH, not VenuePage.PATH, though both hold the same text.
            pathSegments = listOf(PATH, VENUE_PATH, venueId)
        }
    }

    /**
     * initialRating is nullable but has no default, so every caller must pass it explicitly, even
     * when it is null.
     */
    data class ProductRating(
        val reviewToken: String,
        val initialRating: Int?,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "product_rating"
            const val QUERY_INITIAL_RATING = "initial_rating"
        }

        override fun toString(): String = toString {
            pathSegments = listOf(PATH, reviewToken)
            // A null rating adds no key; otherwise the Int is written in decimal.
            initialRating?.let { parameters.append(QUERY_INITIAL_RATING, it.toString()) }
        }
    }

    data class WebUrl(
        val url: String,
        val forceBrowser: Boolean,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        /**
         * Returns the stored text untouched, so forceBrowser is not encoded either, and the string
         * form cannot tell a forced-browser action from a normal one.
         */
        override fun toString(): String {
            return url
        }
    }

    data class PrivacyPolicy(
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "privacy_policy"
        }

        override fun toString(): String = toString {
            pathSegments = listOf(PATH)
        }
    }

    data class TermsAndConditions(
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "terms_and_conditions"
        }

        override fun toString(): String = toString {
            pathSegments = listOf(PATH)
        }
    }

    data class AddonVariantCheckout(
        val addonInfoId: String,
        val upsellOrderUuid: String,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "addon_variant_checkout"
        }

        override fun toString(): String = toString {
            // The path puts upsellOrderUuid before addonInfoId, the reverse of the constructor
            // order: AddonVariantCheckout("a1", "u9") gives addon_variant_checkout/u9/a1.
            pathSegments = listOf(PATH, upsellOrderUuid, addonInfoId)
        }
    }

    data class VerifyEmail(val token: String) : JaldaviaUrlAction {
        companion object {
            const val PATH = "verify_email"
        }

        override val universalParams: UniversalParams = UniversalParams()

        override fun toString(): String = toString {
            pathSegments = listOf(PATH, token)
        }
    }

    /**
     * Takes only a number, which is written as a single path segment after tel, exactly as given.
     */
    data class CallPhoneNumber(val number: String) : JaldaviaUrlAction {
        companion object {
            const val PATH = "tel"
        }

        override val universalParams: UniversalParams = UniversalParams()

        override fun toString(): String = toString {
            pathSegments = listOf(PATH, number)
        }
    }

    /**
     * subject, body and cc are nullable with no defaults, so callers must pass all three; each
     * null one is left out of the query.
     */
    data class SendEmail(
        val address: String,
        val subject: String?,
        val body: String?,
        val cc: String?,
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "mailto"
            const val QUERY_SUBJECT = "subject"
            const val QUERY_BODY = "body"
            const val QUERY_CC = "cc"
        }

        override val universalParams: UniversalParams = UniversalParams()

        /**
         * Query keys are always written in the order subject, body, cc, whatever order the caller
         * thinks of them in.
         */
        override fun toString(): String = toString {
            pathSegments = listOf(PATH, address)
            subject?.let { parameters.append(QUERY_SUBJECT, it) }
            body?.let { parameters.append(QUERY_BODY, it) }
            cc?.let { parameters.append(QUERY_CC, it) }
        }
    }

    /**
     * A singleton, so every use shares one instance and equality is identity. PATH sits on the
     * object itself rather than in a companion, although callers still reach it as
     * CustomerServiceChat.PATH.
     */
    object CustomerServiceChat : JaldaviaUrlAction {
        const val PATH = "cs_chat"

        override val universalParams: UniversalParams = UniversalParams()
        override fun toString(): String = toString {
            pathSegments = listOf(PATH)
        }
    }

    /**
     * Differs from OrderCancellation only in its path segment; both write just the path and the
     * order reference id.
     */
    data class OrderRescheduling(val orderReferenceId: String,
    override val universalParams: UniversalParams = UniversalParams()
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "order_rescheduling"
        }

        override fun toString(): String = toString {
            pathSegments = listOf(PATH, orderReferenceId)
        }
    }

    data class OrderCancellation(val orderReferenceId: String,
    override val universalParams: UniversalParams = UniversalParams()
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "order_cancellation"
        }

        override fun toString(): String = toString {
            pathSegments = listOf(PATH, orderReferenceId)
        }
    }
    
    /**
     * name becomes the second path segment, and everything else is optional query data.
     */
    data class SortableItems(
        val name: String,
        val title: String? = null,
        val selectedToggleOption: String? = null,
        val selectedFilter: Filter? = null,
        val initialContentType: SortableItemsContentType? = null,
        val experienceType: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        /**
         * Holds a single key/value pair, which the builder below writes as two separate query
         * parameters.
         */
        data class Filter(val key: String, val value: String)
        companion object {
            const val PATH = "sortable_items"
            const val QUERY_TITLE = "title"
            const val QUERY_INITIAL_CONTENT_TYPE = "content_type"
            const val QUERY_SELECTED_TOGGLE_OPTION = "selected_toggle_option"
            const val QUERY_SELECTED_FILTER_KEY = "selected_filter_key"
            const val QUERY_SELECTED_FILTER_VALUE = "selected_filter_value"
            const val QUERY_EXPERIENCE_TYPE = "experience_type"
        }

        /**
         * Query order is title, toggle option, filter key and value, content type, then experience
         * type.
         */
        override fun toString(): String = toString {
            pathSegments = listOf(PATH, name)
            title?.let { parameters.append(QUERY_TITLE, it) }
            selectedToggleOption?.let { parameters.append(QUERY_SELECTED_TOGGLE_OPTION, it) }
            // The two filter keys are written together, so they are either both present or both
            // absent, and neither can appear alone.
            selectedFilter?.let {
                parameters.append(QUERY_SELECTED_FILTER_KEY, it.key)
                parameters.append(QUERY_SELECTED_FILTER_VALUE, it.value)
            }
            // The value comes from SortableItemsContentType's toString, so changing that type's
            // string form changes this key's value.
            initialContentType?.let { parameters.append(QUERY_INITIAL_CONTENT_TYPE, it.toString()) }
            experienceType?.let { parameters.append(QUERY_EXPERIENCE_TYPE, it) }
        }
    }

    data class ContentGuidePage(
        val id: String,
        val title: String? = null,
        val subtitle: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "content_guide"
            const val QUERY_TITLE = "title"
            const val QUERY_SUBTITLE = "subtitle"
        }

        override fun toString(): String = toString {
            pathSegments = listOf(PATH, id)
            title?.let { parameters.append(QUERY_TITLE, it) }
            subtitle?.let { parameters.append(QUERY_SUBTITLE, it) }
        }
    }

    /**
     * title and imageUrl are nullable with no defaults, unlike ContentGuidePage, so callers must
     * pass both.
     */
    data class ContentGuideItem(
        val itemId: String,
        val title: String?,
        val imageUrl: String?,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        companion object {
            const val PATH = "content_guide_item"
            const val QUERY_TITLE = "title"
            const val QUERY_IMAGE_URL = "image_url"
        }

        override fun toString(): String = toString {
            pathSegments = listOf(PATH, itemId)
            title?.let { parameters.append(QUERY_TITLE, it) }
            imageUrl?.let { parameters.append(QUERY_IMAGE_URL, it) }
        }
    }

    /**
     * A fallback variant. Its path constant is private, so code outside this class cannot refer to
     * it, and toString always writes the single segment none.
     */
    data class Unknown(
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction {
        companion object {
            private const val PATH = "none"
        }

        override fun toString(): String = toString {
            pathSegments = listOf(PATH)
        }
    }


    companion object {
        /**
         * The scheme name that isInternalUrl compares against a parsed URL's protocol.
         */
        const val SCHEME = "tiqetsapp"

        /**
         * Only the presence of this key is tested below; its value is never read.
         */
        private const val QUERY_APP_INTERNAL = "app_internal"
        /**
         * @return `true` if the given url uses the tiqetsapp scheme and carries the app_internal
         *      query parameter, `false` otherwise or if it cannot be parsed.
         */
        fun isInternalUrl(url: String): Boolean {
            // Any exception thrown while parsing or building the URL is turned into false instead
            // of propagating, so malformed input counts as not internal.
            return try {
                // The URLBuilder constructor parses the string, and build() produces an immutable
                // Url whose protocol and query can then be read.
                val parsedUrl = URLBuilder(url).build()
                // Both tests must pass. A URL that has the app_internal key but a different scheme
                // returns false, and so does one with the right scheme but no such key.
                parsedUrl.protocol.name == SCHEME && parsedUrl.parameters[QUERY_APP_INTERNAL] != null
            } catch (e: Exception) {
                false
            }
        }
    }
}
