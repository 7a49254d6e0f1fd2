/*
 * Reads and writes RecommendationsSection JSON through Moshi, using one adapter per field obtained
 * from the Moshi instance when this adapter is built. Since all three fields are nullable,
 * fromJson never fails on a missing or null key: each starts as null and is only replaced when its
 * key appears, with later duplicates overwriting earlier ones. Unknown keys are skipped. toJson
 * writes the three keys in declaration order and refuses a null section itself.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSmallCarousel

class RecommendationsSectionJsonAdapter(moshi: Moshi) :
        JsonAdapter<RecommendationsSection>() {
    /**
     * Positions 0 to 2 are what selectName returns and must line up with the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("combi_deals_carousel", "city_link_text", "city_link_url")

    private val nullableOfferingCardSmallCarouselAdapter: JsonAdapter<OfferingCardSmallCarousel?> =
            moshi.adapter(OfferingCardSmallCarousel::class.java, emptySet(), "combi_deals_carousel")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "city_link_text")

    private val nullableJaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction?> =
            moshi.adapter(JaldaviaUrlAction::class.java,
                    emptySet(), "city_link_url")

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecommendationsSection)"
    }

    override fun fromJson(reader: JsonReader): RecommendationsSection {
        var combi_deals_carousel: OfferingCardSmallCarousel? = null
        var city_link_text: String? = null
        var city_link_url: JaldaviaUrlAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> combi_deals_carousel = nullableOfferingCardSmallCarouselAdapter.fromJson(reader)
                1 -> city_link_text = nullableStringAdapter.fromJson(reader)
                2 -> city_link_url = nullableJaldaviaUrlActionAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value, including nested objects or arrays,
                    // leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecommendationsSection(
                combi_deals_carousel = combi_deals_carousel,
                city_link_text = city_link_text,
                city_link_url = city_link_url)
    }

    override fun toJson(writer: JsonWriter, value: RecommendationsSection?) {
        // A null section throws rather than writing JSON null; wrapping with nullSafe() handles
        // that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("combi_deals_carousel")
        nullableOfferingCardSmallCarouselAdapter.toJson(writer,
                value.combi_deals_carousel)
        writer.name("city_link_text")
        nullableStringAdapter.toJson(writer, value.city_link_text)
        writer.name("city_link_url")
        nullableJaldaviaUrlActionAdapter.toJson(writer, value.city_link_url)
        writer.endObject()
    }
}
