/*
 * Converts a main summary variant to and from JSON with "variant_id", "title" and a string array
 * "attached_variant_ids". fromJson assigns each recognised key as it appears, so key order in the
 * input does not matter. It discards unrecognised keys together with their values. All three
 * properties are required: a null value fails as soon as it is read, and an absent key fails after
 * endObject. toJson emits the three keys in the order of the options table.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.checkout.ProductDetailsResponse.MainSummaryVariant

class ProductDetailsResponse_MainSummaryVariantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MainSummaryVariant>() {
    private val options: JsonReader.Options = JsonReader.Options.of("variant_id", "title",
            "attached_variant_ids")

    /**
     * Used for both variant_id and title.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "variant_id")

    /**
     * Built from a parameterized List<String> type, so each element of the array is read as a
     * string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "attached_variant_ids")

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailsResponse.MainSummaryVariant)"

    override fun fromJson(reader: JsonReader): MainSummaryVariant {
        var variant_id: String? = null
        var title: String? = null
        var attached_variant_ids: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> variant_id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("variant_id", "variant_id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                // An empty array [] is accepted and stored as an empty list. Only JSON null or an
                // absent key is rejected.
                2 -> attached_variant_ids = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("attached_variant_ids", "attached_variant_ids", reader)
                -1 -> {
                    // Both calls are needed. skipName consumes the unknown key and skipValue
                    // consumes its whole value, including nested arrays or objects, which keeps
                    // the reader aligned for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MainSummaryVariant(variant_id = variant_id ?: throw
                Util.missingProperty("variant_id", "variant_id", reader), title = title ?:
                throw Util.missingProperty("title", "title", reader), attached_variant_ids =
                attached_variant_ids ?: throw Util.missingProperty("attached_variant_ids",
                "attached_variant_ids", reader))
    }

    override fun toJson(writer: JsonWriter, value: MainSummaryVariant?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("variant_id")
        stringAdapter.toJson(writer, value.variant_id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("attached_variant_ids")
        listOfStringAdapter.toJson(writer, value.attached_variant_ids)
        writer.endObject()
    }
}
