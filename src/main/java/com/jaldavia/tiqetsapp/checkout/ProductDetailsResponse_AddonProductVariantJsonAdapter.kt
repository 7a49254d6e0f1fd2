/*
 * A JSON adapter for AddonProductVariant. id, title, offers and languages are required, while
 * description and max_tickets may be absent or null. fromJson matches keys by their index in the
 * name table and skips unknown ones. It throws unexpectedNull on an explicit null for a required
 * field and missingProperty after the object ends for a required key never seen. offers is a
 * nested object handled by Moshi's VariantOffers adapter.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductDetailsResponse_AddonProductVariantJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsResponse.AddonProductVariant>() {
    /**
     * The indices in the when below follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "max_tickets", "offers", "languages")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * The boxed Integer type lets a JSON null come back as null instead of failing, which keeps
     * max_tickets optional.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "max_tickets")
    /**
     * Any rule the VariantOffers adapter enforces applies while reading this field.
     */
    private val variantOffersAdapter: JsonAdapter<ProductDetailsResponse.VariantOffers> = moshi.adapter(ProductDetailsResponse.VariantOffers::class.java, emptySet(), "offers")
    /**
     * languages is a required list of plain strings, even though AddonGroup's list of strings is
     * optional.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "languages")

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailsResponse.AddonProductVariant)"

    override fun fromJson(reader: JsonReader): ProductDetailsResponse.AddonProductVariant {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var max_tickets: Int? = null
        var offers: ProductDetailsResponse.VariantOffers? = null
        var languages: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                // An absent max_tickets and a null max_tickets both leave the field null.
                3 -> max_tickets = nullableIntAdapter.fromJson(reader)
                // An explicit null for offers throws here, before the object is finished.
                4 -> offers = variantOffersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offers", "offers", reader)
                5 -> languages = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languages", "languages", reader)
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required keys are checked in this order once reading is done.
        return ProductDetailsResponse.AddonProductVariant(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description,
            max_tickets = max_tickets,
            offers = offers ?: throw Util.missingProperty("offers", "offers", reader),
            languages = languages ?: throw Util.missingProperty("languages", "languages", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductDetailsResponse.AddonProductVariant?) {
        // Null values are refused; nullSafe() must wrap the adapter for nullable writes.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("max_tickets")
        nullableIntAdapter.toJson(writer, value.max_tickets)
        writer.name("offers")
        variantOffersAdapter.toJson(writer, value.offers)
        writer.name("languages")
        listOfStringAdapter.toJson(writer, value.languages)
        writer.endObject()
    }
}
