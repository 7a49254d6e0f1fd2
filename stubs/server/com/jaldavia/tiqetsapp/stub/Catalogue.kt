// Stand-in for the data behind the app's API server (see ApiServer.kt): the catalogue that
// stubs/server/catalogue.json holds, and the JSON helpers the stand-in builds its answers with.
package com.jaldavia.tiqetsapp.stub

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.io.File
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Serializable
class Catalogue(
    val home_title: String,
    val currencies: Map<String, String>,
    val config: Config,
    val payment_methods: List<JsonObject>,
    val product_types: Map<String, String>,
    val cancellation_reasons: List<Reason>,
    val countries: List<Place>,
    val regions: List<Place>,
    val cities: List<Place>,
    val venues: List<Place>,
    val exhibitions: List<Place>,
    val products: List<Product>,
    val combi_deals: List<CombiDeal>,
    val coupons: List<Coupon>,
    val content_guides: List<Guide>,
) {
    companion object {
        fun read(file: File): Catalogue = Json { ignoreUnknownKeys = true }.decodeFromString(file.readText())
    }
}

@Serializable
class Config(
    var suggest_upgrade_version: Long,
    var force_upgrade_version: Long?,
    val suggest_upgrade_message: String?,
    val force_upgrade_message: String?,
    val cs_whats_app_phone_number: String,
    val app_invite_url: String?,
    val onboarding_video_url: String?,
)

@Serializable
class Reason(val id: String, val title: String)

/** A country, region, city, venue or exhibition; the parent ids say where it lies. */
@Serializable
class Place(
    val id: String,
    val name: String,
    val description: String = "",
    val country_id: String? = null,
    val region_id: String? = null,
    val city_id: String? = null,
    val venue_id: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val from: String? = null,
    val to: String? = null,
    val blurbs: List<BlurbData> = emptyList(),
    val downloads: List<Download> = emptyList(),
)

/** A city's short "good to know" text. */
@Serializable
class BlurbData(val title: String, val text: String)

/** A venue's useful download (a map or a schedule), served as an image; icon names the app's icon for it. */
@Serializable
class Download(val title: String, val icon: String)

@Serializable
class Product(
    val id: String,
    val title: String,
    val tagline: String,
    val type: String,
    val venue_id: String,
    val description: String,
    val must_know: String? = null,
    val languages: List<Language> = emptyList(),
    val timeslots: List<String> = emptyList(),
    val closed_weekdays: List<Int> = emptyList(),
    val capacity: Int,
    val max_tickets: Int,
    val free_cancellation_fee: String? = null,
    val cancellable: Boolean,
    val reschedulable: Boolean,
    val addons: List<String> = emptyList(),
    val `package`: List<PackageItem> = emptyList(),
    val variants: List<Variant>,
    val reviews: List<ReviewData> = emptyList(),
    val printed_tickets: Boolean = false,
) {
    val freeCancellationFee get() = free_cancellation_fee?.let(::BigDecimal)
    val fromPrice: BigDecimal get() = variants.map { it.amount }.filter { it.signum() > 0 }.minOrNull() ?: BigDecimal.ZERO
    val stars: Float? get() = reviews.takeIf { it.isNotEmpty() }?.map { it.stars }?.average()?.toFloat()
    fun variant(id: String?) = variants.find { it.id == id }
}

@Serializable
class Language(val code: String, val name: String)

@Serializable
class PackageItem(val product_id: String, val alternatives: List<String>)

@Serializable
class Variant(val id: String, val title: String, val description: String? = null, val price: String, val min: Int? = null) {
    val amount get() = BigDecimal(price)
}

@Serializable
class ReviewData(
    val id: String,
    val reviewer: String,
    val country: String,
    val stars: Int,
    val date: String,
    val body: String,
    val photos: Int = 0,
)

@Serializable
class CombiDeal(val id: String, val product_id: String, val combi_product_id: String, val discount_pct: String)

@Serializable
class Coupon(
    val code: String,
    val percentage: String? = null,
    val cash: String? = null,
    val product_ids: List<String> = emptyList(),
    val valid_until: String? = null,
)

@Serializable
class Guide(val id: String, val title: String, val subtitle: String, val city_id: String, val items: List<GuideItem>)

@Serializable
class GuideItem(val id: String, val venue_id: String, val title: String, val description: String)

private val DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

/** Turns maps, lists and plain values into JSON; map entries whose value is null are left out. */
fun json(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is LocalDateTime -> JsonPrimitive(value.format(DATE_TIME))
    is Map<*, *> -> JsonObject(value.entries.filter { it.value != null }.associate { "${it.key}" to json(it.value) })
    is Iterable<*> -> JsonArray(value.map(::json))
    else -> JsonPrimitive(value.toString())
}

fun o(vararg entries: Pair<String, Any?>): Map<String, Any?> = mapOf(*entries)
