/*
 * Models in-app navigation targets as a sealed hierarchy whose members are Parcelize data classes,
 * so they can travel between Android components and compare by value. Nearly every subclass
 * overrides toString to pass a lambda to the shared toString(buildUri) helper, which sets the
 * tiqetsapp scheme, lets the lambda add path segments and query parameters, and then appends the
 * coupon and order_mail values from UniversalParams. WebUrl skips that helper and returns its
 * stored url as is. The companion's isInternalUrl goes the other way: it checks an incoming Uri
 * for the scheme plus an app_internal query key.
 */
package com.jaldavia.tiqetsapp.urls

import android.net.Uri
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsContentType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

/**
 * Set of actions that can be represented by a URL.
 *
 * Each action has a distinct path and set of query parameters. A few common parameters are stored in [UniversalParams] to make it more convenient to use.
 */
@JsonClass(generateAdapter = false)
sealed class JaldaviaUrlAction : Parcelable {

    /**
     * Every subclass supplies this, and the helper appends its values after the subclass-specific
     * parameters, so coupon and order_mail always come last in the query.
     */
    abstract val universalParams: UniversalParams

    /**
     * The order is fixed: the scheme is set first, then buildUri runs with the builder as its
     * receiver, then the universal parameters are added. Subclass lambdas call path() first
     * because it replaces any path already set, while appendPath() adds one encoded segment.
     */
    fun toString(buildUri: Uri.Builder.() -> Unit): String {
        return try {
            val uriBuilder = Uri.Builder()
                .scheme(SCHEME)
                .apply(buildUri)
            // Null values are skipped entirely rather than written as empty parameters;
            // appendQueryParameter encodes the value, so a coupon containing & or = stays one
            // parameter.
            universalParams.coupon?.let { uriBuilder.appendQueryParameter("coupon", it) }
            universalParams.orderMail?.let { uriBuilder.appendQueryParameter("order_mail", it) }
            // Any exception from the builder lands in the catch, whose result is Any's
            // class-name-and-hash string rather than a URI, so callers should not parse it then.
            uriBuilder.build().toString()
        } catch (e: Exception) {
            // Without a working android.net.Uri (e.g. in unit tests) fall back to the default toString().
            super.toString()
        }
    }

    /**
     * Carries no fields of its own; its string form is just the none path plus any universal
     * parameters.
     */
    @Parcelize
    data class None(
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        override fun toString(): String = toString {
            path(PATH)
        }

        companion object {

            private const val PATH = "none"
        }
    }

    @Parcelize
    data class DiscoverPage(
        val heroCarousel: HeroCarouselType? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        override fun toString(): String = toString {
            path(PATH)
            // The query value is whatever HeroCarouselType's toString yields, and the parameter is
            // absent when heroCarousel is null.
            heroCarousel?.let { appendQueryParameter(QUERY_HERO_CAROUSEL, it.toString()) }
        }

        companion object {

            const val PATH = "discover"
            const val QUERY_HERO_CAROUSEL = "hero_carousel"
        }
    }

    @Parcelize
    data class DealsPage(
        val destinationType: String? = null,
        val destinationId: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        override fun toString(): String = toString {
            path(PATH)
            // Each destination field is emitted independently, so a URI may carry only
            // destination_type, only destination_id, both, or neither.
            destinationType?.let { appendQueryParameter(QUERY_DESTINATION_TYPE, it) }
            destinationId?.let { appendQueryParameter(QUERY_DESTINATION_ID, it) }
        }

        companion object {

            const val PATH = "deals"
            const val QUERY_DESTINATION_TYPE = "destination_type"
            const val QUERY_DESTINATION_ID = "destination_id"
        }
    }

    /**
     * These two fields are var, yet still constructor properties, so they take part in equals and
     * hashCode, and toString renders whatever values they hold when it is called.
     */
    @Parcelize
    data class WalletPage(
        var emailVerificationToken: String? = null,
        var importBasketUuid: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        override fun toString(): String = toString {
            path(PATH)
            // The token travels as a query value, while VerifyEmail carries its token as a path
            // segment instead.
            emailVerificationToken?.let { appendQueryParameter(QUERY_EMAIL_TOKEN, it) }
            importBasketUuid?.let { appendQueryParameter(QUERY_IMPORT_BASKET, it) }
        }

        companion object {

            const val PATH = "wallet"
            const val QUERY_EMAIL_TOKEN = "email_token"
            const val QUERY_IMPORT_BASKET = "import_basket"
        }
    }

    @Parcelize
    data class OrderCancellation(
        val orderReferenceId: String,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        override fun toString(): String = toString {
            path(PATH)
            // The reference becomes one encoded path segment after the fixed path, e.g. reference
            // AB/12 yields segments order_cancellation and AB%2F12 rather than an extra level.
            appendPath(orderReferenceId)
        }

        companion object {

            const val PATH = "order_cancellation"
        }
    }

    @Parcelize
    data class OrderRescheduling(
        val orderReferenceId: String,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        override fun toString(): String = toString {
            path(PATH)
            // Same layout as OrderCancellation, order_rescheduling then the reference, so only the
            // first segment tells the two actions apart.
            appendPath(orderReferenceId)
        }

        companion object {

            const val PATH = "order_rescheduling"
        }
    }

    @Parcelize
    data class NearbyPage(
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        override fun toString(): String = toString {
            // No parameters besides the universal ones.
            path(PATH)
        }

        companion object {

            const val PATH = "nearby"
        }
    }

    @Parcelize
    data class TermsAndConditions(
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        override fun toString(): String = toString {
            // Static page: the path alone, plus universal parameters.
            path(PATH)
        }

        companion object {

            const val PATH = "terms_and_conditions"
        }
    }

    @Parcelize
    data class PrivacyPolicy(
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        override fun toString(): String = toString {
            // Static page: the path alone, plus universal parameters.
            path(PATH)
        }

        companion object {

            const val PATH = "privacy_policy"
        }
    }

    @Parcelize
    data class ProductPage(
        val id: String,
        val title: String? = null,
        val imageUrl: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        override fun toString(): String = toString {
            path(PATH)
            // The required id is a path segment; the optional title and imageUrl follow as query
            // values, each left out when null.
            appendPath(id)
            title?.let { appendQueryParameter(QUERY_TITLE, title) }
            imageUrl?.let { appendQueryParameter(QUERY_IMAGE_URL, imageUrl) }
        }

        companion object {

            const val PATH = "product"
            const val QUERY_TITLE = "title"
            const val QUERY_IMAGE_URL = "image_url"
        }
    }

    @Parcelize
    data class CityPage(
        val id: String,
        val title: String? = null,
        val imageUrl: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        override fun toString(): String = toString {
            path(PATH)
            // Same shape as ProductPage: path city, then the id segment, then optional title and
            // image_url.
            appendPath(id)
            title?.let { appendQueryParameter(QUERY_TITLE, title) }
            imageUrl?.let { appendQueryParameter(QUERY_IMAGE_URL, imageUrl) }
        }

        companion object {

            const val PATH = "city"
            const val QUERY_TITLE = "title"
            const val QUERY_IMAGE_URL = "image_url"
        }
    }

    @Parcelize
    data class CityRecommendationsPage(
        val id: String,
        val page: Int = 0,
        val title: String? = null,
        val imageUrl: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        override fun toString(): String = toString {
            // The literal city nests recommendations under a city id, e.g. id 42 gives segments
            // city, 42, recommendations.
            path("city")
            appendPath(id)
            appendPath(PATH)
            // Only positive pages are written: page 2 adds page=2, while the default 0 or any
            // negative value adds nothing.
            if (page > 0) {
                appendQueryParameter(QUERY_PAGE, page.toString())
            }
            title?.let { appendQueryParameter(QUERY_TITLE, title) }
            imageUrl?.let { appendQueryParameter(QUERY_IMAGE_URL, imageUrl) }
        }

        companion object {

            const val PATH = "recommendations"
            const val QUERY_PAGE = "page"
            const val QUERY_TITLE = "title"
            const val QUERY_IMAGE_URL = "image_url"
        }
    }

    @Parcelize
    data class VenuePage(
        val id: String,
        val title: String? = null,
        val imageUrl: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        override fun toString(): String = toString {
            path(PATH)
            // Same shape as ProductPage, under the venue path.
            appendPath(id)
            title?.let { appendQueryParameter(QUERY_TITLE, title) }
            imageUrl?.let { appendQueryParameter(QUERY_IMAGE_URL, imageUrl) }
        }

        companion object {

            const val PATH = "venue"
            const val QUERY_TITLE = "title"
            const val QUERY_IMAGE_URL = "image_url"
        }
    }

    @Parcelize
    data class CountryPage(
        val id: String,
        val title: String? = null,
        val imageUrl: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        override fun toString(): String = toString {
            path(PATH)
            // Same shape as ProductPage, under the country path.
            appendPath(id)
            title?.let { appendQueryParameter(QUERY_TITLE, title) }
            imageUrl?.let { appendQueryParameter(QUERY_IMAGE_URL, imageUrl) }
        }

        companion object {

            const val PATH = "country"
            const val QUERY_TITLE = "title"
            const val QUERY_IMAGE_URL = "image_url"
        }
    }

    @Parcelize
    data class RegionPage(
        val id: String,
        val title: String? = null,
        val imageUrl: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        override fun toString(): String = toString {
            path(PATH)
            // Same shape as ProductPage, under the region path.
            appendPath(id)
            title?.let { appendQueryParameter(QUERY_TITLE, title) }
            imageUrl?.let { appendQueryParameter(QUERY_IMAGE_URL, imageUrl) }
        }

        companion object {

            const val PATH = "region"
            const val QUERY_TITLE = "title"
            const val QUERY_IMAGE_URL = "image_url"
        }
    }

    @Parcelize
    data class ExhibitionPage(
        val id: String,
        val title: String? = null,
        val imageUrl: String? = null,
        val sourcePage: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        override fun toString(): String = toString {
            path(PATH)
            appendPath(id)
            title?.let { appendQueryParameter(QUERY_TITLE, title) }
            imageUrl?.let { appendQueryParameter(QUERY_IMAGE_URL, imageUrl) }
            // Unlike the other detail pages, this one can also record sourcePage as source_page,
            // appended after the image URL.
            sourcePage?.let { appendQueryParameter(QUERY_SOURCE_PAGE, it) }
        }

        companion object {

            const val PATH = "exhibition"
            const val QUERY_TITLE = "title"
            const val QUERY_IMAGE_URL = "image_url"
            const val QUERY_SOURCE_PAGE = "source_page"
        }
    }

    @Parcelize
    data class ProductList(
        val name: String,
        val title: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        override fun toString(): String = toString {
            path(PATH)
            // Here the required name goes in the query, not the path, so it appears even when
            // empty; SortableItems puts its name in the path instead.
            appendQueryParameter(QUERY_NAME, name)
            title?.let { appendQueryParameter(QUERY_TITLE, title) }
        }

        companion object {

            const val PATH = "product_list"
            const val QUERY_NAME = "name"
            const val QUERY_TITLE = "title"
        }
    }

    @Parcelize
    data class VenueList(
        val name: String,
        val title: String? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        override fun toString(): String = toString {
            path(PATH)
            // Same layout as ProductList, under the venue_list path.
            appendQueryParameter(QUERY_NAME, name)
            title?.let { appendQueryParameter(QUERY_TITLE, title) }
        }

        companion object {

            const val PATH = "venue_list"
            const val QUERY_NAME = "name"
            const val QUERY_TITLE = "title"
        }
    }

    @Parcelize
    data class SortableItems(
        val name: String,
        val title: String? = null,
        val selectedFilter: Filter? = null,
        val initialContentType: SortableItemsContentType? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        /**
         * A single key and value pair; both are required, so a selected filter is never
         * half-specified.
         */
        @Parcelize
        data class Filter(
            val key: String,
            val value: String,
        ) : Parcelable

        override fun toString(): String = toString {
            path(PATH)
            // The name is a path segment here, unlike ProductList and VenueList.
            appendPath(name)
            title?.let { appendQueryParameter(QUERY_TITLE, title) }
            // Key and value are appended together, so either both query parameters appear or
            // neither does.
            selectedFilter?.let {
                appendQueryParameter(QUERY_SELECTED_FILTER_KEY, it.key)
                appendQueryParameter(QUERY_SELECTED_FILTER_VALUE, it.value)
            }
            initialContentType?.let {
                // The query uses serializedName rather than the enum-style name of the content
                // type.
                appendQueryParameter(QUERY_INITIAL_CONTENT_TYPE, it.serializedName)
            }
        }

        companion object {

            const val PATH = "sortable_items"
            const val QUERY_TITLE = "title"
            const val QUERY_SELECTED_FILTER_KEY = "selected_filter_key"
            const val QUERY_SELECTED_FILTER_VALUE = "selected_filter_value"
            const val QUERY_INITIAL_CONTENT_TYPE = "content_type"
        }
    }

    @Parcelize
    data class CheckoutPage(
        val productId: String,
        val productTitle: String? = null,
        val bookingDate: LocalDate? = null,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        override fun toString(): String = toString {
            path(PATH)
            appendPath(productId)
            productTitle?.let { appendQueryParameter(QUERY_TITLE, productTitle) }
            // Joda's LocalDate.toString gives the ISO-8601 year-month-day form, and that string
            // becomes the booking_date value.
            bookingDate?.let { appendQueryParameter(QUERY_BOOKING_DATE, bookingDate.toString()) }
        }

        companion object {

            const val PATH = "checkout"
            const val QUERY_TITLE = "title"
            const val QUERY_BOOKING_DATE = "booking_date"
        }
    }

    @Parcelize
    data class VerifyEmail(
        val token: String,
    ) : JaldaviaUrlAction(), Parcelable {

        /**
         * Declared in the body, not the constructor, so it is excluded from equals, hashCode and
         * parcelling and is always empty; a VerifyEmail URI therefore never carries coupon or
         * order_mail.
         */
        @IgnoredOnParcel
        override val universalParams = UniversalParams()

        override fun toString(): String = toString {
            path(PATH)
            // Unlike WalletPage's email_token query, the token here is a path segment after
            // verify_email.
            appendPath(token)
        }

        companion object {

            const val PATH = "verify_email"
        }
    }

    @Parcelize
    data class VenueReviews(
        val venueId: String,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction(), Parcelable {

        override fun toString(): String = toString {
            // Yields three segments, reviews, venue and then the venue id, e.g. id 7 gives
            // reviews/venue/7.
            path(PATH_1)
            appendPath(PATH_2)
            appendPath(venueId)
        }

        companion object {

            const val PATH_1 = "reviews"
            const val PATH_2 = "venue"
        }
    }

    /**
     * Represents a web URL. Its string form is the URL itself.
     */
    @Parcelize
    data class WebUrl(
        val url: String,
        val isJaldaviaUrl: Boolean,
        override val universalParams: UniversalParams = UniversalParams(),
    ) : JaldaviaUrlAction() {

        /**
         * Skips the builder, so neither the universal parameters nor isJaldaviaUrl affect the
         * string; those fields matter only to code reading the object.
         */
        override fun toString(): String = url
    }

    /**
     * Fields that can be specified for any URL.
     */
    @Parcelize
    data class UniversalParams(
        val coupon: String? = null,
        val orderMail: String? = null,
    ) : Parcelable

    companion object {

        /**
         * Default schema to be used for [JaldaviaUrlAction].
         */
        const val SCHEME = "tiqetsapp"

        /**
         * Only the presence of this key matters; any value, including an empty one, counts.
         */
        private const val QUERY_APP_INTERNAL = "app_internal"

        /**
         * Determines whether an [android.net.Uri] is a [JaldaviaUrlAction] internal URL.
         */
        fun isInternalUrl(uri: Uri): Boolean {
            // getQueryParameter throws on opaque URIs, so for those the text after the first ? is
            // rebuilt into a hierarchical Uri holding just that query. With no ? present,
            // substringAfter returns an empty query and the check yields false.
            val queryUri = if (uri.isOpaque) {
                Uri.Builder().encodedQuery(uri.encodedSchemeSpecificPart?.substringAfter('?', "")).build()
            } else {
                uri
            }
            // Both conditions must hold and the scheme match is exact, so an app_internal flag
            // under another scheme, or the scheme without the flag, returns false.
            return uri.scheme == SCHEME && queryUri.getQueryParameter(QUERY_APP_INTERNAL) != null
        }
    }
}
