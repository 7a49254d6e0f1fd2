/*
 * Converts JSON objects to and from OfferingCardSmall values. Each field is read or written
 * through one of the adapters fetched from Moshi in the constructor, and both directions share
 * those adapters. fromJson matches each key against the name table, stores the value in a local
 * variable and builds the card once the object is closed. It rejects image_url, title and app_url
 * when they are missing or null. toJson writes all fifteen keys in one fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

class OfferingCardSmallJsonAdapter(moshi: Moshi) : JsonAdapter<OfferingCardSmall>() {

    /**
     * Each key's position in this table is the index that selectName returns, so it must match the
     * branch numbers in fromJson; reordering keys without renumbering the branches would put
     * values into the wrong fields.
     */
    private val options = JsonReader.Options.of("image_label", "image_url", "supertitle", "title",
        "stars", "num_reviews", "promo_label", "promo_label_text", "prediscount_price", "price",
        "superprice", "app_url", "amplitude_event", "wishlist_id", "wishlist_type")

    /**
     * One instance serves every optional string key, not only image_label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image_label")

    /**
     * Shared by image_url and title; fromJson still checks its result for null and turns a null
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "image_url")

    /**
     * javaObjectType requests boxed Float so that a null stars value can be represented.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "stars")

    private val nullableProductPromoLabelAdapter: JsonAdapter<ProductPromoLabel?> =
        moshi.adapter(ProductPromoLabel::class.java, emptySet(), "promo_label")

    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> =
        moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "app_url")

    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
        moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event"
    )

    private val nullableWishListTypeAdapter: JsonAdapter<WishListType?> = moshi.adapter(
        WishListType::class.java, emptySet(), "wishlist_type"
    )

    /**
     * The capacity of 39 is exactly the length of the built text: 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("OfferingCardSmall").append(')')
    }

    override fun fromJson(reader: JsonReader): OfferingCardSmall? {
        reader.beginObject()
        // Every local starts as null, so a null left after the loop means either the key never
        // appeared or an optional key held null.
        var image_label: String? = null
        var image_url: String? = null
        var supertitle: String? = null
        var title: String? = null
        var stars: Float? = null
        var num_reviews: String? = null
        var promo_label: ProductPromoLabel? = null
        var promo_label_text: String? = null
        var prediscount_price: String? = null
        var price: String? = null
        var superprice: String? = null
        var app_url: JaldaviaUrlAction? = null
        var amplitude_event: AnalyticsEvent? = null
        var wishlist_id: String? = null
        var wishlist_type: WishListType? = null
        // Keys may come in any order; if a key repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            // Gives the key's index in options, or -1 when the key is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards both the unknown name and its whole value, so extra fields in the
                    // input are tolerated.
                    reader.skipValue()
                }
                0 -> image_label = nullableStringAdapter.fromJson(reader)
                1 -> {
                    image_url = stringAdapter.fromJson(reader)
                    // An explicit null is reported here as unexpectedNull; for example
                    // {"image_url": null} fails at this point, while an object with no image_url
                    // key fails later with missingProperty.
                    if (image_url == null) {
                        throw Util.unexpectedNull("image_url", "image_url", reader)
                    }
                }
                2 -> supertitle = nullableStringAdapter.fromJson(reader)
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                4 -> stars = nullableFloatAdapter.fromJson(reader)
                5 -> num_reviews = nullableStringAdapter.fromJson(reader)
                6 -> promo_label = nullableProductPromoLabelAdapter.fromJson(reader)
                7 -> promo_label_text = nullableStringAdapter.fromJson(reader)
                8 -> prediscount_price = nullableStringAdapter.fromJson(reader)
                9 -> price = nullableStringAdapter.fromJson(reader)
                10 -> superprice = nullableStringAdapter.fromJson(reader)
                11 -> {
                    app_url = jaldaviaUrlActionAdapter.fromJson(reader)
                    if (app_url == null) {
                        throw Util.unexpectedNull("app_url", "app_url", reader)
                    }
                }
                12 -> amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                13 -> wishlist_id = nullableStringAdapter.fromJson(reader)
                14 -> wishlist_type = nullableWishListTypeAdapter.fromJson(reader)
            }
        }
        // Must come before building the card so that the reader has consumed the closing brace.
        reader.endObject()
        // Optional fields that never appeared are passed as null, and the Elvis checks throw for
        // required ones that never appeared.
        return OfferingCardSmall(
            image_label = image_label,
            image_url = image_url ?: throw Util.missingProperty("image_url", "image_url", reader),
            supertitle = supertitle,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            stars = stars,
            num_reviews = num_reviews,
            promo_label = promo_label,
            promo_label_text = promo_label_text,
            prediscount_price = prediscount_price,
            price = price,
            superprice = superprice,
            app_url = app_url ?: throw Util.missingProperty("app_url", "app_url", reader),
            amplitude_event = amplitude_event,
            wishlist_id = wishlist_id,
            wishlist_type = wishlist_type
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfferingCardSmall?) {
        // A null card is rejected outright; the message points to nullSafe() for writers that need
        // to accept nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they had when read; fromJson
        // accepts any order, so the output reads back.
        writer.beginObject()
        writer.name("image_label")
        nullableStringAdapter.toJson(writer, value_.image_label)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.image_url)
        writer.name("supertitle")
        nullableStringAdapter.toJson(writer, value_.supertitle)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("stars")
        nullableFloatAdapter.toJson(writer, value_.stars)
        writer.name("num_reviews")
        nullableStringAdapter.toJson(writer, value_.num_reviews)
        writer.name("promo_label")
        nullableProductPromoLabelAdapter.toJson(writer, value_.promo_label)
        writer.name("promo_label_text")
        nullableStringAdapter.toJson(writer, value_.promo_label_text)
        writer.name("prediscount_price")
        nullableStringAdapter.toJson(writer, value_.prediscount_price)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("superprice")
        nullableStringAdapter.toJson(writer, value_.superprice)
        writer.name("app_url")
        jaldaviaUrlActionAdapter.toJson(writer, value_.app_url)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.name("wishlist_id")
        nullableStringAdapter.toJson(writer, value_.wishlist_id)
        writer.name("wishlist_type")
        nullableWishListTypeAdapter.toJson(writer, value_.wishlist_type)
        writer.endObject()
    }
}
