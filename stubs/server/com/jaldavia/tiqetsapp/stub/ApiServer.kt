// Stand-in for the app's own API server: the backend that the Retrofit *Api interfaces created in
// di/ApiModule and the shared module's ktor ApiClient call at the base URL BaseUrlRepository reads
// (SharedPreferences "com.jaldavia.tiqetsapp_preferences", key BASE_URL). That server can't be had
// here. This one listens on 127.0.0.1 on a port chosen at start, builds every answer from
// stubs/server/catalogue.json and from what it keeps in memory per install token, and answers
// unknown ids with the error body the app reads ({"user_readable_error": ...}).
package com.jaldavia.tiqetsapp.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Currency
import java.util.Locale
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.math.cos
import kotlin.math.sqrt

/**
 * Each request is read into a Req and routed by method and path while the server's lock is held,
 * and the answer goes back as JSON, or as raw bytes for the generated PNG images and ticket PDFs.
 * An ApiError carries the status and message to send, with a 401 going out as an empty object, and
 * any other exception becomes a 400. Bookings, payments and the trips views share the basket and
 * order maps: perform_booking stores a basket with one order per booked part, and the basket
 * counts as paid once its total is zero or PaymentStandIn lets it through. Only paid orders show
 * up in trips, capacity counts, ticket PDFs and reviews. The current date and time come from the
 * clock given to start, so a test can fix today and the cancellation and review deadlines that
 * follow from it.
 */
class ApiError(val status: Int, message: String) : Exception(message)

/** Stand-in for the payment provider behind the payments endpoints: every payment is refused until a test sets it paid. */
class PaymentStandIn {
    private var all = false
    private val paid = mutableSetOf<String>()

    /** Pays the basket with this uuid, or every basket when none is named. */
    @Synchronized
    fun setPaid(basketUuid: String? = null) {
        if (basketUuid == null) all = true else paid += basketUuid
    }

    @Synchronized
    internal fun pays(basketUuid: String) = all || basketUuid in paid
}

/** What the stand-in keeps for one install token (X-App-Install-Token). */
class Install {
    var account: String? = null
        internal set
    var wishList: List<String> = emptyList()
        internal set
    var pushToken: String? = null
        internal set
    var referrer: String? = null
        internal set
    val touchpoints = mutableListOf<JsonElement>()
    internal val imported = mutableSetOf<String>()
    internal val shared = mutableMapOf<String, Set<String>?>()
}

class ApiServer private constructor(private val catalogue: Catalogue, private val clock: Clock) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"
    val payments = PaymentStandIn()

    private val installs = HashMap<String, Install>()
    private val accounts = HashMap<String, JsonObject>()
    private val loginMails = LinkedHashMap<String, String>()
    private val baskets = LinkedHashMap<String, Basket>()
    private val orders = LinkedHashMap<String, Order>()
    private val shares = HashMap<String, Pair<String, Set<String>?>>()
    /** Media upload slots handed out by v4/review/media_upload_url: slot id to the bytes received (null until uploaded). */
    val reviewUploads = LinkedHashMap<String, Int?>()

    private class Item(val variant: Variant, val quantity: Int)

    private class Basket(val uuid: String, val install: String, val account: String?, val email: String) {
        val orders = mutableListOf<Order>()
        var paid = false
        var shopperReference: String? = null
    }

    private class Order(
        val uuid: String, val reference: String, val basket: Basket, val product: Product, var date: LocalDate,
        var slot: String?, val items: List<Item>, val main: String?, val language: String?, val priceEur: BigDecimal,
        val created: LocalDateTime,
    ) {
        var cancelled = false
        var rescheduled = false
        var rating: Int? = null
        var reviewText: String? = null
        val sharedTickets = mutableSetOf<String>()
        val quantity get() = items.sumOf { it.quantity }
        val tickets get() = items.flatMap { item -> List(item.quantity) { item.variant } }
            .mapIndexed { i, v -> "$reference-${i + 1}" to v }
    }

    private inner class Req(ex: HttpExchange) {
        val method: String = ex.requestMethod
        val path = ex.requestURI.path.trim('/')
        val query = parseQuery(ex.requestURI.rawQuery)
        val headers = ex.requestHeaders
        val raw = ex.requestBody.readBytes()
        val body = raw.decodeToString().takeIf { it.isNotBlank() && ex.requestHeaders.getFirst("Content-Type")?.startsWith("multipart") != true }
            ?.let { Json.parseToJsonElement(it).jsonObject }
        val token: String = headers.getFirst("X-App-Install-Token") ?: ""
        val install get() = installs.getOrPut(token) { Install() }
        val currency = headers.getFirst("X-Currency")?.takeIf { it in catalogue.currencies } ?: "EUR"

        fun q(name: String) = query[name]?.firstOrNull()?.takeIf { it.isNotEmpty() }
        fun need(name: String) = q(name) ?: throw ApiError(400, "Missing parameter $name")
        fun str(name: String) = body.str(name)
        fun needStr(name: String) = str(name) ?: throw ApiError(400, "Missing field $name")
        fun money(eur: BigDecimal): BigDecimal =
            eur.multiply(BigDecimal(catalogue.currencies.getValue(currency))).setScale(2, RoundingMode.HALF_UP)
        fun price(eur: BigDecimal) = Currency.getInstance(currency).getSymbol(Locale.UK) + "\u00a0" + money(eur).toPlainString()
    }

    private fun handle(ex: HttpExchange) {
        var currency = "EUR"
        val (status, body) = try {
            synchronized(this) { Req(ex).also { currency = it.currency }.let { 200 to route(it) } }
        } catch (e: ApiError) {
            // A missing session is a bare 401, which the app reads as "logged out".
            e.status to if (e.status == 401) o() else o("user_readable_error" to e.message)
        } catch (e: Exception) {
            400 to o("user_readable_error" to "Bad request: ${e.message}")
        }
        val bytes = if (body is ByteArray) body else json(body).toString().toByteArray()
        ex.responseHeaders.add("Content-Type", when {
            body !is ByteArray -> "application/json; charset=utf-8"
            ex.requestURI.path.endsWith(".pdf") -> "application/pdf"
            else -> "image/png"
        })
        ex.responseHeaders.add("X-Currency", currency)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(r: Req): Any? {
        val seg = r.path.split('/')
        return when ("${r.method} ${r.path}") {
            "POST account/login_email_start" -> {
                val email = r.needStr("email").trim().lowercase()
                if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) {
                    o("success" to false, "msg" to "Please enter a valid e-mail address")
                } else {
                    loginMails[UUID.randomUUID().toString()] = email
                    o("success" to true)
                }
            }
            "POST account/login_email" -> loginMails.remove(r.needStr("token"))?.let { login(r, it) }
                ?: o("success" to false, "msg" to "This login link is no longer valid")
            "POST account/login_social" -> if (r.needStr("social_type") == "google" && r.needStr("token").isNotBlank()) {
                login(r, googleEmail(r.needStr("token")))
            } else {
                o("success" to false, "msg" to "This sign-in can't be used")
            }
            "POST account/logout" -> o("success" to true).also { r.install.account = null }
            "GET account/me" -> o("personal_details" to accounts[r.install.account ?: throw ApiError(401, "Not logged in")])
            "GET checkout/availability" -> availability(r)
            "GET checkout/basket_status" -> o("is_voucher_ready" to basket(r.need("basket_uuid")).paid)
            "GET checkout/product_details" -> productDetails(r)
            "POST checkout/check_coupon" -> {
                val p = product(r.needStr("product_id"))
                val c = coupon(r.needStr("code"), p, r.str("product_visit_date")?.let(LocalDate::parse))
                if (c == null) {
                    o("errormsg" to "This discount code is not valid for this product")
                } else {
                    o("status" to "redeemable", "discount_percentage" to c.percentage?.let(::BigDecimal),
                        "discount_cash" to c.cash?.let { r.money(BigDecimal(it)) })
                }
            }
            "GET checkout/combi_deal" -> combiDeals(r)
            "GET checkout/package_ticket_options" -> packageOptions(r)
            "GET checkout/package_alternate_available_dates" -> {
                val item = packageItem(r)
                val qty = quantity(r.q("variants_quantity"))
                val alternatives = item.alternatives.map(::product)
                o("months" to months(dates(LocalDate.parse(r.need("from_date")), LocalDate.parse(r.need("to_date"))), "date_details") { d ->
                    val open = alternatives.filter { availability(it, d, qty) == AVAILABLE }
                    val state = if (open.isEmpty()) availability(alternatives.first(), d, qty) else AVAILABLE
                    dateDetail(r, d, state, open.minOfOrNull { it.fromPrice })
                })
            }
            "GET checkout/addon_variants" -> addonVariants(r)
            "POST checkout/perform_booking" -> book(r)
            "POST payments/payment_methods" -> {
                basket(r.needStr("basket_uuid")).shopperReference = r.headers.getFirst("X-Shopper-Reference")
                o("payment_method_data" to json(o("paymentMethods" to catalogue.payment_methods)).toString())
            }
            "POST payments/create_payment" -> pay(basket(r.needStr("basket_uuid")).also {
                it.shopperReference = r.headers.getFirst("X-Shopper-Reference")
            })
            "POST payments/payment_details" -> pay(
                baskets.values.lastOrNull { it.shopperReference == r.headers.getFirst("X-Shopper-Reference") }
                    ?: throw ApiError(404, "No payment in progress")
            )
            "GET recommendations/checkout" -> {
                val order = orders[r.need("order_uuid")] ?: throw ApiError(404, "Order not found")
                val city = cityOf(order.product)
                val booked = order.basket.orders.map { it.product.id }
                val here = venue(order.product.venue_id)
                val near = catalogue.products.filter { it.id !in booked && km(venue(it.venue_id), here) < NEARBY_KM }
                    .sortedBy { km(venue(it.venue_id), here) }
                val addons = order.product.addons.filter { it !in booked }.map(::product)
                o("modules" to listOfNotNull(
                    o("type" to "addon-card-carousel", "title" to "Add to your visit", "items" to addons.map {
                        o("title" to it.title, "subtitle" to it.tagline, "image_url" to img("product", it.id),
                            "category" to catalogue.product_types[it.type], "app_url" to app("addon_variant_checkout/${order.uuid}/${it.id}"))
                    }).takeIf { addons.isNotEmpty() },
                    o("type" to "offering-card-small-carousel", "title" to "More to do near ${city.name}",
                        "items" to near.map { card(r, it) }).takeIf { near.isNotEmpty() },
                    o("type" to "city-button", "title" to "Explore ${city.name}",
                        "city" to o("title" to city.name, "city_id" to city.id, "city_name_en" to city.name)),
                ))
            }
            "GET v4/city" -> {
                val c = place(catalogue.cities, r.q("city_id"), "City")
                o("app_url_path" to "city/${c.id}", "hero_header" to o("title" to c.name), "modules" to cityModules(r, c),
                    "contains_exhibitions" to catalogue.exhibitions.any { venue(it.venue_id).city_id == c.id })
            }
            "GET browse/city_recommendations" -> {
                val list = r.q("city_id")?.let { productsIn(place(catalogue.cities, it, "City")) } ?: catalogue.products
                // Each page opens with the city's square image, which the toolbar fades over.
                val image = squareImage("city", r.q("city_id") ?: "all")
                o("recommendations" to listOf(
                    o("title" to "Top rated", "modules" to listOf(image) + list.sortedByDescending { it.stars ?: 0f }.map { card(r, it) }),
                    o("title" to "Best value", "modules" to listOf(image) + list.sortedBy { it.fromPrice }.map { card(r, it) }),
                ))
            }
            "GET v4/country" -> place(catalogue.countries, r.q("country_id"), "Country").let { c ->
                simplePage(r, "country_info", c, "country", catalogue.cities.filter { it.country_id == c.id })
            }
            "GET v4/region" -> place(catalogue.regions, r.q("region_id"), "Region").let { c ->
                simplePage(r, "region_info", c, "region", catalogue.cities.filter { it.region_id == c.id })
            }
            "GET v4/exhibition" -> {
                val e = place(catalogue.exhibitions, r.q("exhibition_id"), "Exhibition")
                val v = venue(e.venue_id)
                o("app_url_path" to "exhibition/${e.id}", "exhibition_info" to o("title" to e.name, "name_en" to e.name),
                    // The exhibition page opens with its image slider, which the toolbar fades over.
                    "modules" to listOf(o("type" to "image-slider2", "images" to listOf(img("exhibition", e.id)).map { o("image_url" to it, "fullscreen_image_url" to it) }),
                        header(e.name, v.name), paragraph("${e.from} - ${e.to}"), paragraph(e.description)) +
                        productsAt(v).map { card(r, it) },
                    "wishlist_id" to "exhibition-${e.id}")
            }
            "GET home/v2" -> o(
                "home_hero2" to o("title" to catalogue.home_title, "image_url" to img("home", "hero")),
                // The app fills the orders modules from this install's trips.
                "modules" to listOfNotNull(
                    o("type" to "upcoming-orders").takeIf { visibleOrders(r).any { it.date >= today() } },
                    o("type" to "rate-past-orders").takeIf { visibleOrders(r).any { toReview(r, it) } },
                    cityCarousel("Top destinations", catalogue.cities),
                    o("type" to "nearby-button", "title" to "Things to do nearby"),
                    carousel(r, "Popular right now", catalogue.products.sortedByDescending { p ->
                        orders.values.filter { it.product.id == p.id && it.basket.paid }.sumOf { it.quantity }
                    }),
                ),
            )
            "GET home/hero_carousels" -> {
                val here = r.headers.getFirst("Last-Known-Location")?.split(',')?.map { it.trim().toDouble() }
                // A tab per country, then the location-based one: the cities near the app's last known location, none while it is unknown.
                val tabs = catalogue.countries.map { c -> Triple(c.name, false, catalogue.cities.filter { it.country_id == c.id }) } +
                    Triple("Nearby", true, catalogue.cities.filter { here != null && km(it, Place("", "", lat = here[0], lng = here[1])) < NEARBY_KM })
                o("carousels" to tabs.map { (title, locationBased, cities) ->
                    o("title" to title, "is_location_based" to locationBased, "items" to cities.map {
                        o("app_url" to app("city/${it.id}"), "image_url" to img("city", it.id), "title" to it.name,
                            "subtitle" to "${productsIn(it).size} experiences")
                    })
                })
            }
            "POST reviews/search" -> {
                val ids = (r.body?.get("ids") as JsonArray).map { it.jsonPrimitive.content }.toSet()
                o("reviews" to catalogue.products.flatMap { p ->
                    p.reviews.filter { it.id in ids }.map {
                        o("product_id" to p.id, "review_id" to it.id, "reviewer" to it.reviewer, "publish_date" to it.date,
                            "stars" to it.stars, "stars_label" to "${it.stars}/5", "body" to it.body,
                            "product_title" to p.title, "country_code" to it.country)
                    }
                })
            }
            "POST wallet/import_basket" -> {
                val b = baskets[r.need("uuid")]?.takeIf { it.paid }
                if (b == null) {
                    o("successful" to false, "error" to "We couldn't find this booking")
                } else {
                    r.install.imported += b.uuid
                    o("successful" to true, "orders" to b.orders.map { importedOrder(it) })
                }
            }
            "POST wallet/share_order" -> {
                val order = visibleOrders(r).find { it.uuid == r.needStr("order_uuid") } ?: throw ApiError(404, "Order not found")
                val tickets = (r.body?.get("ticket_ids") as? JsonArray)?.map { it.jsonPrimitive.content }?.toSet()
                val token = UUID.randomUUID().toString()
                shares[token] = order.uuid to tickets
                order.sharedTickets += tickets ?: order.tickets.map { it.first }
                o("share_url" to "${baseUrl}app/trips?share_order=$token")
            }
            "POST wallet/import_shared_order" -> {
                val (uuid, tickets) = shares[r.needStr("share_order")] ?: throw ApiError(404, "This shared booking is no longer available")
                r.install.shared[uuid] = tickets
                o("trip_order_id" to uuid)
            }
            "POST app_install_referrer" -> {
                val url = r.needStr("referrer_url")
                r.install.referrer = url
                o("name" to "App Install Referrer", "parameters" to parseQuery(URI(url).rawQuery).mapValues { it.value.first() })
            }
            "POST messaging/register" -> o("success" to true).also { r.install.pushToken = r.needStr("firebase_refresh_token") }
            "GET order_cancellation_reason" -> {
                val order = byReference(r, r.need("order_reference_id"))
                o("product_id" to order.product.id, "product_title" to order.product.title,
                    "reason_response" to if (cancellable(order)) o(
                        "cancellation_deadline_message" to "Free cancellation until ${deadline(order).format(DATE_TIME_TEXT)}",
                        "cancellation_reason_info" to o("header" to "Why are you cancelling?",
                            "reasons" to catalogue.cancellation_reasons.map { o("id" to it.id, "title" to it.title) }),
                        "refund_info_message" to "You will get ${r.price(order.priceEur)} back.",
                    ) else null)
            }
            "POST cancel_order" -> {
                val order = byReference(r, r.needStr("order_reference_id"))
                catalogue.cancellation_reasons.find { it.id == r.needStr("cancellation_reason_id") }
                    ?: throw ApiError(400, "Unknown reason")
                o("cancellation_status" to when {
                    order.cancelled -> "failed_already_revoked"
                    !cancellable(order) -> "failed_deadline_expired"
                    else -> "cancelled".also { order.cancelled = true }
                })
            }
            "GET v4/product" -> productPage(r, simplified = false)
            "GET v4/product/simplified" -> productPage(r, simplified = true)
            "GET reschedule_availability" -> rescheduleAvailability(r)
            "POST reschedule_order" -> {
                val order = byReference(r, r.needStr("order_reference_id"))
                val date = LocalDate.parse(r.needStr("product_date"))
                val slot = r.str("timeslot_id")
                o("rescheduling_status" to when {
                    order.rescheduled -> "failed_already_rescheduled"
                    !order.product.reschedulable || order.cancelled || now() >= deadline(order) -> "failed_deadline_expired"
                    !fits(order.product, date, slot, order.quantity) -> "failed_not_available_anymore"
                    else -> "rescheduled".also { order.date = date; order.slot = slot; order.rescheduled = true }
                })
            }
            "POST v4/review" -> {
                val order = reviewable(r, r.needStr("review_token")).takeIf { it.reviewText == null }
                    ?: throw ApiError(404, "Review not found")
                order.rating = r.needStr("rating").toInt().takeIf { it in 1..5 } ?: throw ApiError(400, "Rating must be 1 to 5")
                order.reviewText = r.str("text")
                o()
            }
            "GET v4/review/media_upload_url" -> {
                reviewable(r, r.need("review_token"))
                val slot = "${r.need("media_type")}-${UUID.randomUUID()}"
                reviewUploads[slot] = null
                o("upload_url" to "${baseUrl}review_media/$slot", "fields" to o("key" to slot))
            }
            "GET settings/currencies" -> o("currencies" to catalogue.currencies.keys.map { o("code" to it) })
            "GET settings/config" -> with(catalogue.config) {
                o("upgrade_wall" to o("android" to o("suggest_upgrade_version" to suggest_upgrade_version,
                    "suggest_upgrade_message" to suggest_upgrade_message, "force_upgrade_version" to force_upgrade_version,
                    "force_upgrade_message" to force_upgrade_message)),
                    "cs_whats_app_phone_number" to cs_whats_app_phone_number, "app_invite_url" to app_invite_url,
                    "onboarding_video_url" to onboarding_video_url)
            }
            "GET home/sortable_items/nearby" -> sortableItems(r, null)
            "GET v4/trips" -> trips(r)
            "GET v4/trip/additional_info" -> {
                val c = place(catalogue.cities, r.q("city_id"), "City")
                val booked = visibleOrders(r).map { it.product.id }.toSet()
                o("recommendations_section" to o(
                    "combi_deals_carousel" to o("title" to "More in ${c.name}",
                        "items" to productsIn(c).filter { it.id !in booked }.map { card(r, it) }),
                    "city_link_text" to "Explore ${c.name}", "city_link_url" to app("city/${c.id}")))
            }
            "GET v4/venue" -> venuePage(r)
            "GET browse/wish_list/v2" -> {
                r.install.wishList = r.headers.getFirst("X-Wish-List-Ids").orEmpty().split(' ').filter { it.isNotBlank() }
                o("modules" to r.install.wishList.mapNotNull { wishListItem(r, it) })
            }
            "POST track_touchpoint" -> o("success" to true).also { r.install.touchpoints += r.body?.get("touchpoint")!! }
            "GET v4/search" -> search(r)
            "GET v4/content_guide" -> {
                val g = catalogue.content_guides.find { it.id == r.q("content_guide_id") } ?: throw ApiError(404, "Guide not found")
                o("title" to g.title, "subtitle" to g.subtitle, "map_bounds" to bounds(g.items.map { venue(it.venue_id) }),
                    "items" to g.items.mapIndexed { i, item ->
                    val v = venue(item.venue_id)
                    o("id" to item.id, "title" to item.title, "subtitle" to v.name, "description" to item.description,
                        "coordinates" to location(v), "image_url" to img("venue", v.id), "pin_content" to "${i + 1}",
                        "app_url" to app("content_guide_item/${item.id}"))
                })
            }
            "GET v4/content_guide_item" -> {
                val item = catalogue.content_guides.flatMap { it.items }.find { it.id == r.q("content_guide_item_id") }
                    ?: throw ApiError(404, "Guide item not found")
                val v = venue(item.venue_id)
                o("title" to item.title, "modules" to
                    listOf(squareImage("venue", v.id), header(item.title, v.name), paragraph(item.description), paragraph(v.description)) +
                    productsAt(v).map { venueProductCard(r, it, today(), today().plusDays(HORIZON)) })
            }
            "GET v4/product/compare" -> {
                val date = r.q("booking_date")?.let(LocalDate::parse)
                o("products" to r.query["product_id"].orEmpty().map(::product).map { p ->
                    o("product_id" to p.id, "title" to p.title, "image" to img("product", p.id), "price" to r.price(p.fromPrice),
                        "rating" to p.stars?.let { o("stars" to it, "num_reviews" to "${p.reviews.size}") },
                        "availability" to date?.let { availability(p, it) }?.let {
                            o("text" to it.replace('_', ' '), "type" to if (it == AVAILABLE) AVAILABLE else "unavailable")
                        },
                        "key_details" to listOf(p.tagline) + p.languages.map { it.name },
                        "whats_included" to (p.`package`.map { product(it.product_id).title }.ifEmpty { listOf(p.title) } +
                            listOfNotNull("Free cancellation".takeIf { p.cancellable })).map { o("title" to it) })
                })
            }
            else -> when {
                r.method == "GET" && seg[0] == "images" -> image(r.path)
                r.method == "GET" && seg.size == 2 && seg[0] == "tickets" && seg[1].endsWith(".pdf") ->
                    ticketsPdf(orders[seg[1].removeSuffix(".pdf")]?.takeIf { it.basket.paid && !it.cancelled }
                        ?: throw ApiError(404, "Tickets not found"))
                r.method == "GET" && seg.size == 2 && seg[0] == "sortable_items" -> sortableItems(r, seg[1])
                r.method == "GET" && seg.size == 4 && seg[0] == "reviews" && seg[3] == "gallery" ->
                    o("app_url_path" to r.path, "items" to reviewMedia(reviewed(seg[1], seg[2])))
                r.method == "GET" && seg.size == 4 && seg[0] == "v2" && seg[1] == "reviews" -> reviews(r, reviewed(seg[2], seg[3]))
                r.method == "POST" && seg.size == 2 && seg[0] == "review_media" && seg[1] in reviewUploads ->
                    o().also { reviewUploads[seg[1]] = r.raw.size }
                else -> throw ApiError(404, "Not found")
            }
        }
    }

    // region accounts, baskets and orders

    private fun login(r: Req, account: String): Any {
        r.install.account = account
        accounts.getOrPut(account) { JsonObject(if ('@' in account) mapOf("email" to json(account)) else emptyMap()) }
        return o("success" to true)
    }

    /** A Google account's e-mail: the one the ID token (a JWT) names, or for a token that names none, one made from it. */
    private fun googleEmail(token: String) = runCatching {
        Json.parseToJsonElement(Base64.getUrlDecoder().decode(token.split('.')[1]).decodeToString()).jsonObject.str("email")
    }.getOrNull() ?: "google-${UUID.nameUUIDFromBytes(token.toByteArray()).toString().take(8)}@gmail.example"

    private fun basket(uuid: String) = baskets[uuid] ?: throw ApiError(404, "Basket not found")

    private fun pay(b: Basket) = if (b.paid || payments.pays(b.uuid)) {
        b.paid = true
        o("result_code" to "Authorised")
    } else {
        o("result_code" to "Refused")
    }

    private fun visibleOrders(r: Req) = orders.values.filter { order ->
        order.basket.paid && (order.basket.install == r.token || order.basket.uuid in r.install.imported ||
            order.uuid in r.install.shared || (r.install.account != null && order.basket.account == r.install.account))
    }

    /** Orders only shared with this install are shown to it but not cancelled or rescheduled by it. */
    private fun owns(r: Req, order: Order) = order.uuid !in r.install.shared || order.basket.install == r.token

    private fun byReference(r: Req, reference: String) =
        visibleOrders(r).find { it.reference == reference && owns(r, it) } ?: throw ApiError(404, "Order not found")

    /** A review is asked for once the visit has begun, under a token made from the order. */
    private fun reviewable(r: Req, token: String) = visibleOrders(r)
        .find { "review-${it.uuid}" == token && owns(r, it) && !it.cancelled && now() >= startOf(it) }
        ?: throw ApiError(404, "Review not found")

    private fun toReview(r: Req, order: Order) = order.reviewText == null && !order.cancelled && owns(r, order) && now() >= startOf(order)

    private fun startOf(order: Order) = order.date.atTime(slotTime(order.product, order.slot))
    private fun deadline(order: Order) = startOf(order).minusHours(CANCEL_HOURS)
    private fun cancellable(order: Order) = order.product.cancellable && !order.cancelled && now() < deadline(order)

    private fun book(r: Req): Any {
        val body = r.body ?: throw ApiError(400, "Missing body")
        val details = body["booking_details"] as JsonObject
        val personal = body["personal_details"] as JsonObject
        val basket = Basket(UUID.randomUUID().toString(), r.token, r.install.account, personal.str("email").orEmpty())
        fun refuse(message: String) = o("error" to message, "basket_uuid" to basket.uuid)
        if (basket.email.isBlank()) return refuse("Please enter your e-mail address")
        val p = product(details.str("product_id"))
        val main = details.str("upsell_order_uuid")?.let { orders[it] ?: throw ApiError(404, "Order not found") }
        val date = LocalDate.parse(details.str("chosen_date"))

        class Part(
            val product: Product, val date: LocalDate, val slot: String?, val items: List<Item>,
            val priced: List<Pair<Variant, BigDecimal>>, val language: String?, val addOn: Boolean = false,
        )
        fun part(
            product: Product, date: LocalDate, slot: String?, booked: JsonArray?, discountPct: BigDecimal?, language: String?,
            addOn: Boolean = false,
        ): Part {
            val priced = booked.orEmpty().map { it as JsonObject }.map { b ->
                val v = product.variant(b.str("product_variant_id")) ?: throw ApiError(400, "Unknown ticket type")
                val quantity = b.str("quantity")!!.toInt()
                val fee = if (b.str("offer_type") == "free_cancellation" && v.amount.signum() > 0) {
                    product.freeCancellationFee ?: throw ApiError(400, "Free cancellation is not offered")
                } else BigDecimal.ZERO
                Item(v, quantity) to (discounted(v.amount, discountPct) + fee).multiply(BigDecimal(quantity))
            }
            return Part(product, date, slot, priced.map { it.first }, priced.map { it.first.variant to it.second }, language, addOn)
        }
        val parts = mutableListOf(
            part(p, date, details.str("timeslot_id"), details["items"] as? JsonArray, null, details.str("selected_variant_language"))
        )
        val quantity = parts[0].items.sumOf { it.quantity }
        (details["package_details"] as? JsonArray).orEmpty().map { it as JsonObject }.forEach { d ->
            val child = product(d.str("product_id")).takeIf { c -> p.`package`.any { c.id in it.alternatives } }
                ?: throw ApiError(400, "Not part of this package")
            parts += Part(child, LocalDate.parse(d.str("booking_date")), d.str("timeslot_id"),
                listOf(Item(child.variants.first(), quantity)), emptyList(), null)
        }
        (details["addon_details"] as? JsonArray).orEmpty().map { it as JsonObject }.forEach { d ->
            val addon = product(d.str("product_id")).takeIf { it.id in p.addons } ?: throw ApiError(400, "Add-on not offered")
            parts += part(addon, date, d.str("timeslot_id")?.takeIf { addon.timeslots.isNotEmpty() }, d["variants"] as? JsonArray,
                null, null, addOn = true)
        }
        (details["combi_deal_details"] as? JsonObject)?.let { d ->
            val deal = catalogue.combi_deals
                .find { it.id == d.str("combi_deal_id") && it.product_id == p.id && it.combi_product_id == d.str("product_id") }
                ?: throw ApiError(400, "Combi deal not found")
            parts += part(product(deal.combi_product_id), LocalDate.parse(d.str("booking_date")), d.str("timeslot_id"),
                d["variants"] as? JsonArray, BigDecimal(deal.discount_pct), d.str("selected_variant_language"))
        }
        for (part in parts) {
            val count = part.items.sumOf { it.quantity }
            if (count < 1) return refuse("Please choose at least one ticket")
            if (count > part.product.max_tickets) return refuse("You can book at most ${part.product.max_tickets} tickets")
            if (!fits(part.product, part.date, part.slot, count)) return refuse("${part.product.title} is not available at the chosen time")
        }
        val subtotal = parts.flatMap { it.priced }.sumOf { it.second }
        val coupon = details.str("discount_code")?.let { code ->
            coupon(code, p, date) ?: return refuse("This discount code is not valid for this product")
        }
        val discount = when {
            coupon?.percentage != null -> subtotal.multiply(BigDecimal(coupon.percentage)).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
            coupon?.cash != null -> BigDecimal(coupon.cash).min(subtotal)
            else -> BigDecimal.ZERO
        }
        val total = subtotal - discount
        r.install.account?.let { accounts[it] = JsonObject(accounts[it].orEmpty() + personal) }
        val created = now()
        parts.forEachIndexed { i, part ->
            val share = if (subtotal.signum() == 0) BigDecimal.ZERO else
                total.multiply(part.priced.sumOf { it.second }).divide(subtotal, 2, RoundingMode.HALF_UP)
            basket.orders += Order(UUID.randomUUID().toString(), reference(), basket, part.product, part.date, part.slot,
                part.items, if (i == 0) main?.uuid else basket.orders.first().uuid.takeIf { part.addOn }, part.language, share, created)
        }
        baskets[basket.uuid] = basket
        basket.orders.forEach { orders[it.uuid] = it }
        basket.paid = total.signum() == 0
        return o("order_uuid" to basket.orders.first().uuid, "basket_uuid" to basket.uuid, "requires_payment" to !basket.paid,
            "price_eur" to total, "product_type" to p.type)
    }

    private fun reference() = (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")

    private fun importedOrder(order: Order) = o(
        "reference_id" to order.reference, "status" to if (order.cancelled) "cancelled" else "fulfilled",
        "customer" to o("email" to order.basket.email,
            "order_count" to orders.values.count { it.basket.paid && it.basket.email == order.basket.email }),
        "product" to o("title" to order.product.title, "image_url" to img("product", order.product.id),
            "city" to cityOf(order.product).let { o("id" to it.id, "name" to it.name, "in_name" to "in ${it.name}") }),
    )

    private fun trips(r: Req): Any {
        val mine = visibleOrders(r)
        return o(
            "trips" to mine.map { cityOf(it.product) }.distinctBy { it.id }.map { c ->
                o("id" to "city-${c.id}", "title" to c.name, "city_id" to c.id, "city_name_en" to c.name,
                    "city_image_url" to img("city", c.id))
            },
            "orders" to mine.map { order ->
                val p = order.product
                val slot = p.timeslots.find { slotId(p, it) == order.slot }
                val cancellable = cancellable(order) && owns(r, order)
                val v = venue(p.venue_id)
                // The PDF holds all the order's tickets, so only the install that owns the order gets it.
                val pdf = "${baseUrl}tickets/${order.uuid}.pdf".takeIf { !order.cancelled && owns(r, order) }
                o("id" to order.uuid, "trip_id" to "city-${cityOf(p).id}", "reference_id" to order.reference,
                    "main_trip_order_id" to order.main, "created" to order.created, "product_date" to startOf(order), "pdf_url" to pdf,
                    "card_info" to o("image_info" to o("image_64x64_url" to img("product", p.id)),
                        "full_date_label" to order.date.format(DAY_TEXT), "timeslot_label" to slot,
                        "summary_items" to order.items.map { o("text" to "${it.quantity} x ${it.variant.title}") },
                        "show_reschedule_label" to order.rescheduled),
                    "is_cancellable" to cancellable,
                    "review" to o("state" to "not_reviewed", "review_token" to "review-${order.uuid}", "rating" to order.rating,
                        "reviewer" to accounts[order.basket.account]?.str("first_name"))
                        .takeIf { toReview(r, order) },
                    "status" to if (order.cancelled) "cancelled" else "fulfilled",
                    "user_language_details" to o("title" to p.title,
                        "order_barcodes_id" to "barcodes-${order.uuid}".takeUnless { order.cancelled },
                        "modules" to listOfNotNull(
                            o("type" to "barcode-carousel").takeUnless { order.cancelled },
                            o("type" to "download-pdf", "is_printing_required" to p.printed_tickets).takeIf { pdf != null },
                            header(p.title, listOfNotNull(order.date.format(DAY_TEXT), slot).joinToString(", ")),
                            paragraph("${v.name}: ${p.must_know ?: p.description}"),
                            largeButton("Cancel booking", "order_cancellation/${order.reference}").takeIf { cancellable },
                            largeButton("Change date", "order_rescheduling/${order.reference}")
                                .takeIf { p.reschedulable && !order.rescheduled && !order.cancelled && owns(r, order) },
                        ) + v.downloads.mapIndexed { i, d ->
                            o("type" to "useful-download", "title" to d.title, "url" to img("download", "${v.id}-${i + 1}"),
                                "icon" to d.icon, "file_type" to "image")
                        },
                        "language_name" to (p.languages.find { it.code == order.language }?.name
                            ?: Locale.forLanguageTag(r.headers.getFirst("X-App-Language") ?: "en").getDisplayLanguage(Locale.ENGLISH))),
                    "is_shared_with_me" to (order.uuid in r.install.shared && order.basket.install != r.token))
            },
            "barcode_matrix" to mine.filter { !it.cancelled }.map { order ->
                val owner = owns(r, order)
                val tickets = order.tickets.filter { owner || r.install.shared[order.uuid]?.contains(it.first) != false }
                o("id" to "barcodes-${order.uuid}", "header_prefix" to "Ticket", "barcodes" to tickets.mapIndexed { i, (id, v) ->
                    o("ticket_id" to id, "title" to v.title, "subtitle" to order.product.title, "barcode_type" to "qrcode",
                        "barcode_data" to id, "label" to "Ticket ${i + 1} of ${tickets.size}", "text" to order.reference,
                        "is_shared_by_me" to (owner && id in order.sharedTickets))
                })
            },
        )
    }

    private fun rescheduleAvailability(r: Req): Any {
        val order = byReference(r, r.need("order_reference_id"))
        val p = order.product
        val open = p.reschedulable && !order.rescheduled && !order.cancelled && now() < deadline(order)
        return o("title" to p.title, "current_date_iso8601" to "${order.date}",
            "current_timeslot" to p.timeslots.find { slotId(p, it) == order.slot }, "current_timeslot_id" to order.slot,
            "active_temporary_event_info" to emptyList<Any>(),
            "date_picker" to if (open) o("month_details" to months(dates(today(), today().plusDays(HORIZON)), "day_details") { d ->
                o("day_of_week" to d.format(DAY_OF_WEEK), "day_of_month" to "${d.dayOfMonth}", "date_iso8601" to "$d",
                    "has_availability" to (availability(p, d, order.quantity) == AVAILABLE),
                    "timeslots" to p.timeslots.filter { fits(p, d, slotId(p, it), order.quantity) }
                        .map { o("id" to slotId(p, it), "title" to it) }.takeIf { p.timeslots.isNotEmpty() },
                    "opening_hours" to p.timeslots)
            }) else null)
    }

    // endregion

    // region checkout

    private fun availability(r: Req): Any {
        val p = product(r.q("product_id"))
        val ids = r.q("variant_ids")?.split(',').orEmpty()
        if (ids.any { p.variant(it) == null }) throw ApiError(400, "Unknown ticket type")
        val qty = quantity(r.q("variant_quantity"))
        return o("availability" to (listOf(p) + p.`package`.map { product(it.product_id) }).map { x ->
            o("product_id" to x.id, "dates" to dates(LocalDate.parse(r.need("from_date")), LocalDate.parse(r.need("to_date")))
                .filter { availability(x, it, qty) == AVAILABLE }
                .map { d ->
                    o("date" to "$d", "timeslots" to x.timeslots.takeIf { it.isNotEmpty() }?.map {
                        o("id" to slotId(x, it), "title" to it, "enabled" to open(x, d, slotId(x, it), qty))
                    })
                })
        })
    }

    private fun productDetails(r: Req): Any {
        val p = product(r.q("product_id"))
        val date = r.q("chosen_date")?.let(LocalDate::parse)
        val slot = r.q("timeslot_id")?.also { id -> p.timeslots.find { slotId(p, it) == id } ?: throw ApiError(400, "Unknown timeslot") }
        val deal = r.q("combi_deal_id")?.let { id ->
            catalogue.combi_deals.find { it.id == id && it.combi_product_id == p.id } ?: throw ApiError(404, "Combi deal not found")
        }
        // A package is booked in one step, so its tickets come with the first answer; other products need their choices first.
        val ready = p.`package`.isNotEmpty() ||
            date != null && (p.timeslots.isEmpty() || slot != null) && (p.languages.isEmpty() || r.q("variant_language") != null)
        val deadline = date?.takeIf { p.cancellable }?.atTime(slotTime(p, slot))?.minusHours(CANCEL_HOURS)
        return o(
            "title" to p.title, "venue_id" to p.venue_id, "city_id" to venue(p.venue_id).city_id, "must_know_info" to p.must_know,
            "cancellation_deadline_iso_datetime" to deadline, "default_cancellation_deadline_iso_datetime" to deadline,
            "variant_languages" to p.languages.takeIf { it.isNotEmpty() }?.map { o("code" to it.code, "name" to it.name) },
            "checkout_date_picker" to o("months" to months(dates(today(), today().plusDays(HORIZON)), "date_details") { d ->
                dateDetail(r, d, availability(p, d), p.fromPrice)
            }).takeIf { p.`package`.isEmpty() },
            "timeslot_step_title" to "Choose a time",
            "timeslots" to date?.let { d -> p.timeslots.takeIf { it.isNotEmpty() }?.map { timeslot(p, d, it) } },
            "product_variants" to if (ready) {
                p.variants.map { variant(r, p, it, date?.let { d -> left(p, d, slot) } ?: p.capacity, deal?.discount_pct?.let(::BigDecimal)) }
            } else null,
            "addon_products" to date?.let { d ->
                p.addons.map(::product).map { a ->
                    o("id" to a.id, "title" to a.title, "tagline" to a.tagline, "thumbnail" to img("product", a.id),
                        "has_timeslots" to a.timeslots.isNotEmpty(), "variant_languages" to a.languages.map { o("code" to it.code, "name" to it.name) },
                        "timeslots" to a.timeslots.map { slotId(a, it) to it }.ifEmpty { listOf("" to "") }
                            .filter { (id, _) -> open(a, d, id.ifEmpty { null }, 1) }.map { (id, title) ->
                                val left = left(a, d, id.ifEmpty { null })
                                o("id" to id, "title" to title, "max_tickets" to left, "variants" to a.variants.map { v ->
                                    o("id" to v.id, "title" to v.title, "description" to v.description, "max_tickets" to left,
                                        "offers" to offers(r, a, v, null), "languages" to a.languages.map { it.code })
                                })
                            })
                }
            },
            "max_tickets_per_order" to p.max_tickets,
            "package_product_details" to p.`package`.takeIf { it.isNotEmpty() }?.map { item ->
                val c = product(item.product_id)
                o("id" to c.id, "title" to c.title, "simple_title" to c.title.substringAfter(": "), "uses_arrival_date" to false,
                    "thumbnail" to img("product", c.id), "product_type" to c.type, "has_alternatives" to (item.alternatives.size > 1))
            },
            "hero_image_url" to img("product", p.id), "thumbnail" to img("product", p.id), "product_type" to p.type,
            "has_combi_deals" to catalogue.combi_deals.any { it.product_id == p.id },
        )
    }

    private fun variant(r: Req, p: Product, v: Variant, left: Int, discountPct: BigDecimal?): Map<String, Any?> =
        o("id" to v.id, "title" to v.title, "description" to v.description, "min_tickets" to v.min,
            "max_tickets" to minOf(left, p.max_tickets).coerceAtLeast(0), "offers" to offers(r, p, v, discountPct),
            "valid_with" to emptyList<String>(), "is_addon" to false)

    private fun offers(r: Req, p: Product, v: Variant, discountPct: BigDecimal?): Map<String, Any?> {
        val base = discounted(v.amount, discountPct)
        return o(
            "base" to o("retail_price" to r.money(base), "display_price" to r.money(base), "booking_fee" to r.money(BigDecimal.ZERO),
                "prediscount_price" to discountPct?.let { r.money(v.amount) }, "is_flexible" to false),
            "free_cancellation" to p.freeCancellationFee?.takeIf { v.amount.signum() > 0 }
                ?.let { o("retail_price" to r.money(base + it), "is_flexible" to true) },
        )
    }

    private fun timeslot(p: Product, d: LocalDate, time: String) = left(p, d, slotId(p, time)).let { left ->
        o("id" to slotId(p, time), "title" to time, "enabled" to (open(p, d, slotId(p, time), 1) && availability(p, d) != CLOSED),
            "date_summary" to d.format(DAY_TEXT), "max_tickets" to left.coerceAtLeast(0))
    }

    private fun dateDetail(r: Req, d: LocalDate, availability: String, price: BigDecimal?) = o(
        "availability" to availability, "day_of_week" to d.format(DAY_OF_WEEK), "day_of_month" to "${d.dayOfMonth}",
        "date_iso8601" to "$d", "date_summary" to d.format(DAY_TEXT),
        "price_formatted" to price?.takeIf { availability == AVAILABLE }?.let { r.price(it) },
    )

    private fun combiDeals(r: Req): Any {
        val p = product(r.q("product_id"))
        val date = LocalDate.parse(r.need("booking_date"))
        return o("title" to "Combine and save", "subtitle" to "Add another experience near ${venue(p.venue_id).name}",
            "combi_deals" to catalogue.combi_deals.filter { it.product_id == p.id }.map { it to product(it.combi_product_id) }
                .filter { (_, c) -> availability(c, date) == AVAILABLE }
                .map { (deal, c) ->
                    val pct = BigDecimal(deal.discount_pct)
                    o("id" to deal.id, "combi_product_id" to c.id, "title" to c.title,
                        "distance_label" to "%.1f km".format(Locale.ENGLISH, km(venue(p.venue_id), venue(c.venue_id))),
                        "image_url" to img("product", c.id), "discount_pct" to pct, "price" to r.price(discounted(c.fromPrice, pct)),
                        "prediscount_price" to r.price(c.fromPrice),
                        "variant_languages" to c.languages.takeIf { it.isNotEmpty() }?.map { o("code" to it.code, "name" to it.name) },
                        "uses_timeslots" to c.timeslots.isNotEmpty(),
                        "rating" to c.stars?.let { o("num_reviews" to "${c.reviews.size}", "stars" to it) })
                })
    }

    private fun packageItem(r: Req): PackageItem {
        val pkg = product(r.q("package_id"))
        return pkg.`package`.find { r.q("product_id") in it.alternatives } ?: throw ApiError(404, "Not part of this package")
    }

    private fun packageOptions(r: Req): Any {
        val item = packageItem(r)
        val date = LocalDate.parse(r.need("booking_date"))
        val qty = quantity(r.q("variants_quantity"))
        val base = product(item.product_id)
        return o("ticket_options" to item.alternatives.map(::product).map { alt ->
            o("product_id" to alt.id, "title" to alt.title, "app_url" to app("product/${alt.id}"),
                "additional_cost" to (alt.fromPrice - base.fromPrice).takeIf { it.signum() > 0 }?.let { r.money(it) },
                "timeslot_info" to alt.timeslots.takeIf { it.isNotEmpty() }?.let { times ->
                    o("must_know_info" to alt.must_know, "timeslot_step_text" to "Choose a time",
                        "timeslots" to times.map { timeslot(alt, date, it) })
                },
                "is_sold_out" to (availability(alt, date, qty) != AVAILABLE))
        })
    }

    private fun addonVariants(r: Req): Any {
        val order = orders[r.need("upsell_order_uuid")] ?: throw ApiError(404, "Order not found")
        val addon = product(r.need("addon_info_id")).takeIf { it.id in order.product.addons }
            ?: throw ApiError(404, "This add-on is not offered for the order")
        val slot = addon.timeslots.firstOrNull { open(addon, order.date, slotId(addon, it), 1) }
        return o("product_title" to addon.title, "product_id" to addon.id, "venue_id" to addon.venue_id,
            "city_id" to venue(addon.venue_id).city_id, "thumbnail" to img("product", addon.id), "product_date" to "${order.date}",
            "timeslot" to slot, "timeslot_id" to slot?.let { slotId(addon, it) },
            "product_variants" to addon.variants.map {
                variant(r, addon, it, left(addon, order.date, slot?.let { s -> slotId(addon, s) }), null)
            },
            "summary_variants" to emptyList<Any>(), "addon_groups" to emptyList<Any>(), "max_tickets_per_order" to addon.max_tickets)
    }

    private fun coupon(code: String, p: Product, date: LocalDate?) = catalogue.coupons.find {
        it.code.equals(code.trim(), ignoreCase = true) && (it.product_ids.isEmpty() || p.id in it.product_ids) &&
            (it.valid_until == null || (date ?: today()) <= LocalDate.parse(it.valid_until))
    }

    // endregion

    // region availability

    private fun today(): LocalDate = LocalDate.now(clock)
    private fun now(): LocalDateTime = LocalDateTime.now(clock)

    private fun slotId(p: Product, time: String) = "${p.id}-${time.replace(":", "")}"
    private fun slotTime(p: Product, slot: String?): LocalTime =
        p.timeslots.find { slotId(p, it) == slot }?.let(LocalTime::parse) ?: LocalTime.MIDNIGHT

    private fun left(p: Product, d: LocalDate, slot: String?) = p.capacity - orders.values
        .filter { it.product.id == p.id && it.date == d && it.slot == slot && it.basket.paid && !it.cancelled }
        .sumOf { it.quantity }

    /** A timeslot (or, for products without timeslots, the day) that has not begun and has room for qty tickets. */
    private fun open(p: Product, d: LocalDate, slot: String?, qty: Int) =
        left(p, d, slot) >= qty && (if (slot == null) d >= today() else d.atTime(slotTime(p, slot)) > now())

    private fun availability(p: Product, d: LocalDate, qty: Int = 1) = when {
        d < today() || d > today().plusDays(HORIZON) || d.dayOfWeek.value in p.closed_weekdays -> CLOSED
        p.timeslots.map { slotId(p, it) }.ifEmpty { listOf(null) }.none { open(p, d, it, qty) } -> "sold_out"
        else -> AVAILABLE
    }

    private fun fits(p: Product, d: LocalDate, slot: String?, qty: Int) = availability(p, d, qty) == AVAILABLE &&
        (if (p.timeslots.isEmpty()) slot == null else p.timeslots.any { slotId(p, it) == slot }) && open(p, d, slot, qty)

    private fun quantity(quantities: String?) =
        quantities?.split(',')?.filter { it.isNotBlank() }?.sumOf { it.trim().toInt() }?.coerceAtLeast(1) ?: 1

    private fun dates(from: LocalDate, to: LocalDate) = generateSequence(from) { it.plusDays(1) }.takeWhile { it <= to }.toList()

    private fun months(dates: List<LocalDate>, daysKey: String, day: (LocalDate) -> Map<String, Any?>) =
        dates.groupBy { YearMonth.from(it) }
            .map { (month, days) -> o("month_summary" to month.format(MONTH_TEXT), daysKey to days.map(day)) }

    private fun discounted(amount: BigDecimal, pct: BigDecimal?) = pct?.let {
        amount.multiply(BigDecimal(100) - it).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
    } ?: amount

    // endregion

    // region catalogue pages

    private fun product(id: String?) = catalogue.products.find { it.id == id } ?: throw ApiError(404, "Product not found")
    private fun venue(id: String?) = place(catalogue.venues, id, "Venue")
    private fun place(places: List<Place>, id: String?, kind: String) =
        places.find { it.id == id } ?: throw ApiError(404, "$kind not found")
    private fun cityOf(p: Product) = place(catalogue.cities, venue(p.venue_id).city_id, "City")
    private fun productsAt(v: Place) = catalogue.products.filter { it.venue_id == v.id }
    private fun productsIn(c: Place) = catalogue.products.filter { venue(it.venue_id).city_id == c.id }
    private fun location(v: Place) = o("latitude" to v.lat, "longitude" to v.lng)
    private fun bounds(places: List<Place>) = o(
        "north_east" to o("latitude" to places.maxOf { it.lat!! } + PAD, "longitude" to places.maxOf { it.lng!! } + PAD),
        "south_west" to o("latitude" to places.minOf { it.lat!! } - PAD, "longitude" to places.minOf { it.lng!! } - PAD))

    private fun reviewed(kind: String, id: String) = when (kind) {
        "product" -> listOf(product(id))
        "venue" -> productsAt(venue(id))
        else -> throw ApiError(404, "Not found")
    }

    private fun reviewMedia(products: List<Product>) = products.flatMap { it.reviews }.flatMap { rv ->
        (1..rv.photos).map { n ->
            o("review_id" to rv.id, "thumbnail_url" to img("review", "${rv.id}-$n"), "url" to img("review", "${rv.id}-$n"), "type" to "image")
        }
    }

    private fun img(kind: String, id: String) = "${baseUrl}images/$kind-$id.png"
    private fun squareImage(kind: String, id: String) = o("type" to "header-square-image", "image_url" to img(kind, id))
    private fun app(path: String) = "tiqetsapp:$path"
    private fun header(title: String, subtitle: String? = null) = o("type" to "header", "title" to title, "subtitle" to subtitle)
    private fun paragraph(text: String) = o("type" to "paragraph", "text" to text)
    private fun largeButton(title: String, path: String) =
        o("type" to "large-button", "title" to title, "app_url" to app(path), "style" to "plain")

    private fun card(r: Req, p: Product) = o(
        "type" to "product-card2-medium", "image_url" to img("product", p.id), "supertitle" to cityOf(p).name, "title" to p.title,
        "stars" to p.stars, "num_reviews" to p.reviews.size.takeIf { it > 0 }?.toString(), "from_label" to "from",
        "price" to r.price(p.fromPrice), "app_url" to app("product/${p.id}"), "wishlist_id" to "product-${p.id}",
        "wishlist_type" to "product",
    )

    private fun carousel(r: Req, title: String, products: List<Product>, more: String? = null) = o(
        "type" to "product-card2-medium-carousel", "title" to title, "items" to products.map { card(r, it) },
        "button_title" to more?.let { "See all" }, "button_app_url" to more?.let(::app),
    )

    private fun cityCarousel(title: String, cities: List<Place>) = o("type" to "city-card-carousel", "title" to title,
        "items" to cities.map { o("app_url" to app("city/${it.id}"), "image_url" to img("city", it.id), "title" to it.name,
            "subtitle" to place(catalogue.countries, it.country_id, "Country").name) })

    private fun cityModules(r: Req, c: Place): List<Any> {
        val venues = catalogue.venues.filter { it.city_id == c.id }
        return listOfNotNull(
            header(c.name, place(catalogue.countries, c.country_id, "Country").name), paragraph(c.description),
            o("type" to "blurb-carousel", "title" to "Good to know",
                "items" to c.blurbs.map { o("title" to it.title, "text" to it.text) }).takeIf { c.blurbs.isNotEmpty() },
            carousel(r, "Top attractions in ${c.name}", productsIn(c), "sortable_items/city-${c.id}?title=${c.name}"),
            header("Places to visit"),
        ) + venues.map { v ->
            o("type" to "product-card2-medium", "image_url" to img("venue", v.id), "supertitle" to c.name, "title" to v.name,
                "app_url" to app("venue/${v.id}"), "wishlist_id" to "venue-${v.id}", "wishlist_type" to "venue")
        } + catalogue.content_guides.filter { it.city_id == c.id }.map {
            largeButton(it.title, "content_guide/${it.id}?title=${it.title}")
        }
    }

    private fun simplePage(r: Req, infoKey: String, place: Place, kind: String, cities: List<Place>) = o(
        "app_url_path" to "$kind/${place.id}", infoKey to o("title" to place.name, "name_en" to place.name),
        "hero_header" to o("type" to "hero-header", "title" to place.name, "image_url" to img(kind, place.id)),
        "modules" to listOf(paragraph(place.description), cityCarousel("Cities", cities),
            carousel(r, "Top attractions", cities.flatMap { productsIn(it) }, "sortable_items/$kind-${place.id}?title=${place.name}")),
    )

    private fun productPage(r: Req, simplified: Boolean): Any {
        val p = product(r.q("product_id"))
        val upsell = r.q("upsell_order_uuid")?.let { orders[it] }
        val v = venue(p.venue_id)
        val images = listOf(img("product", p.id)) + p.reviews.flatMap { rv -> (1..rv.photos).map { img("review", "${rv.id}-$it") } }
        val bookable = dates(today(), today().plusDays(HORIZON)).any { availability(p, it) == AVAILABLE }
        return o(
            "app_url_path" to "product/${p.id}", "share_url" to "${baseUrl}product/${p.id}", "title" to p.title,
            "city_id" to v.city_id, "product_type" to p.type, "wishlist_id" to "product-${p.id}",
            "modules" to listOfNotNull(
                o("type" to "image-slider2", "images" to images.map { o("image_url" to it, "fullscreen_image_url" to it) }),
                o("type" to "product-title", "title" to p.title, "text" to p.tagline, "price" to r.price(p.fromPrice),
                    "star_rating" to p.stars, "reviews" to "${p.reviews.size} reviews"),
                reviewMedia(listOf(p)).takeIf { it.isNotEmpty() }
                    ?.let { o("type" to "review-media-carousel", "media" to it.take(4), "total_count" to it.size) },
                header("About").takeUnless { simplified }, paragraph(p.description).takeUnless { simplified },
                p.must_know?.let(::paragraph), header("Where"), paragraph("${v.name}, ${cityOf(p).name}"),
            ),
            "checkout_button" to o("enabled" to bookable, "message" to "Choose date",
                "checkout_disabled_message" to "Not available in the coming weeks",
                "app_url" to app("checkout/${p.id}" + (upsell?.let { "?upsell_order_uuid=${it.uuid}" } ?: ""))),
            "refund_policy" to when {
                p.freeCancellationFee != null -> "options-offered"
                p.cancellable -> "refundable"
                else -> "cancellation-not-possible"
            },
            "contains_exhibitions" to catalogue.exhibitions.any { it.venue_id == v.id },
        )
    }

    private fun venuePage(r: Req): Any {
        val v = venue(r.q("venue_id"))
        val from = r.q("booking_date")?.let(LocalDate::parse) ?: today()
        val until = r.q("last_visible_date")?.let(LocalDate::parse) ?: today().plusDays(HORIZON)
        val exhibitions = catalogue.exhibitions.filter { it.venue_id == v.id }
        return o("title" to v.name, "app_url_path" to "venue/${v.id}", "share_url" to "${baseUrl}venue/${v.id}",
            "hero_header" to o("images" to listOf(img("venue", v.id)).map { o("image_url" to it, "fullscreen_image_url" to it) }),
            "modules" to listOf(header(v.name, place(catalogue.cities, v.city_id, "City").name), paragraph(v.description),
                o("type" to "date-picker", "months" to months(dates(today(), today().plusDays(HORIZON)), "date_details") { d ->
                    o("day_of_month" to "${d.dayOfMonth}", "day_of_week" to d.format(DAY_OF_WEEK), "date_iso8601" to "$d",
                        "is_highlighted" to (d.dayOfWeek.value >= 6))
                })) +
                productsAt(v).map { venueProductCard2(r, it, from, until) } +
                exhibitions.map { largeButton(it.name, "exhibition/${it.id}?venue_id=${v.id}") },
            "contains_exhibitions" to exhibitions.isNotEmpty(), "wishlist_id" to "venue-${v.id}")
    }

    private fun venueProductCard(r: Req, p: Product, from: LocalDate, until: LocalDate): Map<String, Any?> {
        val next = dates(from, until).firstOrNull { availability(p, it) == AVAILABLE }
        return o("type" to "venue-product-card", "image_url" to img("product", p.id),
            "availability_type" to if (next != null) "available" else "unavailable",
            "availability_text" to availabilityText(next, from),
            "title" to p.title, "tagline" to p.tagline, "stars" to p.stars, "num_reviews" to "${p.reviews.size}",
            "app_url" to app("product/${p.id}"), "price_title" to "from", "price" to r.price(p.fromPrice))
    }

    /** The text that says whether a product is bookable on [from], on a later day [next], or not at all. */
    private fun availabilityText(next: LocalDate?, from: LocalDate) =
        next?.let { if (it == from) "Available" else "Next available ${it.format(DAY_TEXT)}" } ?: "Not available"

    /** A venue's product card in the form that the venue page's compare check boxes are shown on. */
    private fun venueProductCard2(r: Req, p: Product, from: LocalDate, until: LocalDate): Map<String, Any?> {
        val next = dates(from, until).firstOrNull { availability(p, it) == AVAILABLE }
        return o("type" to "venue-product-card2", "product_id" to p.id, "is_package" to p.`package`.isNotEmpty(),
            "image_url" to img("product", p.id), "title" to p.title,
            "availability" to o("text" to availabilityText(next, from), "type" to if (next == from) "available" else if (next != null) "available_warning" else "unavailable"),
            "details" to p.`package`.map { product(it.product_id).title }.ifEmpty { listOf(p.tagline) } + p.languages.map { it.name },
            "rating" to p.stars?.let { o("stars" to it, "num_reviews" to "${p.reviews.size}") },
            "price" to r.price(p.fromPrice), "app_url" to app("product/${p.id}"))
    }

    private fun wishListItem(r: Req, id: String): Map<String, Any?>? {
        val kind = id.substringBeforeLast('-')
        val key = id.substringAfterLast('-')
        val p = catalogue.products.find { kind == "product" && it.id == key }
        val found = when (kind) {
            "venue" -> catalogue.venues
            "exhibition" -> catalogue.exhibitions
            else -> emptyList()
        }.find { it.id == key }
        val title = p?.title ?: found?.name ?: return null
        val subtitle = p?.let { cityOf(it).name } ?: found?.venue_id?.let { venue(it).name }
            ?: place(catalogue.cities, found?.city_id, "City").name
        return o("type" to "wish-list-item", "image_url" to img(kind, key), "title" to title, "subtitle" to subtitle,
            "stars" to p?.stars, "num_reviews" to p?.reviews?.size?.toString(), "price" to p?.let { r.price(it.fromPrice) },
            "app_url" to app("$kind/$key"), "wishlist_id" to id, "wishlist_type" to if (kind == "exhibition") "temporary-event" else kind)
    }

    private fun sortableItems(r: Req, name: String?): Any {
        val here = r.headers.getFirst("Last-Known-Location")?.split(',')?.map { it.trim().toDouble() }
        val (kind, id) = (name ?: "nearby-").substringBefore('-') to name?.substringAfter('-', "")
        val (title, products) = when (kind) {
            "nearby" -> "Nearby" to catalogue.products.filter {
                km(venue(it.venue_id), Place("", "", lat = (here ?: throw ApiError(400, "Location unknown"))[0], lng = here[1])) < NEARBY_KM
            }
            "all" -> "Top experiences" to catalogue.products
            "city" -> place(catalogue.cities, id, "City").let { it.name to productsIn(it) }
            "country", "region" -> (if (kind == "country") catalogue.countries else catalogue.regions).let { list ->
                place(list, id, "Place").let { area ->
                    area.name to catalogue.products.filter { cityOf(it).let { c -> c.country_id == area.id || c.region_id == area.id } }
                }
            }
            "venue" -> venue(id).let { it.name to productsAt(it) }
            else -> throw ApiError(404, "List not found")
        }
        val shown = products.filter { p -> r.q("experience_type").let { it == null || it == p.type } }
        fun tags(p: Product) =
            o("selection" to o("type" to listOf(p.type)), "toggle" to listOfNotNull("free_cancellation".takeIf { p.cancellable }))
        val venues = shown.map { venue(it.venue_id) }
        return o(
            "title" to title, "items_type" to when (kind) { "nearby" -> "nearby"; "all" -> "worldwide"; else -> "destination" },
            "entity_type" to kind,
            "sorting_options" to listOfNotNull(o("title" to "Distance", "sort_field" to "distance").takeIf { here != null },
                o("title" to "Rating", "sort_field" to "rating"), o("title" to "Price", "sort_field" to "price")),
            "filters" to listOf(
                o("title" to "Type", "action" to o("type" to "selection", "key" to "type", "analytics_key" to "type",
                    "options" to shown.map { it.type }.distinct()
                        .map { o("id" to it, "analytics_id" to it, "title" to (catalogue.product_types[it] ?: it)) })),
                o("title" to "Free cancellation", "action" to o("type" to "toggle", "id" to "free_cancellation",
                    "analytics_key" to "free_cancellation", "analytics_id" to "free_cancellation")),
            ),
            // The app lists the items ascending by the chosen option's key: the best rated, the cheapest, the nearest first.
            "items" to shown.map { p ->
                o("sort_fields" to listOfNotNull("rating" to -(p.stars ?: 0f), "price" to p.fromPrice.toFloat(),
                    here?.let { "distance" to km(venue(p.venue_id), Place("", "", lat = it[0], lng = it[1])).toFloat() }).toMap(),
                    "tags" to tags(p), "module" to card(r, p))
            },
            "map" to venues.takeIf { it.isNotEmpty() }?.let {
                o("bounds" to bounds(it),
                    "locations" to shown.groupBy { it.venue_id }
                        .map { (v, ps) -> o("coordinate" to location(venue(v)), "item_ids" to ps.map { p -> p.id }) },
                    "items" to shown.map { p -> o("id" to p.id, "tags" to tags(p), "module" to card(r, p)) })
            },
        )
    }

    private fun search(r: Req): Any {
        val query = r.q("query")?.trim()?.lowercase()
        fun item(title: String, subtitle: String, path: String, drawable: Map<String, Any?>) = o("type" to "search-result-item",
            "title" to title, "subtitle" to subtitle, "app_url" to app(path), "app_path" to path, "drawable" to drawable)
        fun cityItem(c: Place) = item(c.name, place(catalogue.countries, c.country_id, "Country").name, "city/${c.id}",
            o("type" to "icon", "value" to "pin"))
        fun venueItem(v: Place) = item(v.name, place(catalogue.cities, v.city_id, "City").name, "venue/${v.id}",
            o("type" to "image", "value" to img("venue", v.id)))
        fun productItem(p: Product) = item(p.title, cityOf(p).name, "product/${p.id}",
            o("type" to "image", "value" to img("product", p.id)))
        fun section(title: String, clear: Boolean = false) =
            o("type" to "search-section-header", "title" to title, "show_clear_button" to clear)
        if (query.isNullOrEmpty()) {
            val visited = r.headers.getFirst("X-Visited-Search-Paths").orEmpty().split(' ').reversed().distinct().mapNotNull { path ->
                val (kind, id) = path.substringBefore('/') to path.substringAfter('/')
                when (kind) {
                    "city" -> catalogue.cities.find { it.id == id }?.let(::cityItem)
                    "venue" -> catalogue.venues.find { it.id == id }?.let(::venueItem)
                    "product" -> catalogue.products.find { it.id == id }?.let(::productItem)
                    else -> null
                }
            }
            return o("filters" to emptyList<Any>(),
                "modules" to (if (visited.isEmpty()) emptyList() else listOf(section("Recently viewed", true)) + visited) +
                section("Popular destinations") + catalogue.cities.map(::cityItem))
        }
        val cities = catalogue.cities.filter { query in it.name.lowercase() }
        val attractions = catalogue.venues.filter { query in it.name.lowercase() }.map(::venueItem) +
            catalogue.products.filter { query in it.title.lowercase() || query in it.tagline.lowercase() }.map(::productItem)
        val filter = r.q("filter_value")
        val modules = (if (filter == null || filter == "destinations") cities.map(::cityItem) else emptyList()) +
            (if (filter == null || filter == "attractions") attractions else emptyList())
        return o(
            "filters" to listOfNotNull(
                o("icon" to "pin", "title" to "Destinations", "value" to "destinations")
                    .takeIf { cities.isNotEmpty() || filter == "destinations" },
                o("icon" to "temple", "title" to "Attractions", "value" to "attractions")
                    .takeIf { attractions.isNotEmpty() || filter == "attractions" }),
            "modules" to modules.ifEmpty {
                listOf(o("type" to "search-no-results-message", "title" to "No results for \"${r.q("query")}\"",
                    "messages" to listOf("Check the spelling", "Search for a city or an attraction")))
            },
        )
    }

    private fun reviews(r: Req, products: List<Product>): Any {
        val all = products.flatMap { p -> p.reviews.map { p to it } }
        val byRating = r.q("sort_by") == "rating"
        val sorted = all.sortedBy { (_, rv) -> if (byRating) "${rv.stars}${rv.date}" else rv.date }
            .let { if (r.q("sort_direction") == "asc") it else it.reversed() }
        val page = (r.q("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val stars = all.takeIf { it.isNotEmpty() }?.map { it.second.stars }?.average()?.toFloat()
        return o(
            "star_rating" to stars, "star_rating_text" to stars?.let { "%.1f / 5 (%d reviews)".format(Locale.ENGLISH, it, all.size) },
            "sorting_options" to listOf(o("title" to "Most recent", "sort_field" to "date", "direction" to "desc"),
                o("title" to "Highest rated", "sort_field" to "rating", "direction" to "desc"),
                o("title" to "Lowest rated", "sort_field" to "rating", "direction" to "asc")),
            "modules" to sorted.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map { (p, rv) ->
                o("type" to "review2", "title" to rv.reviewer, "subtitle" to "${rv.date} - ${p.title}", "country_code" to rv.country,
                    "stars" to rv.stars, "stars_label" to "${rv.stars}/5", "body" to rv.body)
            },
            "has_next_page" to (page * PAGE_SIZE < sorted.size),
        )
    }

    /** The order's tickets as a one-page PDF: what, when and where, then a line per ticket with its code. */
    private fun ticketsPdf(order: Order): ByteArray {
        val p = order.product
        val lines = listOf(p.title, listOfNotNull(order.date.format(DAY_TEXT), p.timeslots.find { slotId(p, it) == order.slot })
            .joinToString(", "), "${venue(p.venue_id).name}, ${cityOf(p).name}", "Booking ${order.reference}") +
            order.tickets.mapIndexed { i, (id, v) -> "Ticket ${i + 1} of ${order.quantity}: ${v.title}  $id" }
        val text = lines.mapIndexed { i, line ->
            "BT /F1 ${if (i == 0) 18 else 12} Tf 50 ${790 - 24 * i} Td (${line.replace(Regex("[()\\\\]")) { "\\" + it.value }}) Tj ET"
        }.joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
        )
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return pdf.toString().toByteArray(Charsets.ISO_8859_1)
    }

    private fun image(name: String): ByteArray {
        val picture = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        picture.createGraphics().apply {
            color = Color(Color.HSBtoRGB((name.hashCode() and 0xff) / 255f, 0.3f, 0.85f))
            fillRect(0, 0, 64, 64)
            dispose()
        }
        return ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
    }

    // endregion

    /** The login link the stand-in last "mailed" to this address, as the app's verify_email link carries it. */
    @Synchronized
    fun loginTokenFor(email: String): String? = loginMails.entries.lastOrNull { it.value == email.lowercase() }?.key

    /** What the stand-in keeps for an install token, or null if that install never called. */
    @Synchronized
    fun install(token: String): Install? = installs[token]

    /** Changes the upgrade wall that settings/config answers (by default it asks for no upgrade). */
    @Synchronized
    fun setUpgradeWall(suggestVersion: Long, forceVersion: Long?) {
        catalogue.config.suggest_upgrade_version = suggestVersion
        catalogue.config.force_upgrade_version = forceVersion
    }

    fun stop() = http.stop(0)

    companion object {
        private const val AVAILABLE = "available"
        private const val CLOSED = "closed"
        private const val HORIZON = 60L
        private const val CANCEL_HOURS = 24L
        private const val NEARBY_KM = 50.0
        private const val PAD = 0.01
        private const val PAGE_SIZE = 5
        private val DAY_OF_WEEK = DateTimeFormatter.ofPattern("EEE", Locale.ENGLISH)
        private val DAY_TEXT = DateTimeFormatter.ofPattern("EEE d MMM yyyy", Locale.ENGLISH)
        private val DATE_TIME_TEXT = DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm", Locale.ENGLISH)
        private val MONTH_TEXT = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)

        /** Starts the stand-in on 127.0.0.1 at a free port; the catalogue path is relative to the project root. */
        fun start(catalogue: File = File("stubs/server/catalogue.json"), clock: Clock = Clock.systemDefaultZone()): ApiServer =
            ApiServer(Catalogue.read(catalogue), clock).apply {
                http.createContext("/", ::handle)
                http.start()
            }

        private fun parseQuery(raw: String?): Map<String, List<String>> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
            .map { it.split('=', limit = 2) }
            .groupBy({ URLDecoder.decode(it[0], Charsets.UTF_8) }, { URLDecoder.decode(it.getOrElse(1) { "" }, Charsets.UTF_8) })

        private fun JsonObject?.str(name: String) = (this?.get(name) as? JsonPrimitive)?.contentOrNull

        private fun km(a: Place, b: Place): Double {
            val dLat = (b.lat!! - a.lat!!) * 111.0
            val dLng = (b.lng!! - a.lng!!) * 111.0 * cos(Math.toRadians((a.lat + b.lat) / 2))
            return sqrt(dLat * dLat + dLng * dLng)
        }
    }
}

/** Start command: runs the stand-in until the process ends and prints the base URL to write into BASE_URL. */
fun main(args: Array<String>) {
    val server = ApiServer.start(args.firstOrNull()?.let(::File) ?: File("stubs/server/catalogue.json"))
    println(server.baseUrl)
}
