/*
 * Converts ExhibitionCard to and from a JSON object in the same way as the carousel adapter. A
 * nine-name options table indexes a when dispatch, and each value goes through a per-type adapter
 * built once from Moshi. The card is constructed only after endObject. Title and app_url are the
 * only required keys; every other field stays null when absent or null.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

class ExhibitionCardJsonAdapter(moshi: Moshi) : JsonAdapter<ExhibitionCard>() {
    /**
     * Index 0 is shape_type through index 8 wishlist_type; the when branches in fromJson rely on
     * this exact order.
     */
    private val options: Options =
        Options.of(
            "shape_type",
            "title",
            "subtitle",
            "image_url",
            "subimage_title",
            "app_url",
            "amplitude_event",
            "wishlist_id",
            "wishlist_type"
        )
    private val nullableShapeAdapter: JsonAdapter<ExhibitionCard.Shape?> =
        moshi.adapter(ExhibitionCard.Shape::class.java, emptySet(), "shape_type")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * One nullable string adapter serves subtitle, image_url, subimage_title and wishlist_id
     * alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")
    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> =
        moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "app_url")
    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
        moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event")
    private val nullableWishListTypeAdapter: JsonAdapter<WishListType?> =
        moshi.adapter(WishListType::class.java, emptySet(), "wishlist_type")

    override fun fromJson(reader: JsonReader): ExhibitionCard {
        reader.beginObject()
        var shapeType: ExhibitionCard.Shape? = null
        var title: String? = null
        var subtitle: String? = null
        var imageUrl: String? = null
        var subimageTitle: String? = null
        var appUrl: JaldaviaUrlAction? = null
        var amplitudeEvent: AnalyticsEvent? = null
        var wishlistId: String? = null
        var wishlistType: WishListType? = null
        while (reader.hasNext()) {
            // Besides skipping unknown names, this loop lets a repeated key overwrite the earlier
            // value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // A null or absent shape_type leaves the card without a shape, which
                // isTheSameItemAs still compares as a value of its own.
                0 -> shapeType = nullableShapeAdapter.fromJson(reader)
                // An explicit JSON null for title fails at once with unexpectedNull, while an
                // absent title is caught only when the card is built.
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                4 -> subimageTitle = nullableStringAdapter.fromJson(reader)
                // For {"title":"Louvre","app_url":null} this throws during the loop, so any later
                // keys are never read.
                5 -> appUrl = jaldaviaUrlActionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("app_url", "app_url", reader)

                6 -> amplitudeEvent = nullableAnalyticsEventAdapter.fromJson(reader)
                // wishlist_id and wishlist_type are read independently, so either one may be set
                // without the other.
                7 -> wishlistId = nullableStringAdapter.fromJson(reader)
                8 -> wishlistType = nullableWishListTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"title":"Louvre"} the loop ends cleanly and app_url fails here with
        // missingProperty; if title is also absent, title is checked first and is the one
        // reported.
        return ExhibitionCard(
            shape_type = shapeType,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle,
            image_url = imageUrl,
            subimage_title = subimageTitle,
            app_url = appUrl ?: throw Util.missingProperty("app_url", "app_url", reader),
            amplitude_event = amplitudeEvent,
            wishlist_id = wishlistId,
            wishlist_type = wishlistType
        )
    }

    /**
     * Writing requires a non-null card; all nine keys are written in the table's order, with
     * nullable fields passed to their adapters even when null.
     */
    override fun toJson(writer: JsonWriter, value: ExhibitionCard?) {
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shape_type")
        nullableShapeAdapter.toJson(writer, value.shape_type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.image_url)
        writer.name("subimage_title")
        nullableStringAdapter.toJson(writer, value.subimage_title)
        writer.name("app_url")
        jaldaviaUrlActionAdapter.toJson(writer, value.app_url)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value.amplitude_event)
        writer.name("wishlist_id")
        nullableStringAdapter.toJson(writer, value.wishlist_id)
        writer.name("wishlist_type")
        nullableWishListTypeAdapter.toJson(writer, value.wishlist_type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExhibitionCard)"
}
