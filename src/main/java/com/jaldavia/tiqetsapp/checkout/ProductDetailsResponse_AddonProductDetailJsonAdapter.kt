/*
 * A JSON adapter for AddonProductDetail in which all seven fields are required. Keys are matched
 * by index against a fixed name table. Nested lists of LanguageOption and AddonProductTimeslot are
 * read and written by adapters looked up from the same Moshi instance, so those types need
 * adapters there too. An absent key throws missingProperty after the object ends, and an explicit
 * null throws unexpectedNull when it is read.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductDetailsResponse_AddonProductDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsResponse.AddonProductDetail>() {
    /**
     * The indices in the when below follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "tagline", "thumbnail", "has_timeslots", "variant_languages", "timeslots")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The primitive boolean type is used because the field can never be null. The nullable local
     * in fromJson is what tracks whether the key was seen.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "has_timeslots")
    /**
     * Each list element is handed to Moshi's LanguageOption adapter, so any rule that adapter
     * enforces applies to every element.
     */
    private val listOfLanguageOptionAdapter: JsonAdapter<List<ProductDetailsResponse.LanguageOption>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductDetailsResponse.LanguageOption::class.java), emptySet(), "variant_languages")
    private val listOfAddonProductTimeslotAdapter: JsonAdapter<List<ProductDetailsResponse.AddonProductTimeslot>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductDetailsResponse.AddonProductTimeslot::class.java), emptySet(), "timeslots")

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailsResponse.AddonProductDetail)"

    override fun fromJson(reader: JsonReader): ProductDetailsResponse.AddonProductDetail {
        var id: String? = null
        var title: String? = null
        var tagline: String? = null
        var thumbnail: String? = null
        // A nullable Boolean lets the code tell an absent key apart from a false value.
        var has_timeslots: Boolean? = null
        var variant_languages: List<ProductDetailsResponse.LanguageOption>? = null
        var timeslots: List<ProductDetailsResponse.AddonProductTimeslot>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // tagline and thumbnail are required, unlike the optional text fields in
                // AddonGroup.
                2 -> tagline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagline", "tagline", reader)
                3 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                4 -> has_timeslots = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("has_timeslots", "has_timeslots", reader)
                // An empty array is accepted; only null or absence is rejected.
                5 -> variant_languages = listOfLanguageOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant_languages", "variant_languages", reader)
                6 -> timeslots = listOfAddonProductTimeslotAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeslots", "timeslots", reader)
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If several required keys are absent, the error names the first one in this order.
        return ProductDetailsResponse.AddonProductDetail(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            tagline = tagline ?: throw Util.missingProperty("tagline", "tagline", reader),
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
            has_timeslots = has_timeslots ?: throw Util.missingProperty("has_timeslots", "has_timeslots", reader),
            variant_languages = variant_languages ?: throw Util.missingProperty("variant_languages", "variant_languages", reader),
            timeslots = timeslots ?: throw Util.missingProperty("timeslots", "timeslots", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductDetailsResponse.AddonProductDetail?) {
        // Null values are refused here; nullSafe() is the wrapper that allows them.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("tagline")
        stringAdapter.toJson(writer, value.tagline)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.name("has_timeslots")
        // has_timeslots is always written as a JSON boolean, never null.
        booleanAdapter.toJson(writer, value.has_timeslots)
        writer.name("variant_languages")
        listOfLanguageOptionAdapter.toJson(writer, value.variant_languages)
        writer.name("timeslots")
        listOfAddonProductTimeslotAdapter.toJson(writer, value.timeslots)
        writer.endObject()
    }
}
