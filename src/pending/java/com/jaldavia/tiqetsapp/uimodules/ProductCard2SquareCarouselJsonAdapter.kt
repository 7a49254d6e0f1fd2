/*
 * Converts ProductCard2SquareCarousel to and from a JSON object, handing each field to a Moshi
 * adapter that is fetched once at construction. fromJson walks the object's names, stores each
 * value in a nullable local, and then builds the carousel, throwing if title or items is null or
 * never appears. toJson writes all six names in a fixed order, passing optional values to their
 * adapters even when they are null.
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

/**
 * Generated JSON adapter for ProductCard2SquareCarousel (moshi-kotlin-codegen).
 */
class ProductCard2SquareCarouselJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCard2SquareCarousel>() {
    /**
     * The order of these names sets the indices that selectName returns, from title at 0 to
     * amplitude_event at 5, and they must match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "title", "button_title", "button_app_url", "button_amplitude_event", "items", "amplitude_event")

    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "button_title")
    private val nullableJaldaviaUrlActionAdapter = moshi.adapter(JaldaviaUrlAction::class.java, emptySet(),
        "button_app_url")
    /**
     * Serves both event fields, button_amplitude_event and amplitude_event.
     */
    private val nullableEventAdapter = moshi.adapter(Analytics.Event::class.java, emptySet(),
        "button_amplitude_event")
    /**
     * Builds the List<ProductCard2Square> type at runtime, because a plain class literal cannot
     * carry the element type.
     */
    private val listOfProductCard2SquareAdapter = moshi.adapter<List<ProductCard2Square>>(Types.newParameterizedType(List::class.java,
        ProductCard2Square::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): ProductCard2SquareCarousel {
        reader.beginObject()
        var title: String? = null
        var button_title: String? = null
        var button_app_url: JaldaviaUrlAction? = null
        var button_amplitude_event: Analytics.Event? = null
        var items: List<ProductCard2Square>? = null
        var amplitude_event: Analytics.Event? = null
        // A repeated key overwrites the earlier value, since each branch simply reassigns its
        // local.
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            // A JSON null for title fails here at once; a missing title key is caught only after
            // the loop, by missingProperty.
            0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
            1 -> button_title = nullableStringAdapter.fromJson(reader)
            2 -> button_app_url = nullableJaldaviaUrlActionAdapter.fromJson(reader)
            3 -> button_amplitude_event = nullableEventAdapter.fromJson(reader)
            4 -> items = listOfProductCard2SquareAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
            5 -> amplitude_event = nullableEventAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Optional fields that never appeared stay null, so an object holding only title and items
        // yields a carousel with null button fields and a null amplitude_event.
        return ProductCard2SquareCarousel(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            button_title = button_title,
            button_app_url = button_app_url,
            button_amplitude_event = button_amplitude_event,
            items = items ?: throw Util.missingProperty("items", "items", reader),
            amplitude_event = amplitude_event
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductCard2SquareCarousel?) {
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are always written in declaration order, whatever order they had when read.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("button_title")
        nullableStringAdapter.toJson(writer, value.button_title)
        writer.name("button_app_url")
        nullableJaldaviaUrlActionAdapter.toJson(writer, value.button_app_url)
        writer.name("button_amplitude_event")
        nullableEventAdapter.toJson(writer, value.button_amplitude_event)
        writer.name("items")
        listOfProductCard2SquareAdapter.toJson(writer, value.items)
        writer.name("amplitude_event")
        nullableEventAdapter.toJson(writer, value.amplitude_event)
        writer.endObject()
    }

    /**
     * Gives the text shown when the adapter is printed, for example in logs.
     */
    override fun toString() = "GeneratedJsonAdapter(ProductCard2SquareCarousel)"
}
