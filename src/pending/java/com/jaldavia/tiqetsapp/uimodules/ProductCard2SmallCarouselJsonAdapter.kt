/*
 * Converts ProductCard2SmallCarousel to and from JSON objects with Moshi. The constructor asks the
 * given Moshi instance for one delegate adapter per field type, and both fromJson and toJson hand
 * each field's value to its delegate. fromJson matches keys through the options table and keeps
 * the values in locals. It builds the object only after the closing brace, so key order in the
 * input does not matter. title and items must be present and non-null, while the other four fields
 * may be absent or null.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

class ProductCard2SmallCarouselJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductCard2SmallCarousel>() {
    /**
     * The key order here sets the indices 0 to 5 that selectName returns and that the when in
     * fromJson dispatches on, so reordering one without the other would mix up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "button_title", "button_app_url",
        "button_amplitude_event", "items", "amplitude_event"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "title"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "button_title")

    private val nullableJaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction?> =
        moshi.adapter<JaldaviaUrlAction?>(
            JaldaviaUrlAction::class.java, emptySet(),
            "button_app_url"
        )

    /**
     * Used for both button_amplitude_event and amplitude_event, since both fields have the same
     * type.
     */
    private val nullableEventAdapter: JsonAdapter<Analytics.Event?> =
        moshi.adapter<Analytics.Event?>(
            Analytics.Event::class.java, emptySet(),
            "button_amplitude_event"
        )

    private val listOfProductCard2SmallAdapter: JsonAdapter<List<ProductCard2Small>> =
        moshi.adapter<List<ProductCard2Small>>(
            Types.newParameterizedType(
                List::class.java,
                ProductCard2Small::class.java
            ), emptySet(), "items"
        )

    /**
     * The capacity of 47 equals the length of the built text, so the builder never has to grow.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ProductCard2SmallCarousel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ProductCard2SmallCarousel {
        reader.beginObject()
        var title: String? = null
        var button_title: String? = null
        var button_app_url: JaldaviaUrlAction? = null
        var button_amplitude_event: Analytics.Event? = null
        var items: List<ProductCard2Small>? = null
        var amplitude_event: Analytics.Event? = null
        // A key that appears twice is read twice, and the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for title fails here with unexpectedNull, while a missing title key
                // is caught after the loop by missingProperty.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> button_title = nullableStringAdapter.fromJson(reader)
                2 -> button_app_url = nullableJaldaviaUrlActionAdapter.fromJson(reader)
                3 -> button_amplitude_event = nullableEventAdapter.fromJson(reader)
                4 -> items = listOfProductCard2SmallAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)
                5 -> amplitude_event = nullableEventAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Nullable fields that were never read stay null, because the data class declares no
        // default values.
        return ProductCard2SmallCarousel(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            button_title = button_title,
            button_app_url = button_app_url,
            button_amplitude_event = button_amplitude_event,
            items = items ?: throw Util.missingProperty("items", "items", reader),
            amplitude_event = amplitude_event
        )
    }

    /**
     * Writes all six fields in declaration order, null ones included. A null value_ throws, and
     * wrapping the adapter with nullSafe() writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: ProductCard2SmallCarousel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("button_title")
        nullableStringAdapter.toJson(writer, value_.button_title)
        writer.name("button_app_url")
        nullableJaldaviaUrlActionAdapter.toJson(writer, value_.button_app_url)
        writer.name("button_amplitude_event")
        nullableEventAdapter.toJson(writer, value_.button_amplitude_event)
        writer.name("items")
        listOfProductCard2SmallAdapter.toJson(writer, value_.items)
        writer.name("amplitude_event")
        nullableEventAdapter.toJson(writer, value_.amplitude_event)
        writer.endObject()
    }
}
