/*
 * Converts package product details to and from JSON with eight keys, four required and four
 * optional. fromJson scans the keys into local holders. id, title, uses_arrival_date and thumbnail
 * must be present and non-null. simple_title, product_type, time_to_spend_hint and
 * has_alternatives accept null or absence and pass null on. Required and optional values go
 * through separate adapters, so only the required ones reject JSON null. toJson writes all eight
 * keys in options order.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.checkout.ProductDetailsResponse.PackageProductDetails

class ProductDetailsResponse_PackageProductDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PackageProductDetails>() {
    /**
     * selectName returns the position in this list: 0 id, 1 title, 2 simple_title, 3
     * uses_arrival_date, 4 thumbnail, 5 product_type, 6 time_to_spend_hint, 7 has_alternatives.
     * The when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "simple_title",
            "uses_arrival_date", "thumbnail", "product_type", "time_to_spend_hint",
            "has_alternatives")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Same String type as stringAdapter, but declared nullable so that the optional keys can hold
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "simple_title")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "uses_arrival_date")

    /**
     * Uses the boxed Boolean class, so JSON null reads as null for has_alternatives, unlike
     * booleanAdapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "has_alternatives")

    override fun toString(): String =
        "GeneratedJsonAdapter(ProductDetailsResponse.PackageProductDetails)"

    override fun fromJson(reader: JsonReader): PackageProductDetails {
        var id: String? = null
        var title: String? = null
        var simple_title: String? = null
        var uses_arrival_date: Boolean? = null
        var thumbnail: String? = null
        var product_type: String? = null
        var time_to_spend_hint: String? = null
        var has_alternatives: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                // No null check here: an explicit null and an absent key both leave simple_title
                // null.
                2 -> simple_title = nullableStringAdapter.fromJson(reader)
                3 -> uses_arrival_date = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("uses_arrival_date", "uses_arrival_date", reader)
                4 -> thumbnail = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                5 -> product_type = nullableStringAdapter.fromJson(reader)
                6 -> time_to_spend_hint = nullableStringAdapter.fromJson(reader)
                7 -> has_alternatives = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"1","title":"T","uses_arrival_date":true,"thumbnail":"x"} builds details
        // with all four optional fields null. Removing thumbnail makes this step throw instead.
        return PackageProductDetails(id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                simple_title = simple_title,
                uses_arrival_date = uses_arrival_date ?:
                        throw Util.missingProperty("uses_arrival_date", "uses_arrival_date", reader),
                thumbnail = thumbnail ?: throw
                        Util.missingProperty("thumbnail", "thumbnail", reader),
                product_type = product_type, time_to_spend_hint = time_to_spend_hint,
                has_alternatives = has_alternatives)
    }

    override fun toJson(writer: JsonWriter, value: PackageProductDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("simple_title")
        // For a null optional value, the key is written only if the writer serializes nulls. By
        // default JsonWriter drops the name along with the null.
        nullableStringAdapter.toJson(writer, value.simple_title)
        writer.name("uses_arrival_date")
        booleanAdapter.toJson(writer, value.uses_arrival_date)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.name("product_type")
        nullableStringAdapter.toJson(writer, value.product_type)
        writer.name("time_to_spend_hint")
        nullableStringAdapter.toJson(writer, value.time_to_spend_hint)
        writer.name("has_alternatives")
        nullableBooleanAdapter.toJson(writer, value.has_alternatives)
        writer.endObject()
    }
}
