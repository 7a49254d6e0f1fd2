/*
 * Maps an app-scheme url to a JaldaviaUrlAction by switching on its first path segment. Later
 * segments supply ids or tokens, and query parameters supply optional titles, images and options.
 * All url parts, ids and universal params are read through the shared JaldaviaUrlData. A branch
 * that finds no match, or lacks a required segment looked up with getOrNull, yields null, and the
 * end of parse turns that into a logged Unknown action.
 */
package com.jaldavia.tiqetsapp.common.urls.parserdelegates

import com.jaldavia.tiqetsapp.common.base.logInfo
import com.jaldavia.tiqetsapp.common.urls.HeroCarouselType
import com.jaldavia.tiqetsapp.common.urls.SortableItemsContentType
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlData

/**
 * JaldaviaUrlParser creates one of these per url and calls parse once.
 */
internal class AppUrlParser(private val data: JaldaviaUrlData) {
    private val url get() = data.url
    /**
     * Custom getter, so getUniversalParams is called again each time a branch reads it, not once
     * per parser.
     */
    private val universalParams get() = data.getUniversalParams()
    /**
     * Forwards to the shared data; callers pass the path segment index that holds the id, 1 for
     * most kinds and 2 for venue reviews.
     */
    private fun getValidId(segmentIndex: Int) = data.getValidId(segmentIndex)

    fun parse(): JaldaviaUrlAction {
        // getOrNull keeps an empty path from throwing; a null first segment matches no branch and
        // ends as Unknown.
        val action = when (url.pathSegments.getOrNull(0)) {
            "product" -> {
                // The flag is set only when the third segment equals simplified, so
                // product/42/simplified gives true and product/42 gives false.
                JaldaviaUrlAction.ProductPage(
                    id = getValidId(1),
                    simplified = url.pathSegments.getOrNull(2) == "simplified",
                    title = url.parameters["title"],
                    imageUrl = url.parameters["image_url"],
                    upsellOrderUuid = url.parameters["upsell_order_uuid"],
                    universalParams = universalParams
                )
            }
            "city" -> {
                // The recommendations page is chosen only when the third segment is exactly
                // recommendations; any other or missing third segment opens the plain city page.
                if (url.pathSegments.getOrNull(2) == "recommendations") {
                    // A missing or non-numeric page parameter falls back to 0, e.g. page=abc gives
                    // 0 and page=3 gives 3.
                    JaldaviaUrlAction.CityRecommendationsPage(
                        id = getValidId(1),
                        page = url.parameters["page"]?.toIntOrNull() ?: 0,
                        title = url.parameters["title"],
                        imageUrl = url.parameters["image_url"],
                        universalParams = universalParams
                    )
                } else {
                    JaldaviaUrlAction.CityPage(
                        id = getValidId(1),
                        title = url.parameters["title"],
                        universalParams = universalParams
                    )
                }
            }
            "country" -> {
                JaldaviaUrlAction.CountryPage(
                    id = getValidId(1),
                    title = url.parameters["title"],
                    imageUrl = url.parameters["image_url"],
                    universalParams = universalParams
                )
            }
            "venue" -> {
                JaldaviaUrlAction.VenuePage(
                    id = getValidId(1),
                    title = url.parameters["title"],
                    imageUrl = url.parameters["image_url"],
                    universalParams = universalParams
                )
            }
            "region" -> {
                JaldaviaUrlAction.RegionPage(
                    id = getValidId(1),
                    title = url.parameters["title"],
                    imageUrl = url.parameters["image_url"],
                    universalParams = universalParams
                )
            }
            "exhibition" -> {
                // venue_id and source_page come from the query string, not the path, and stay null
                // when absent.
                JaldaviaUrlAction.ExhibitionPage(
                    id = getValidId(1),
                    venueId = url.parameters["venue_id"],
                    title = url.parameters["title"],
                    imageUrl = url.parameters["image_url"],
                    sourcePage = url.parameters["source_page"],
                    universalParams = universalParams
                )
            }
            "content_guide" -> {
                JaldaviaUrlAction.ContentGuidePage(
                    id = getValidId(1),
                    title = url.parameters["title"],
                    subtitle = url.parameters["subtitle"],
                    universalParams = universalParams
                )
            }
            "content_guide_item" -> {
                JaldaviaUrlAction.ContentGuideItem(
                    itemId = getValidId(1),
                    title = url.parameters["title"],
                    imageUrl = url.parameters["image_url"],
                    universalParams = universalParams
                )
            }
            "checkout" -> {
                // parseDate runs only when booking_date is present; otherwise bookingDate stays
                // null.
                JaldaviaUrlAction.CheckoutPage(
                    productId = getValidId(1),
                    productTitle = url.parameters["title"],
                    bookingDate = url.parameters["booking_date"]?.let { data.parseDate(it) },
                    upsellOrderUuid = url.parameters["upsell_order_uuid"],
                    universalParams = universalParams
                )
            }
            "addon_variant_checkout" -> {
                // The path order is upsell order uuid, then addon info id, as in
                // addon_variant_checkout/U/A. requireNotNull throws IllegalArgumentException if
                // either is missing, so this kind does not fall back to Unknown.
                JaldaviaUrlAction.AddonVariantCheckout(
                    addonInfoId = requireNotNull(url.pathSegments.getOrNull(2)),
                    upsellOrderUuid = requireNotNull(url.pathSegments.getOrNull(1)),
                    universalParams = universalParams
                )
            }
            "product_rating" -> {
                // A missing second segment makes let return null, so the url ends as Unknown. A
                // non-integer initial_rating becomes null.
                url.pathSegments.getOrNull(1)?.let { orderId ->
                    JaldaviaUrlAction.ProductRating(
                        reviewToken = orderId,
                        initialRating = url.parameters["initial_rating"]?.toIntOrNull(),
                        universalParams = universalParams
                    )
                }
            }
            "verify_email" -> {
                // The token is the second segment; without it the url becomes Unknown.
                url.pathSegments.getOrNull(1)?.let { token ->
                    JaldaviaUrlAction.VerifyEmail(
                        token = token
                    )
                }
            }
            "wallet", "trips" -> {
                // wallet and trips are aliases for the same action, and every query value is
                // optional.
                JaldaviaUrlAction.Trips(
                    emailVerificationToken = url.parameters["email_token"],
                    importBasketUuid = url.parameters["import_basket"],
                    shareOrderUuid = url.parameters["share_order"],
                    universalParams = universalParams
                )
            }
            "discover" -> {
                // The hero_carousel value is converted only when the parameter is present.
                JaldaviaUrlAction.DiscoverPage(
                    heroCarousel = url.parameters["hero_carousel"]
                        ?.let { HeroCarouselType.fromString(it) },
                    universalParams = universalParams
                )
            }
            "sortable_items" -> {
                // The second segment is required and becomes the item name. selectedFilter is
                // built only when both selected_filter_key and selected_filter_value are present;
                // either one alone gives null.
                url.pathSegments.getOrNull(1)?.let { itemType ->
                    JaldaviaUrlAction.SortableItems(
                        name = itemType,
                        title = url.parameters["title"],
                        selectedToggleOption = url.parameters["selected_toggle_option"],
                        selectedFilter = url.parameters["selected_filter_key"]?.let { filterKey ->
                            url.parameters["selected_filter_value"]?.let { filterValue ->
                                JaldaviaUrlAction.SortableItems.Filter(
                                    key = filterKey,
                                    value = filterValue
                                )
                            }
                        },
                        initialContentType = url.parameters["content_type"]?.let {
                            SortableItemsContentType.fromString(it)
                        },
                        experienceType = url.parameters["experience_type"],
                        universalParams = universalParams
                    )
                }
            }
            "nearby" -> {
                JaldaviaUrlAction.NearbyPage(
                    title = url.parameters["title"],
                    universalParams = universalParams
                )
            }
            "reviews" -> {
                // Only the venue sub-kind is handled, with its id in the third segment, as in
                // reviews/venue/7. Any other sub-kind yields null and so becomes Unknown.
                when (url.pathSegments.getOrNull(1)) {
                    "venue" -> {
                        JaldaviaUrlAction.VenueReviews(
                            venueId = getValidId(2),
                            universalParams = universalParams
                        )
                    }
                    else -> null
                }
            }
            "terms_and_conditions" -> {
                JaldaviaUrlAction.TermsAndConditions(
                    universalParams = universalParams
                )
            }
            "privacy_policy" -> {
                JaldaviaUrlAction.PrivacyPolicy(
                    universalParams = universalParams
                )
            }
            "order_rescheduling" -> {
                // Indexed directly, unlike the getOrNull lookups above, so a url without a second
                // segment throws IndexOutOfBoundsException instead of becoming Unknown.
                JaldaviaUrlAction.OrderRescheduling(
                    orderReferenceId = url.pathSegments[1],
                    universalParams = universalParams
                )
            }
            "order_cancellation" -> {
                // Same direct indexing as order_rescheduling, with the same throw on a missing
                // second segment.
                JaldaviaUrlAction.OrderCancellation(
                    orderReferenceId = url.pathSegments[1],
                    universalParams = universalParams
                )
            }
            "cs_chat" -> {
                // A single object action that carries no parameters and no universalParams.
                JaldaviaUrlAction.CustomerServiceChat
            }
            "mailto" -> {
                // The address comes from the second segment; subject, body and cc are optional,
                // and a missing address leads to Unknown.
                url.pathSegments.getOrNull(1)?.let { email ->
                    JaldaviaUrlAction.SendEmail(
                        address = email,
                        subject = url.parameters["subject"],
                        body = url.parameters["body"],
                        cc = url.parameters["cc"]
                    )
                }
            }
            "tel" -> {
                // The number comes from the second segment; without it the url becomes Unknown.
                url.pathSegments.getOrNull(1)?.let { phoneNumber ->
                    JaldaviaUrlAction.CallPhoneNumber(
                        number = phoneNumber
                    )
                }
            }
            else -> null
        }
        // Every null from the branches above ends here. Unrecognised or incomplete urls are logged
        // with the original string and still produce an action that carries universal params.
        return if (action != null) {
            action
        } else {
            logInfo("Unknown tiqetsapp url: ${data.originalUrl}")
            JaldaviaUrlAction.Unknown(
                universalParams = universalParams
            )
        }
    }

}
