/*
 * A JSON adapter for AddonGroup. fromJson matches each key against a fixed name table, reads the
 * value with the adapter chosen for that field's type, and builds the object after the closing
 * brace. id and title are required; the other five fields may be absent or null. toJson writes the
 * seven keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductDetailsResponse_AddonGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsResponse.AddonGroup>() {
    /**
     * The position of each name here is the index matched in the when below, so reordering or
     * inserting names shifts which field gets which value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "category", "title", "image", "image_small", "description", "variant_ids")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * This uses the same String lookup as the required-string adapter; only the null check at each
     * call site differs.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "category")
    /**
     * The parameterized type asks Moshi for a List<String> adapter, which reads a JSON array of
     * strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "variant_ids")

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailsResponse.AddonGroup)"

    override fun fromJson(reader: JsonReader): ProductDetailsResponse.AddonGroup {
        var id: String? = null
        var category: String? = null
        var title: String? = null
        var image: String? = null
        var image_small: String? = null
        var description: String? = null
        var variant_ids: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here with unexpectedNull, which is a separate
                // error from the missingProperty thrown when the key is absent. A repeated key
                // simply overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // For optional fields, an absent key and a JSON null both leave the field null.
                1 -> category = nullableStringAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> image = nullableStringAdapter.fromJson(reader)
                4 -> image_small = nullableStringAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> variant_ids = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // response do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object has been read. The first missing
        // one is reported: id before title.
        return ProductDetailsResponse.AddonGroup(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            category = category,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            image = image,
            image_small = image_small,
            description = description,
            variant_ids = variant_ids,
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductDetailsResponse.AddonGroup?) {
        // A null top-level value is rejected. Wrapping the adapter with nullSafe() handles that
        // case before this method runs.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("image_small")
        nullableStringAdapter.toJson(writer, value.image_small)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("variant_ids")
        nullableListOfStringAdapter.toJson(writer, value.variant_ids)
        writer.endObject()
    }
}
