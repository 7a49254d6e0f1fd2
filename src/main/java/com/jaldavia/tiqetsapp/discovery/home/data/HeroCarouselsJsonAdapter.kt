/*
 * Reads and writes HeroCarousels as a JSON object with one "carousels" key. The list itself goes
 * through a Moshi adapter for List<HeroCarousel>, which is resolved once when this adapter is
 * built. Unknown keys are skipped, so extra fields in the payload do not fail parsing.
 */
package com.jaldavia.tiqetsapp.discovery.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HeroCarouselsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeroCarousels>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carousels")

    private val listOfHeroCarouselAdapter: JsonAdapter<List<HeroCarousel>> =
        moshi.adapter<List<HeroCarousel>>(
            Types.newParameterizedType(
                List::class.java,
                HeroCarousel::class.java
            ), emptySet(), "carousels")

    override fun toString(): String = "GeneratedJsonAdapter(HeroCarousels)"

    override fun fromJson(reader: JsonReader): HeroCarousels {
        var carousels: List<HeroCarousel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for "carousels") or -1 for any
            // other key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null value throws, whereas an absent key falls back to an empty list
                // below.
                0 -> carousels = listOfHeroCarouselAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("carousels", "carousels", reader)
            }
        }
        reader.endObject()

        return HeroCarousels(
            carousels = carousels ?: emptyList()
        )
    }

    override fun toJson(writer: JsonWriter, value: HeroCarousels?) {
        // Writing requires a non-null value; a nullable write must go through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carousels")
        listOfHeroCarouselAdapter.toJson(writer, value.carousels)
        writer.endObject()
    }
}
