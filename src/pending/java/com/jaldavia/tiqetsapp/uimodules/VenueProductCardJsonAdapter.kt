/*
 * Converts VenueProductCard to and from a JSON object with Moshi, handing each field to a per-type
 * adapter that is fetched once when the adapter is constructed. toJson writes the sixteen keys in
 * a fixed order. fromJson reads keys in any order. It matches each key against an options table by
 * index, stores the values in nullable locals, and then builds the card. Required fields fail in
 * one of two ways: an explicit JSON null throws unexpectedNull while reading, and an absent key
 * throws missingProperty at construction.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jaldavia.tiqetsapp.analytics.Analytics.Event
import com.jaldavia.tiqetsapp.uimodules.VenueProductCard.Availability
import com.jaldavia.tiqetsapp.uimodules.VenueProductCard.Button
import com.jaldavia.tiqetsapp.uimodules.VenueProductCard.PromoLabel
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class VenueProductCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VenueProductCard>() {

    /**
     * The index selectName returns is a key's position in this list, so "image_url" is 0 and
     * "stars" is 7, and these must match the branch numbers in fromJson. Reordering or inserting a
     * key without renumbering those branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image_url",
        "availability_type",
        "availability_text",
        "title",
        "promo_label",
        "promo_label_text",
        "tagline",
        "stars",
        "num_reviews",
        "app_url",
        "prediscount_price",
        "price_title",
        "price",
        "button",
        "product_image_amplitude_event",
        "product_info_amplitude_event",
    )

    /**
     * A single non-null String adapter serves all five required string fields (image_url,
     * availability_text, title, price_title and price), even though it is labelled with image_url.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "image_url",
    )

    private val nullableAvailabilityAdapter =
        moshi.adapter<Availability?>(
            VenueProductCard.Availability::class.java,
            emptySet(),
            "availability_type"
        )

    private val nullablePromoLabelAdapter =
        moshi.adapter<PromoLabel?>(
            VenueProductCard.PromoLabel::class.java,
            emptySet(),
            "promo_label"
        )

    /**
     * This one nullable String adapter is shared by promo_label_text, tagline, num_reviews and
     * prediscount_price.
     */
    private val nullableStringAdapter =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "promo_label_text"
        )

    /**
     * javaObjectType requests the boxed java.lang.Float rather than the primitive float, because
     * only the boxed type can hold the null that an absent rating needs.
     */
    private val nullableFloatAdapter =
        moshi.adapter<Float?>(
            Float::class.javaObjectType, emptySet(), "stars",
        )

    private val jaldaviaUrlActionAdapter =
        moshi.adapter<JaldaviaUrlAction>(
            JaldaviaUrlAction::class.java, emptySet(), "app_url",
        )

    private val nullableButtonAdapter = moshi
        .adapter<VenueProductCard.Button?>(
            VenueProductCard.Button::class.java, emptySet(), "button",
        )

    /**
     * Both analytics event fields, for the image and for the info, reuse this one adapter.
     */
    private val nullableEventAdapter = moshi
        .adapter<Event?>(
            Event::class.java, emptySet(), "product_image_amplitude_event"
        )

    /**
     * Each field is written by the same adapter that reads it in fromJson, which keeps the two
     * directions symmetric.
     */
    override fun toJson(writer: JsonWriter, value_: VenueProductCard?) {
        // A null card at the top level is rejected here, so callers that may pass null must wrap
        // the adapter as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.image_url)
        writer.name("availability_type")
        // Nullable fields are handed to their adapters as they are, and those adapters write the
        // null.
        nullableAvailabilityAdapter.toJson(writer, value_.availability_type)
        writer.name("availability_text")
        stringAdapter.toJson(writer, value_.availability_text)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("promo_label")
        nullablePromoLabelAdapter.toJson(writer, value_.promo_label)
        writer.name("promo_label_text")
        nullableStringAdapter.toJson(writer, value_.promo_label_text)
        writer.name("tagline")
        nullableStringAdapter.toJson(writer, value_.tagline)
        writer.name("stars")
        nullableFloatAdapter.toJson(writer, value_.stars)
        writer.name("num_reviews")
        nullableStringAdapter.toJson(writer, value_.num_reviews)
        writer.name("app_url")
        jaldaviaUrlActionAdapter.toJson(writer, value_.app_url)
        writer.name("prediscount_price")
        nullableStringAdapter.toJson(writer, value_.prediscount_price)
        writer.name("price_title")
        stringAdapter.toJson(writer, value_.price_title)
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("button")
        nullableButtonAdapter.toJson(writer, value_.button)
        writer.name("product_image_amplitude_event")
        nullableEventAdapter.toJson(writer, value_.product_image_amplitude_event)
        writer.name("product_info_amplitude_event")
        nullableEventAdapter.toJson(writer, value_.product_info_amplitude_event)
        writer.endObject()
    }

    /**
     * Every local starts as null. A key that appears twice is overwritten, so its last value wins.
     */
    override fun fromJson(reader: JsonReader): VenueProductCard {
        var  image_url: String? = null
        var  availability_type: Availability? = null
        var  availability_text: String? = null
        var  title: String? = null
        var  promo_label: PromoLabel? = null
        var  promo_label_text: String? = null
        var  tagline: String? = null
        var  stars: Float? = null
        var  num_reviews: String? = null
        var  app_url: JaldaviaUrlAction? = null
        var  prediscount_price: String? = null
        var  price_title: String? = null
        var  price: String? = null
        var  button: Button? = null
        var  product_image_amplitude_event: Event? = null
        var  product_info_amplitude_event: Event? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the name is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown name and then its whole value are consumed, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null on a required field fails immediately. For example, "title": null
                // throws unexpectedNull for title before the object is finished.
                0 -> image_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image_url",
                    "image_url",
                    reader
                )
                // For optional fields, a JSON null and an absent key both leave the local at null.
                1 -> availability_type = nullableAvailabilityAdapter.fromJson(reader)
                2 -> availability_text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "availability_text",
                    "availability_text",
                    reader
                )
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )
                4 -> promo_label = nullablePromoLabelAdapter.fromJson(reader)
                5 -> promo_label_text = nullableStringAdapter.fromJson(reader)
                6 -> tagline = nullableStringAdapter.fromJson(reader)
                7 -> stars = nullableFloatAdapter.fromJson(reader)
                8 -> num_reviews = nullableStringAdapter.fromJson(reader)
                9 -> app_url = jaldaviaUrlActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "app_url",
                    "app_url",
                    reader
                )
                10 -> prediscount_price = nullableStringAdapter.fromJson(reader)
                11 -> price_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price_title",
                    "price_title",
                    reader
                )
                12 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price",
                    "price",
                    reader
                )
                13 -> button = nullableButtonAdapter.fromJson(reader)
                14 -> product_image_amplitude_event = nullableEventAdapter.fromJson(reader)
                15 -> product_info_amplitude_event = nullableEventAdapter.fromJson(reader)
            }
        }
        // endObject closes the object opened by beginObject. Only after that is the card built.
        reader.endObject()
        // The arguments are evaluated in the order written, so the first missing required key
        // reported is the earliest one in this list. For example, JSON holding only title and
        // price fails on image_url.
        return VenueProductCard(
            image_url = image_url ?: throw Util.missingProperty(
                "image_url",
                "image_url",
                reader
            ),
            availability_type = availability_type,
            availability_text = availability_text ?: throw Util.missingProperty(
                "availability_text", "availability_text", reader
            ),
            title = title ?: throw Util.missingProperty(
                "title",
                "title",
                reader
            ),
            promo_label = promo_label,
            promo_label_text = promo_label_text,
            tagline = tagline,
            stars = stars,
            num_reviews = num_reviews,
            app_url = app_url ?: throw Util.missingProperty(
                "app_url",
                "app_url",
                reader
            ),
            prediscount_price = prediscount_price,
            price_title = price_title ?: throw Util.missingProperty(
                "price_title",
                "price_title",
                reader
            ),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            button = button,
            product_image_amplitude_event = product_image_amplitude_event,
            product_info_amplitude_event = product_info_amplitude_event,
        )
    }

    /**
     * Identifies the adapter in logs and debugger output.
     */
    override fun toString() = "GeneratedJsonAdapter(VenueProductCard)"
}
