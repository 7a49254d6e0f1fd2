/*
 * Turns incoming URIs into JaldaviaUrlAction values that name the screen to open, and tags each
 * with the kind of link it came in as. parse picks a branch by scheme. Web links go through
 * parseWebUrl, which decodes paths only on jaldaviaDomain and splits them into language-prefixed
 * pages, /app pages and email verification. App-scheme links go through parseJaldaviaAppUrl, keyed
 * on the first path segment, and the configured deep link scheme carries only email verification.
 * Ids are checked through idParser, and most actions also carry the coupon and order email from
 * getUniversalParams; malformed ids and unknown schemes surface from parse as
 * IllegalArgumentException.
 */
package com.jaldavia.tiqetsapp.urls

import android.net.Uri
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.logInfo
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsContentType
import org.joda.time.LocalDate

/**
 * Holds no mutable state, so one instance can parse any number of URIs; jaldaviaDomain must match
 * Uri.host exactly, and deepLinkScheme is compared only after the fixed schemes.
 */
class JaldaviaUrlParser(
    private val deepLinkScheme: String,
    private val jaldaviaDomain: String,
    private val idParser: IdParser,
    private val crashlyticsLogger: CrashlyticsLogger,
) {
    /**
     * Matches only the exact path mobile/account/confirm_email_login, segment by segment; a
     * matching path without a verification_token query parameter still yields null.
     */
    private fun getEmailVerificationToken(uri: Uri): String? {
        return if (uri.pathSegments.getOrNull(0) == "mobile" &&
            uri.pathSegments.getOrNull(1) == "account" &&
            uri.pathSegments.getOrNull(2) == "confirm_email_login"
        ) {
            uri.getQueryParameter("verification_token")
        } else {
            null
        }
    }

    /**
     * Android's getQueryParameter throws UnsupportedOperationException on opaque URIs, so those
     * get empty params instead of failing the whole parse.
     */
    private fun getUniversalParams(uri: Uri): JaldaviaUrlAction.UniversalParams {
        return if (uri.isHierarchical) {
            JaldaviaUrlAction.UniversalParams(
                couponCode = uri.getQueryParameter("coupon"),
                orderEmail = uri.getQueryParameter("order_mail"),
            )
        } else {
            JaldaviaUrlAction.UniversalParams(orderEmail = null, couponCode = null)
        }
    }

    /**
     * Unlike the find* lookups used for language-prefixed pages, a missing or rejected id here
     * aborts parsing with an IllegalArgumentException that reaches parse's caller.
     */
    private fun getValidId(uri: Uri, index: Int): String {
        return idParser.validateId(uri.pathSegments.getOrNull(index))
            ?: throw IllegalArgumentException("Invalid id in uri: $uri")
    }

    enum class UrlType { APP_URL, UNIVERSAL_LINK, DEEP_LINK }

    /**
     * Pairs the action with the link kind; the type can be mapped for tracking with toAnalytics.
     */
    data class Result(val type: UrlType, val action: JaldaviaUrlAction)

    /**
     * Segment 0 is app, so the page key is segment 1 and any id is segment 2: /app/product/<id>
     * gives ProductPage. Unknown or missing keys fall back to DiscoverPage rather than null, so
     * /app links never become a plain WebUrl. Titles, images and dates stay null because this form
     * reads none of them.
     */
    private fun parseWebAppUrl(uri: Uri): JaldaviaUrlAction {
        return when (uri.pathSegments.getOrNull(1)) {
            "wallet" -> JaldaviaUrlAction.WalletPage(
                emailToken = uri.getQueryParameter("email_token"),
                importBasket = uri.getQueryParameter("import_basket"),
                universalParams = getUniversalParams(uri),
            )
            "product" -> JaldaviaUrlAction.ProductPage(
                productId = getValidId(uri, 2),
                title = null,
                imageUrl = null,
                universalParams = getUniversalParams(uri),
            )
            "checkout" -> JaldaviaUrlAction.CheckoutPage(
                productId = getValidId(uri, 2),
                title = null,
                sessionDate = null,
                universalParams = getUniversalParams(uri),
            )
            else -> null
        } ?: JaldaviaUrlAction.DiscoverPage(
            heroCarouselType = null,
            universalParams = getUniversalParams(uri),
        )
    }

    /**
     * Expects an ISO-8601 date; a malformed value is handed to crashlyticsLogger.logOrThrowDebug
     * and, if that returns, becomes null so checkout opens without a session date instead of
     * failing the parse.
     */
    private fun parseLocalDate(value: String): LocalDate? {
        return try {
            LocalDate.parse(value)
        } catch (e: IllegalArgumentException) {
            crashlyticsLogger.logOrThrowDebug(e)
            null
        }
    }

    private fun parseNormalWebUrl(uri: Uri): JaldaviaUrlAction? {
        // Path segment 0 is the language code; segment 1 selects the page.

        val first = uri.pathSegments.getOrNull(1)
        // A checkout path with a recognisable product id opens the product page, not checkout; an
        // unrecognised id falls through to the when below, where checkout is looked up as a
        // destination name.
        if (first == "checkout") {
            idParser.findProductId(uri.pathSegments.getOrNull(2))
                ?.let { productId ->
                    return JaldaviaUrlAction.ProductPage(
                        productId = productId,
                        title = null,
                        imageUrl = null,
                        universalParams = getUniversalParams(uri),
                    )
                }
        }
        // A null result here makes parseWebUrl fall back to a WebUrl on the Jaldavia domain.
        return when (first) {
            null -> null // home page
            "special-promotions-pc34" -> {
                // Example: /en/special-promotions-pc34?groupby=city#<id> gives DealsPage("city",
                // <id>); the id comes from the fragment, and if it is rejected or groupby is
                // anything else, DealsPage(null, null) is used.
                val groupBy = uri.getQueryParameter("groupby")
                val destinationId = idParser.validateId(uri.fragment)
                when {
                    groupBy == "country" && destinationId != null ->
                        JaldaviaUrlAction.DealsPage("country", destinationId)
                    groupBy == "city" && destinationId != null ->
                        JaldaviaUrlAction.DealsPage("city", destinationId)
                    else ->
                        JaldaviaUrlAction.DealsPage(null, null)
                }
            }
            else -> {
                // City lookup wins and returns from the whole function: /en/<city> opens the city,
                // /en/<city>/<product> the product, and a second segment that is not a product id
                // returns null without trying country, region or venue.
                idParser.findCityId(first)?.let { cityId ->
                    return if (uri.pathSegments.getOrNull(2) == null) {
                        JaldaviaUrlAction.CityPage(
                            cityId = cityId,
                            title = null,
                            imageUrl = null,
                            universalParams = getUniversalParams(uri),
                        )
                    } else {
                        idParser.findProductId(uri.pathSegments.getOrNull(2))?.let { productId ->
                            JaldaviaUrlAction.ProductPage(
                                productId = productId,
                                title = null,
                                imageUrl = null,
                                universalParams = getUniversalParams(uri),
                            )
                        }
                    }
                }
                // Tried in order country, region, venue; the first id idParser finds decides the
                // page, and if none match the result is null.
                idParser.findCountryId(first)?.let { countryId ->
                    JaldaviaUrlAction.CountryPage(
                        countryId = countryId,
                        countryTitle = null,
                        imageUrl = null,
                        universalParams = getUniversalParams(uri),
                    )
                } ?: idParser.findRegionId(first)?.let { regionId ->
                    JaldaviaUrlAction.RegionPage(
                        regionId = regionId,
                        title = null,
                        imageUrl = null,
                        universalParams = getUniversalParams(uri),
                    )
                } ?: idParser.findVenueId(first)?.let { venueId ->
                    JaldaviaUrlAction.VenuePage(
                        venueId = venueId,
                        title = null,
                        imageUrl = null,
                        universalParams = getUniversalParams(uri),
                    )
                }
            }
        }
    }

    /**
     * The key is path segment 0 and ids sit at segment 1, or segment 2 for reviews/venue. Unlike
     * web links, this form reads title and image_url. Missing sub-values yield null and end as
     * None, while bad ids throw; order_cancellation and order_rescheduling index segment 1
     * directly, so without it an IndexOutOfBoundsException escapes parse.
     */
    private fun parseJaldaviaAppUrl(uri: Uri): JaldaviaUrlAction {
        val jaldaviaUrlAction = when (uri.pathSegments.getOrNull(0)) {
            "verify_email" -> uri.pathSegments.getOrNull(1)?.let { JaldaviaUrlAction.VerifyEmail(it) }
            "wallet" -> JaldaviaUrlAction.WalletPage(
                emailToken = uri.getQueryParameter("email_token"),
                importBasket = uri.getQueryParameter("import_basket"),
                universalParams = getUniversalParams(uri),
            )
            "product" -> JaldaviaUrlAction.ProductPage(
                productId = getValidId(uri, 1),
                title = uri.getQueryParameter("title"),
                imageUrl = uri.getQueryParameter("image_url"),
                universalParams = getUniversalParams(uri),
            )
            "checkout" -> JaldaviaUrlAction.CheckoutPage(
                productId = getValidId(uri, 1),
                title = uri.getQueryParameter("title"),
                sessionDate = uri.getQueryParameter("booking_date")?.let { parseLocalDate(it) },
                universalParams = getUniversalParams(uri),
            )
            "region" -> JaldaviaUrlAction.RegionPage(
                regionId = getValidId(uri, 1),
                title = uri.getQueryParameter("title"),
                imageUrl = uri.getQueryParameter("image_url"),
                universalParams = getUniversalParams(uri),
            )
            "country" -> JaldaviaUrlAction.CountryPage(
                countryId = getValidId(uri, 1),
                countryTitle = uri.getQueryParameter("title"),
                imageUrl = uri.getQueryParameter("image_url"),
                universalParams = getUniversalParams(uri),
            )
            "city" -> if (uri.pathSegments.getOrNull(2) == "recommendations") {
                // page defaults to 0 when missing or not an integer: ?page=3 gives 3, ?page=x
                // gives 0.
                JaldaviaUrlAction.CityRecommendationsPage(
                    cityId = getValidId(uri, 1),
                    page = uri.getQueryParameter("page")?.toIntOrNull() ?: 0,
                    title = uri.getQueryParameter("title"),
                    imageUrl = uri.getQueryParameter("image_url"),
                    universalParams = getUniversalParams(uri),
                )
            } else {
                JaldaviaUrlAction.CityPage(
                    cityId = getValidId(uri, 1),
                    title = uri.getQueryParameter("title"),
                    imageUrl = uri.getQueryParameter("image_url"),
                    universalParams = getUniversalParams(uri),
                )
            }
            "venue" -> JaldaviaUrlAction.VenuePage(
                venueId = getValidId(uri, 1),
                title = uri.getQueryParameter("title"),
                imageUrl = uri.getQueryParameter("image_url"),
                universalParams = getUniversalParams(uri),
            )
            "reviews" -> if (uri.pathSegments.getOrNull(1) == "venue") {
                // Only reviews/venue/<id> is supported; any other reviews path becomes null and
                // maps to None below.
                JaldaviaUrlAction.VenueReviews(
                    venueId = getValidId(uri, 2),
                    universalParams = getUniversalParams(uri),
                )
            } else {
                null
            }
            "exhibition" -> JaldaviaUrlAction.ExhibitionPage(
                exhibitionId = getValidId(uri, 1),
                title = uri.getQueryParameter("title"),
                imageUrl = uri.getQueryParameter("image_url"),
                sourcePage = uri.getQueryParameter("source_page"),
                universalParams = getUniversalParams(uri),
            )
            "order_cancellation" -> JaldaviaUrlAction.OrderCancellation(
                orderId = uri.pathSegments[1],
                universalParams = getUniversalParams(uri),
            )
            "order_rescheduling" -> JaldaviaUrlAction.OrderRescheduling(
                orderId = uri.pathSegments[1],
                universalParams = getUniversalParams(uri),
            )
            "product_list" -> uri.getQueryParameter("name")?.let { hotListName ->
                JaldaviaUrlAction.ProductList(
                    hotListName = hotListName,
                    title = uri.getQueryParameter("title"),
                    universalParams = getUniversalParams(uri),
                )
            }
            "sortable_items" -> uri.pathSegments.getOrNull(1)?.let { type ->
                val title: String? = uri.getQueryParameter("title")
                // A filter is built only when both selected_filter_key and selected_filter_value
                // are present; either one alone is dropped.
                val filter = uri.getQueryParameter("selected_filter_key")?.let { key ->
                    uri.getQueryParameter("selected_filter_value")?.let { value ->
                        JaldaviaUrlAction.SortableItems.Filter(key, value)
                    }
                }
                // Matches content_type against serializedName, not the enum name; an unknown value
                // gives null rather than failing.
                val contentType = uri.getQueryParameter("content_type")?.let { string ->
                    SortableItemsContentType.values().firstOrNull { it.serializedName == string }
                }
                JaldaviaUrlAction.SortableItems(
                    listId = type,
                    title = title,
                    filter = filter,
                    contentType = contentType,
                    universalParams = getUniversalParams(uri),
                )
            }
            "deals" -> JaldaviaUrlAction.DealsPage(
                destinationType = uri.getQueryParameter("destination_type"),
                destinationId = uri.getQueryParameter("destination_id"),
                universalParams = getUniversalParams(uri),
            )
            "venue_list" -> uri.getQueryParameter("name")?.let { hotListName ->
                JaldaviaUrlAction.VenueList(
                    hotListName = hotListName,
                    title = uri.getQueryParameter("title"),
                    universalParams = getUniversalParams(uri),
                )
            }
            "nearby" -> JaldaviaUrlAction.NearbyPage(universalParams = getUniversalParams(uri))
            "discover" -> JaldaviaUrlAction.DiscoverPage(
                heroCarouselType = uri.getQueryParameter("hero_carousel")
                    ?.let { HeroCarouselType.fromString(it) },
                universalParams = getUniversalParams(uri),
            )
            "terms_and_conditions" -> JaldaviaUrlAction.TermsAndConditions(
                universalParams = getUniversalParams(uri),
            )
            "privacy_policy" -> JaldaviaUrlAction.PrivacyPolicy(
                universalParams = getUniversalParams(uri),
            )
            else -> null
        }
        // Any null from the branches above, including an unknown first segment, is logged and
        // turned into None, which still keeps the coupon and order email.
        if (jaldaviaUrlAction == null) {
            logInfo("Unknown tiqetsapp uri: $uri")
            return JaldaviaUrlAction.None(universalParams = getUniversalParams(uri))
        }
        return jaldaviaUrlAction
    }

    /**
     * Only email verification is accepted on this scheme; any other path or a missing token
     * throws, whereas the web form falls back to WebUrl.
     */
    private fun parseJaldaviaDeepLinkUrl(uri: Uri): JaldaviaUrlAction {
        return JaldaviaUrlAction.VerifyEmail(
            token = getEmailVerificationToken(uri)
                ?: throw IllegalArgumentException("Verification token mandatory: $uri"),
        )
    }

    private fun parseWebUrl(uri: Uri): JaldaviaUrlAction {
        // Host is compared with plain string equality, so any other host, including a subdomain of
        // jaldaviaDomain, is treated as external.
        if (uri.host == jaldaviaDomain) {
            val path = uri.pathSegments.getOrNull(0)
            // Any two-character first segment counts as a language code without checking a list; a
            // null from any branch falls to the WebUrl below with isOnJaldaviaDomain set.
            return when {
                path != null && path.length == 2 -> // 2 letter language code, ie: en
                    parseNormalWebUrl(uri)
                path == "app" ->
                    parseWebAppUrl(uri)
                else -> getEmailVerificationToken(uri)?.let { JaldaviaUrlAction.VerifyEmail(it) }
            } ?: JaldaviaUrlAction.WebUrl(uri.toString(), isOnJaldaviaDomain = true, universalParams = getUniversalParams(uri))
        } else {
            // External URLs carry no universal params. Coupon and order email are only honoured on
            // the Jaldavia domain.
            return JaldaviaUrlAction.WebUrl(uri.toString(), isOnJaldaviaDomain = false)
        }
    }

    /**
     * Schemes are compared case-sensitively and in order, so a deepLinkScheme equal to http, https
     * or tiqetsapp never reaches its own branch; any other scheme throws.
     */
    fun parse(uri: Uri): Result = when (uri.scheme) {
        "http", "https" -> Result(UrlType.UNIVERSAL_LINK, parseWebUrl(uri))
        "tiqetsapp" -> Result(UrlType.APP_URL, parseJaldaviaAppUrl(uri))
        deepLinkScheme -> Result(UrlType.DEEP_LINK, parseJaldaviaDeepLinkUrl(uri))
        else -> throw IllegalArgumentException("Could not parse uri: $uri")
    }
}

/**
 * A null type maps to UNKNOWN, so callers without a parsed Result can still report a link type.
 */
fun JaldaviaUrlParser.UrlType?.toAnalytics(): Analytics.LinkType = when (this) {
    JaldaviaUrlParser.UrlType.APP_URL -> Analytics.LinkType.APP_URL
    JaldaviaUrlParser.UrlType.UNIVERSAL_LINK -> Analytics.LinkType.UNIVERSAL_LINK
    JaldaviaUrlParser.UrlType.DEEP_LINK -> Analytics.LinkType.DEEP_LINK
    null -> Analytics.LinkType.UNKNOWN
}
