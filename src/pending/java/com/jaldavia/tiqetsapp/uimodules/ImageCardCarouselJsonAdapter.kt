/*
 * Moshi adapter for ImageCardCarousel that hands each field to a child adapter taken from the
 * Moshi instance at construction. fromJson reads keys in any order and skips unknown ones. Only
 * after the object ends does it check that title and items were present; amplitude_event may be
 * absent or null. toJson writes all three keys, including a null event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.analytics.Analytics

class ImageCardCarouselJsonAdapter(moshi: Moshi) :
    JsonAdapter<ImageCardCarousel>() {

    /**
     * Positions must line up with the branches in fromJson: title is 0, items is 1,
     * amplitude_event is 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "items", "amplitude_event")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Built from a parameterized List<ImageCard> type, so Moshi supplies a list adapter whose
     * elements are read as ImageCard.
     */
    private val listOfImageCardAdapter: JsonAdapter<List<ImageCard>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ImageCard::class.java), emptySet(), "items")

    private val nullableEventAdapter: JsonAdapter<Analytics.Event?> =
        moshi.adapter(Analytics.Event::class.java, emptySet(), "amplitude_event")

    override fun toString(): String = "GeneratedJsonAdapter(ImageCardCarousel)"

    override fun fromJson(reader: JsonReader): ImageCardCarousel {
        var title: String? = null
        var items: List<ImageCard>? = null
        var amplitude_event: Analytics.Event? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                // A JSON null list fails here; an empty array is accepted and yields an empty
                // list.
                1 -> items = listOfImageCardAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)
                2 -> amplitude_event = nullableEventAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, including nested objects or
                    // arrays, which keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageCardCarousel(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            amplitude_event = amplitude_event
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageCardCarousel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("items")
        listOfImageCardAdapter.toJson(writer, value.items)
        writer.name("amplitude_event")
        nullableEventAdapter.toJson(writer, value.amplitude_event)
        writer.endObject()
    }
}
