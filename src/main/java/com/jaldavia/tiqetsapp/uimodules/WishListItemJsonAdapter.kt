/*
 * Converts WishListItem to and from JSON with Moshi. fromJson reads the object once and matches
 * each key to its index in options. It passes the value to the type-specific adapter built in the
 * constructor and keeps the last value seen for a key, skipping unknown keys. title and
 * wishlist_id are checked twice: a JSON null fails while reading, and an absent key fails when the
 * item is built. toJson writes all thirteen keys in the same order as options.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

class WishListItemJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : JsonAdapter<WishListItem>() {
    /**
     * The position of each name here is the number selectName returns, so the when branches in
     * fromJson depend on this order. A name not listed yields -1.
     */
    private val options = JsonReader.Options.of(
        "image_url",
        "image_label",
        "title",
        "subtitle",
        "stars",
        "num_reviews",
        "superprice",
        "price",
        "prediscount_price",
        "app_url",
        "amplitude_event",
        "wishlist_id",
        "wishlist_type"
    )
    /**
     * Each delegate adapter is looked up once per adapter instance and shared by every field of
     * its type, and the last argument names the property in Moshi's error messages.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "image_url")
    /**
     * Kept apart from the nullable adapter for the two required fields, whose null results
     * fromJson turns into errors.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    /**
     * javaObjectType asks for the boxed Float, so a JSON null for stars becomes null instead of
     * failing as a primitive.
     */
    private val nullableFloatAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "stars")
    private val nullableJaldaviaUrlActionAdapter = moshi.adapter<JaldaviaUrlAction?>(JaldaviaUrlAction::class.java, emptySet(), "app_url")
    private val nullableAnalyticsEventAdapter = moshi.adapter<AnalyticsEvent?>(AnalyticsEvent::class.java, emptySet(), "amplitude_event")
    private val nullableWishListTypeAdapter = moshi.adapter<WishListType?>(WishListType::class.java, emptySet(), "wishlist_type")
    override fun toString(): String = "GeneratedJsonAdapter(WishListItem)"
    override fun fromJson(reader: JsonReader): WishListItem {
        // All locals start as null, so for title and wishlist_id a null after the loop means the
        // key never appeared.
        var image_url: String? = null
        var image_label: String? = null
        var title: String? = null
        var subtitle: String? = null
        var stars: Float? = null
        var num_reviews: String? = null
        var superprice: String? = null
        var price: String? = null
        var prediscount_price: String? = null
        var app_url: JaldaviaUrlAction? = null
        var amplitude_event: AnalyticsEvent? = null
        var wishlist_id: String? = null
        var wishlist_type: WishListType? = null
        // beginObject throws if the next token is not an object, so an array or null in place of
        // an item fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, with {"title":"A","x":1,"wishlist_id":"w"} this returns 2, then -1 for
            // x, then 11. A repeated key overwrites its earlier value.
            when (reader.selectName(options)) {
                0 -> image_url = nullableStringAdapter.fromJson(reader)
                1 -> image_label = nullableStringAdapter.fromJson(reader)
                // A title present but null throws here with the reader's path, before any later
                // key is read.
                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                3 -> subtitle = nullableStringAdapter.fromJson(reader)
                4 -> stars = nullableFloatAdapter.fromJson(reader)
                5 -> num_reviews = nullableStringAdapter.fromJson(reader)
                6 -> superprice = nullableStringAdapter.fromJson(reader)
                7 -> price = nullableStringAdapter.fromJson(reader)
                8 -> prediscount_price = nullableStringAdapter.fromJson(reader)
                9 -> app_url = nullableJaldaviaUrlActionAdapter.fromJson(reader)
                10 -> amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                11 -> wishlist_id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "wishlist_id",
                        "wishlist_id",
                        reader
                    )
                12 -> wishlist_type = nullableWishListTypeAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and then its value
                    // must both be consumed before the loop can go on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this item, ready for the next
        // element of an enclosing array.
        reader.endObject()
        // Absent required keys are only found here, after the whole object is read. Optional
        // fields stay null when their key never appeared.
        return WishListItem(
            image_url = image_url,
            image_label = image_label,
            title = title ?: throw Util.missingProperty(
                "title",
                "title",
                reader
            ),
            subtitle = subtitle,
            stars = stars,
            num_reviews = num_reviews,
            superprice = superprice,
            price = price,
            prediscount_price = prediscount_price,
            app_url = app_url,
            amplitude_event = amplitude_event,
            wishlist_id = wishlist_id ?: throw Util.missingProperty(
                "wishlist_id",
                "wishlist_id",
                reader
            ),
            wishlist_type = wishlist_type,
        )
    }

    /**
     * Writes the properties in the same order as options, so output read back through fromJson
     * yields an equal item.
     */
    override fun toJson(writer: JsonWriter, value: WishListItem?) {
        if (value == null) {
            // A null item is rejected instead of written as JSON null. Callers that need null
            // output use the nullSafe wrapper the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.image_url)
        writer.name("image_label")
        nullableStringAdapter.toJson(writer, value.image_label)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("stars")
        nullableFloatAdapter.toJson(writer, value.stars)
        writer.name("num_reviews")
        nullableStringAdapter.toJson(writer, value.num_reviews)
        writer.name("superprice")
        nullableStringAdapter.toJson(writer, value.superprice)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("prediscount_price")
        nullableStringAdapter.toJson(writer, value.prediscount_price)
        writer.name("app_url")
        nullableJaldaviaUrlActionAdapter.toJson(writer, value.app_url)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value.amplitude_event)
        writer.name("wishlist_id")
        stringAdapter.toJson(writer, value.wishlist_id)
        writer.name("wishlist_type")
        nullableWishListTypeAdapter.toJson(writer, value.wishlist_type)
        writer.endObject()
    }
}
