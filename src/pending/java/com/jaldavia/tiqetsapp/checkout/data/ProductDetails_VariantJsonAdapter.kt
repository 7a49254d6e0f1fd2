/*
 * Converts the JSON object for a product variant to and from ProductDetails.Variant using Moshi.
 * Construction fetches one delegate adapter per value type from the Moshi instance. fromJson reads
 * keys in any order into local nullable slots, matched by their position in options, and builds
 * the Variant only after the object is closed. Required fields fail on an explicit null while
 * reading and on absence at construction, while description, min_tickets and swappable_from stay
 * null in either case. toJson writes all nine keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductDetails_VariantJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetails.Variant>() {
    /**
     * The order of these names fixes the indices that selectName returns and that the when
     * branches in fromJson match, so adding or reordering a key means changing both together.
     */
    private val options = JsonReader.Options.of("id", "title", "description", "min_tickets",
    "max_tickets", "offers", "valid_with", "is_addon", "swappable_from")

    /**
     * Shared by id and title; it is fromJson's null checks, not this adapter, that reject null for
     * them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Uses the boxed Int type so that min_tickets can be null, while max_tickets uses the
     * primitive type instead.
     */
    private val nullableIntAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "minTickets")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "maxTickets")

    private val variantOffersAdapter: JsonAdapter<ProductDetails.VariantOffers> =
            moshi.adapter(ProductDetails.VariantOffers::class.java, emptySet(), "offers")

    private val listOfStringAdapter =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "validWith")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAddon")

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetails.Variant)"

    override fun fromJson(reader: JsonReader): ProductDetails.Variant {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var minTickets: Int? = null
        var maxTickets: Int? = null
        var offers: ProductDetails.VariantOffers? = null
        var validWith: List<String>? = null
        var isAddon: Boolean? = null
        var swappableFrom: String? = null

        // Keys absent from options get -1 and are skipped together with their value, so unknown
        // fields are ignored; a key repeated in the object overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)

                2 -> description = nullableStringAdapter.fromJson(reader)

                3 -> minTickets = nullableIntAdapter.fromJson(reader)

                4 -> maxTickets = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maxTickets", "max_tickets", reader)

                5 -> offers = variantOffersAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("offers", "offers", reader)

                6 -> validWith = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("validWith", "valid_with", reader)

                7 -> isAddon = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAddon", "is_addon", reader)

                8 -> swappableFrom = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: an object with only id, title, max_tickets 2, offers, valid_with [] and
        // is_addon false yields a Variant whose description, minTickets and swappableFrom are
        // null; leaving out max_tickets instead throws missingProperty naming both maxTickets and
        // max_tickets.
        return ProductDetails.Variant(id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                description,
                minTickets,
                maxTickets ?: throw Util.missingProperty("maxTickets", "max_tickets", reader),
                offers ?: throw Util.missingProperty("offers", "offers", reader),
                validWith ?: throw Util.missingProperty("validWith", "valid_with", reader),
                isAddon ?: throw Util.missingProperty("isAddon", "is_addon", reader),
                swappableFrom)
    }

    /**
     * Each value goes through the same delegate that reads it and under the same JSON name, so a
     * Variant written here can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, `value`: ProductDetails.Variant?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, `value`.id)
        writer.name("title")
        stringAdapter.toJson(writer, `value`.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, `value`.description)
        writer.name("min_tickets")
        nullableIntAdapter.toJson(writer, `value`.minTickets)
        writer.name("max_tickets")
        intAdapter.toJson(writer, `value`.maxTickets)
        writer.name("offers")
        variantOffersAdapter.toJson(writer, `value`.offers)
        writer.name("valid_with")
        listOfStringAdapter.toJson(writer, `value`.validWith)
        writer.name("is_addon")
        booleanAdapter.toJson(writer, `value`.isAddon)
        writer.name("swappable_from")
        nullableStringAdapter.toJson(writer, `value`.swappableFrom)
        writer.endObject()
    }
}
