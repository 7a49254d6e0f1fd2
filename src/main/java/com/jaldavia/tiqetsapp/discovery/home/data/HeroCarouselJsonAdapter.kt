/*
 * Converts HeroCarousel to and from JSON with Moshi, resolving one delegate adapter per property
 * up front and reusing them on every call. fromJson walks the object key by key, storing each
 * value in a local, then constructs the carousel after endObject. items and title must be present
 * and non-null, while is_location_based may be null or missing. toJson writes the three keys in
 * the same fixed order.
 */
package com.jaldavia.tiqetsapp.discovery.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HeroCarouselJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HeroCarousel>() {

    private val options = JsonReader.Options.of(
        "items",
        "title",
        "is_location_based",
    )

    /**
     * Elements go through the HeroCarouselItem adapter, so a single malformed item throws and
     * fails the whole carousel.
     */
    private val listOfHeroCarouselItemAdapter = moshi.adapter<List<HeroCarouselItem>>(
        Types.newParameterizedType(
            List::class.java,
            HeroCarouselItem::class.java,
        ),
        emptySet(),
        "items",
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * javaObjectType requests the boxed java.lang.Boolean, which can hold the null this field
     * allows, where the primitive type could not.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "is_location_based",
    )

    override fun fromJson(reader: JsonReader): HeroCarousel {
        var items: List<HeroCarouselItem>? = null
        var title: String? = null
        var is_location_based: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                // An empty items array is accepted; only an explicit null or a missing key is
                // rejected.
                0 -> items = listOfHeroCarouselItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> is_location_based = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return HeroCarousel(
            items = items ?: throw Util.missingProperty("items", "items", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            is_location_based = is_location_based,
        )
    }

    override fun toJson(writer: JsonWriter, value_: HeroCarousel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        listOfHeroCarouselItemAdapter.toJson(writer, value_.items)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("is_location_based")
        nullableBooleanAdapter.toJson(writer, value_.is_location_based)
        writer.endObject()
    }

    /**
     * 34 is 21 prefix characters plus 12 for HeroCarousel plus 1 closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("HeroCarousel").append(')')
    }
}
