/*
 * Resolves http and https urls into app actions. Only the configured web host is parsed, and there
 * the first path segment chooses a route. No segment opens discover, app goes to a fixed set of
 * in-app pages, and a two-letter segment leads to place lookups through idParser. Any other
 * segment is tried as an email verification link. A route that returns null, and every url on
 * another host, becomes a WebUrl for the original string.
 */
package com.jaldavia.tiqetsapp.common.urls.parserdelegates

import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlData

internal class WebUrlParser(private val data: JaldaviaUrlData) {
    private val idParser get() = data.idParser
    private val url get() = data.url
    private val universalParams get() = data.getUniversalParams()
    private fun getValidId(segmentIndex: Int) = data.getValidId(segmentIndex)

    /**
     * Reads the segment after the two-letter prefix and tries checkout, city, country, region and
     * venue lookups in that order, returning on the first match. For xx/checkout/X, if
     * findProductId(X) fails, checkout is still tried as a city id and so on down the chain.
     */
    private fun parseNormalWebUrl(): JaldaviaUrlAction? {
        // parse paths whose first segment has two letters, followed by a place segment
        val firstSegment = url.pathSegments.getOrNull(1) ?: return JaldaviaUrlAction.DiscoverPage(
            universalParams = universalParams
        )
        // May be null when the path has only two segments; the idParser lookups below receive it
        // as it is.
        val id = url.pathSegments.getOrNull(2)
        if (firstSegment == "checkout") {
            idParser.findProductId(id)?.let { productId ->
                return JaldaviaUrlAction.CheckoutPage(
                    productId = productId,
                    universalParams = universalParams,
                    bookingDate = url.parameters["selected_date"]?.let { data.parseDate(it) },
                    upsellOrderUuid = url.parameters["upsell_order_uuid"]
                )
            }
        }
        // A city match takes priority over country, region and venue for the same segment.
        idParser.findCityId(firstSegment)?.let { cityId ->
            return if (id == null) {
                JaldaviaUrlAction.CityPage(
                    id = cityId,
                    universalParams = universalParams
                )
            } else {
                // Inside a city, a product id is tried before a content guide id. If neither
                // matches, null is returned, which parse turns into a WebUrl opened in the browser.
                idParser.findProductId(id)?.let { productId ->
                    JaldaviaUrlAction.ProductPage(
                        id = productId,
                        upsellOrderUuid = url.parameters["upsell_order_uuid"],
                        universalParams = universalParams,
                        simplified = false
                    )
                } ?: idParser.findContentGuideId(id)?.let { contentGuideId ->
                    JaldaviaUrlAction.ContentGuidePage(
                        id = contentGuideId,
                        universalParams = universalParams
                    )
                }
            }
        }
        idParser.findCountryId(firstSegment)?.let { countryId ->
            return JaldaviaUrlAction.CountryPage(
                id = countryId,
                universalParams = universalParams
            )
        }
        idParser.findRegionId(firstSegment)?.let { regionId ->
            return JaldaviaUrlAction.RegionPage(
                id = regionId,
                universalParams = universalParams
            )
        }
        // venue urls treated similarly to city, but instead of product we parse exhibition
        idParser.findVenueId(firstSegment)?.let { venueId ->
            val exhibitionId = idParser.findExhibitionId(id)
            // A venue id alone is enough, so a venue match never returns null; an unmatched third
            // segment still opens the venue page.
            return if (exhibitionId != null) {
                JaldaviaUrlAction.ExhibitionPage(
                    id = exhibitionId,
                    venueId = venueId,
                    universalParams = universalParams
                )
            } else {
                JaldaviaUrlAction.VenuePage(
                    id = venueId,
                    universalParams = universalParams
                )
            }
        }
        // parse turns this null into a WebUrl that forces the browser.
        return null
    }

    /**
     * The second segment picks the page and the third holds the id, as in app/product/5. An
     * unknown or missing page falls back to discover rather than a WebUrl, so this function never
     * returns null.
     */
    private fun parseWebAppUrl(): JaldaviaUrlAction {
        return when (url.pathSegments.getOrNull(1)) {
            "wallet", "trips" -> {
                JaldaviaUrlAction.Trips(
                    emailVerificationToken = url.parameters["email_token"],
                    importBasketUuid = url.parameters["import_basket"],
                    shareOrderUuid = url.parameters["share_order"],
                    universalParams = universalParams
                )
            }
            "product" -> {
                JaldaviaUrlAction.ProductPage(
                    id = getValidId(2),
                    upsellOrderUuid = url.parameters["upsell_order_uuid"],
                    universalParams = universalParams,
                    simplified = false
                )
            }
            "checkout" -> {
                // Unlike the two-letter checkout route, no booking date is read here.
                JaldaviaUrlAction.CheckoutPage(
                    productId = getValidId(2),
                    upsellOrderUuid = url.parameters["upsell_order_uuid"],
                    universalParams = universalParams
                )
            }
            else -> null
        } ?: JaldaviaUrlAction.DiscoverPage(
            universalParams = universalParams
        )
    }

    fun parse(): JaldaviaUrlAction {
        val action = when {
            // Only urls on the configured web host are parsed. Other hosts are returned as WebUrl
            // with forceBrowser = false and no universalParams.
            url.host == data.jaldaviaWebHost -> {
                // If this inner when yields null, the result becomes a WebUrl with forceBrowser =
                // true that keeps universalParams.
                when (url.pathSegments.getOrNull(0)) {
                    null -> JaldaviaUrlAction.DiscoverPage(
                        universalParams = universalParams
                    )
                    "app" -> parseWebAppUrl()
                    else -> {
                        // The !! is covered by the null branch above. A segment of exactly two
                        // characters routes to place parsing. Any other length is only checked for
                        // an email verification token and otherwise becomes a browser WebUrl.
                        if (url.pathSegments.getOrNull(0)!!.length == 2) {
                            parseNormalWebUrl()
                        } else {
                            data.getEmailVerificationToken()?.let {
                                JaldaviaUrlAction.VerifyEmail(
                                    token = it
                                )
                            }
                        }
                    }
                } ?: JaldaviaUrlAction.WebUrl(
                    url = data.originalUrl,
                    forceBrowser = true,
                    universalParams = universalParams
                )
            }
            else -> JaldaviaUrlAction.WebUrl(
                url = data.originalUrl,
                forceBrowser = false
            )
        }
        return action
    }
}
