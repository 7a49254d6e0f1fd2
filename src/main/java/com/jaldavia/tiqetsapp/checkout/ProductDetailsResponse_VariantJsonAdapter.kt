/*
 * Converts the JSON object for ProductDetailsResponse.Variant to and from the Kotlin class through
 * Moshi. The constructor asks the shared Moshi instance for one delegate adapter per value type,
 * and both fromJson and toJson pass each field's value through the matching delegate. fromJson
 * gathers keys in any order into local nullable variables and checks the required ones only once
 * the object has ended. toJson writes all nine keys in one fixed order.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductDetailsResponse_VariantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailsResponse.Variant>() {
    /**
     * Key order here fixes the indexes that selectName returns, from id at 0 to swappable_from at
     * 8, and the when branches in fromJson rely on this mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
        "min_tickets", "max_tickets", "offers", "valid_with", "is_addon", "swappable_from")

    /**
     * Serves both id and title; nullableStringAdapter below likewise serves both description and
     * swappable_from.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * The boxed Integer type lets a JSON null come back as null for min_tickets, unlike intAdapter
     * below, whose result is null-checked.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "min_tickets")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "max_tickets")

    private val variantOffersAdapter: JsonAdapter<ProductDetailsResponse.VariantOffers> = moshi.adapter(ProductDetailsResponse.VariantOffers::class.java, emptySet(), "offers")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "valid_with")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "is_addon")

    override fun toString(): String = "GeneratedJsonAdapter(${"ProductDetailsResponse.Variant"})"

    override fun fromJson(reader: JsonReader): ProductDetailsResponse.Variant {
        // Every field starts as null, so after the loop null means the key was absent for required
        // fields, or absent or JSON null for optional ones.
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var minTickets: Int? = null
        var maxTickets: Int? = null
        var offers: ProductDetailsResponse.VariantOffers? = null
        var validWith: List<String>? = null
        var isAddon: Boolean? = null
        var swappableFrom: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unlisted key and its whole value, nested objects included, are dropped so
                    // extra keys do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key seen twice keeps its last value, and an id that is present but null
                    // fails here with unexpectedNull rather than later with missingProperty.
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                // Optional fields accept JSON null and have no checks after the loop.
                2 -> description = this.nullableStringAdapter.fromJson(reader)
                3 -> minTickets = this.nullableIntAdapter.fromJson(reader)
                4 -> {
                    maxTickets = this.intAdapter.fromJson(reader)
                    if (maxTickets == null) {
                        throw Util.unexpectedNull("max_tickets", "max_tickets", reader)
                    }
                }
                5 -> {
                    offers = this.variantOffersAdapter.fromJson(reader)
                    if (offers == null) {
                        throw Util.unexpectedNull("offers", "offers", reader)
                    }
                }
                6 -> {
                    validWith = this.listOfStringAdapter.fromJson(reader)
                    if (validWith == null) {
                        throw Util.unexpectedNull("valid_with", "valid_with", reader)
                    }
                }
                7 -> {
                    isAddon = this.booleanAdapter.fromJson(reader)
                    if (isAddon == null) {
                        throw Util.unexpectedNull("is_addon", "is_addon", reader)
                    }
                }
                8 -> swappableFrom = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required keys that never appeared are reported here in this order, so input
        // {"id":"a","title":"T"} fails first on max_tickets.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (maxTickets == null) {
            throw Util.missingProperty("max_tickets", "max_tickets", reader)
        }
        if (offers == null) {
            throw Util.missingProperty("offers", "offers", reader)
        }
        if (validWith == null) {
            throw Util.missingProperty("valid_with", "valid_with", reader)
        }
        if (isAddon == null) {
            throw Util.missingProperty("is_addon", "is_addon", reader)
        }
        // Arguments are positional, so their order must follow Variant's constructor; description,
        // min_tickets and swappable_from may still be null here.
        return ProductDetailsResponse.Variant(
            id,
            title,
            description,
            minTickets,
            maxTickets,
            offers,
            validWith,
            isAddon,
            swappableFrom)
        }

    override fun toJson(writer: JsonWriter, value_: ProductDetailsResponse.Variant?) {
        // A direct null is rejected, so callers that need null output must use the nullSafe
        // wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written every time; whether a null optional value stays in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("min_tickets")
        this.nullableIntAdapter.toJson(writer, value_.min_tickets)
        writer.name("max_tickets")
        this.intAdapter.toJson(writer, value_.max_tickets)
        writer.name("offers")
        this.variantOffersAdapter.toJson(writer, value_.offers)
        writer.name("valid_with")
        this.listOfStringAdapter.toJson(writer, value_.valid_with)
        writer.name("is_addon")
        this.booleanAdapter.toJson(writer, value_.is_addon)
        writer.name("swappable_from")
        this.nullableStringAdapter.toJson(writer, value_.swappable_from)
        writer.endObject()
    }
}
