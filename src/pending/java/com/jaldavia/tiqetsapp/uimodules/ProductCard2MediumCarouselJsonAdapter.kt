/*
 * Converts ProductCard2MediumCarousel to and from JSON with Moshi. The constructor takes one
 * delegate adapter per field type from the given Moshi instance. fromJson reads each key into a
 * nullable local and builds the carousel only after the object ends. toJson writes the same six
 * keys by name, in a fixed order.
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

class ProductCard2MediumCarouselJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCard2MediumCarousel>() {
    /**
     * Key order fixes the indices selectName returns, from title at 0 to amplitude_event at 5.
     * Reordering this list would send values to the wrong branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "button_title", "button_app_url",
            "button_amplitude_event", "items", "amplitude_event")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "button_title")
    private val nullableJaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction?> =
            moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "button_app_url")
    /**
     * Both button_amplitude_event and amplitude_event share this adapter because they have the
     * same type.
     */
    private val nullableEventAdapter: JsonAdapter<Analytics.Event?> =
            moshi.adapter(Analytics.Event::class.java, emptySet(), "button_amplitude_event")
    /**
     * The List<ProductCard2Medium> type is built at runtime because a plain class literal cannot
     * carry the element type.
     */
    private val listOfProductCard2MediumAdapter: JsonAdapter<List<ProductCard2Medium>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductCard2Medium::class.java), emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(ProductCard2MediumCarousel)"

    override fun fromJson(reader: JsonReader): ProductCard2MediumCarousel {
        // Each local starts as null, so a null title or items after the loop means the key never
        // appeared.
        var title: String? = null
        var button_title: String? = null
        var button_app_url: JaldaviaUrlAction? = null
        var button_amplitude_event: Analytics.Event? = null
        var items: List<ProductCard2Medium>? = null
        var amplitude_event: Analytics.Event? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit JSON null for title fails here with unexpectedNull. A missing
                    // key fails later with missingProperty.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                // Nullable fields accept JSON null. If a key repeats, the later value overwrites
                // the earlier one.
                1 -> button_title = nullableStringAdapter.fromJson(reader)
                2 -> button_app_url = nullableJaldaviaUrlActionAdapter.fromJson(reader)
                3 -> button_amplitude_event = nullableEventAdapter.fromJson(reader)
                4 -> {
                    items = listOfProductCard2MediumAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }
                5 -> amplitude_event = nullableEventAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // For example, {"title":"Top","items":[]} gives a carousel with an empty list and null
        // button fields and event. Dropping items throws missingProperty.
        var result = ProductCard2MediumCarousel(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                button_title = button_title,
                button_app_url = button_app_url,
                button_amplitude_event = button_amplitude_event,
                items = items ?: throw Util.missingProperty("items", "items", reader),
                amplitude_event = amplitude_event
            )
        return result

    }

    /**
     * Null is rejected; callers that need to write null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ProductCard2MediumCarousel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        // Null fields are passed to the writer anyway, so whether they appear depends on the
        // writer's serializeNulls setting.
        writer.name("button_title")
        nullableStringAdapter.toJson(writer, value_.button_title)

        writer.name("button_app_url")
        nullableJaldaviaUrlActionAdapter.toJson(writer, value_.button_app_url)

        writer.name("button_amplitude_event")
        nullableEventAdapter.toJson(writer, value_.button_amplitude_event)

        writer.name("items")
        listOfProductCard2MediumAdapter.toJson(writer, value_.items)

        writer.name("amplitude_event")
        nullableEventAdapter.toJson(writer, value_.amplitude_event)
        writer.endObject()
    }
}
