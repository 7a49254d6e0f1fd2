/*
 * Reads and writes AddonVariantsResponse as a JSON object for Moshi, using delegate adapters that
 * it takes from the Moshi instance at construction. fromJson collects each known key into a
 * nullable local and skips unknown keys. It then builds the response, throwing when a required
 * property was absent or explicitly null. toJson writes all fourteen properties in a fixed order
 * through the same delegates. The delegates are shared by type: one string adapter serves every
 * required string, and one nullable string adapter serves every optional string.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException
import kotlinx.datetime.LocalDate

class AddonVariantsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddonVariantsResponse>() {
    /**
     * The order of these keys defines the indexes that selectName returns. The numbered branches
     * in fromJson must stay aligned with this list, so a new key needs a branch with its matching
     * index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_title",
            "product_id", "venue_id", "city_id", "thumbnail", "product_date", "timeslot",
            "timeslot_id", "product_variants", "summary_variants", "addon_groups",
            "additional_checkout_field_info", "max_tickets_per_order", "web_checkout_url")

    /**
     * Serves product_title, product_id and venue_id. The last argument only names the field in
     * Moshi's lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "product_title")

    /**
     * Serves city_id, thumbnail, timeslot, timeslot_id and web_checkout_url, which all accept JSON
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "city_id")

    /**
     * The Moshi instance must have a LocalDate adapter registered, or this lookup fails when the
     * adapter is built.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
            emptySet(), "product_date")

    /**
     * Uses a parameterized List type so that Moshi resolves an element adapter for the variant
     * class.
     */
    private val listOfVariantAdapter: JsonAdapter<List<ProductDetailsResponse.Variant>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductDetailsResponse.Variant::class.java), emptySet(), "product_variants")

    private val listOfSummaryVariantAdapter:
    JsonAdapter<List<ProductDetailsResponse.SummaryVariant>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductDetailsResponse.SummaryVariant::class.java), emptySet(), "summary_variants")

    private val listOfAddonGroupAdapter:
    JsonAdapter<List<ProductDetailsResponse.AddonGroup>> = moshi.adapter(
            Types.newParameterizedType(List::class.java,
            ProductDetailsResponse.AddonGroup::class.java), emptySet(), "addon_groups")

    private val nullableAdditionalCheckoutFieldsAdapter:
    JsonAdapter<ProductDetailsResponse.AdditionalCheckoutFields?> = moshi.adapter(
            ProductDetailsResponse.AdditionalCheckoutFields::class.java, emptySet(),
            "additional_checkout_field_info")

    /**
     * Int::class.java is the primitive int type, so Moshi's built-in int adapter reads the JSON
     * number. A number that is not integral, or is out of range, fails there.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "max_tickets_per_order")

    override fun toString(): String = "GeneratedJsonAdapter(AddonVariantsResponse)"

    /**
     * Expects the reader at the start of an object, and leaves it just after the closing brace.
     */
    @Throws(IOException::class)
    override  fun fromJson(reader: JsonReader): AddonVariantsResponse {
        // Each local stays null until its key is seen, so null after the loop means the key was
        // absent. For optional fields, absence and JSON null both end as null.
        var product_title: String? = null
        var product_id: String? = null
        var venue_id: String? = null
        var city_id: String? = null
        var thumbnail: String? = null
        var product_date: LocalDate? = null
        var timeslot: String? = null
        var timeslot_id: String? = null
        var product_variants: List<ProductDetailsResponse.Variant>? = null
        var summary_variants: List<ProductDetailsResponse.SummaryVariant>? = null
        var addon_groups: List<ProductDetailsResponse.AddonGroup>? = null
        var additional_checkout_field_info: ProductDetailsResponse.AdditionalCheckoutFields? = null
        var max_tickets_per_order: Int? = null
        var web_checkout_url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching key in options, or -1 for any other key.
            // A repeated key runs its branch again, and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a null value is rejected here with
                    // unexpectedNull. This error is separate from the missingProperty error for an
                    // absent key.
                    product_title = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("product_title", "product_title", reader)
                }
                1 -> {
                    product_id = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("product_id", "product_id", reader)
                }
                2 -> {
                    venue_id = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("venue_id", "venue_id", reader)
                }
                3 -> {
                    // Optional fields keep whatever the delegate returns, JSON null included, with
                    // no error.
                    city_id = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    product_date = localDateAdapter.fromJson(reader) ?:
                            throw unexpectedNull("product_date", "product_date", reader)
                }
                6 -> {
                    timeslot = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    timeslot_id = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    product_variants = listOfVariantAdapter.fromJson(reader) ?:
                            throw unexpectedNull("product_variants", "product_variants", reader)
                }
                9 -> {
                    summary_variants = listOfSummaryVariantAdapter.fromJson(reader) ?:
                            throw unexpectedNull("summary_variants", "summary_variants", reader)
                }
                10 -> {
                    addon_groups = listOfAddonGroupAdapter.fromJson(reader) ?:
                            throw unexpectedNull("addon_groups", "addon_groups", reader)
                }
                11 -> {
                    additional_checkout_field_info =
                            nullableAdditionalCheckoutFieldsAdapter.fromJson(reader)
                }
                12 -> {
                    // An explicit null for the ticket limit is rejected, not defaulted.
                    max_tickets_per_order = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("max_tickets_per_order",
                            "max_tickets_per_order", reader)
                }
                13 -> {
                    web_checkout_url = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Together, skipName and skipValue drop the unknown key and its whole value,
                    // nested objects included, so the reader stays at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties still null here were never present and raise missingProperty. An
        // object that has every key except addon_groups fails on addon_groups.
        return AddonVariantsResponse(
                product_title = product_title ?: throw missingProperty("product_title",
                        "product_title", reader),
                product_id = product_id ?: throw missingProperty("product_id", "product_id", reader),
                venue_id = venue_id ?: throw missingProperty("venue_id", "venue_id", reader),
                city_id = city_id,
                thumbnail = thumbnail,
                product_date = product_date ?: throw missingProperty("product_date", "product_date",
                    reader),
                timeslot = timeslot,
                timeslot_id = timeslot_id,
                product_variants = product_variants ?:
                        throw missingProperty("product_variants", "product_variants", reader),
                summary_variants = summary_variants ?:
                        throw missingProperty("summary_variants", "summary_variants", reader),
                addon_groups = addon_groups ?:
                        throw missingProperty("addon_groups", "addon_groups", reader),
                additional_checkout_field_info = additional_checkout_field_info,
                max_tickets_per_order =
                        max_tickets_per_order ?: throw missingProperty("max_tickets_per_order",
                        "max_tickets_per_order", reader),
                web_checkout_url = web_checkout_url
        )
    }

    @Throws(IOException::class)
    override  fun toJson(writer: JsonWriter, value_: AddonVariantsResponse?) {
        // This adapter refuses a null value instead of writing JSON null. Callers who want JSON
        // null wrap it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in constructor order. A null optional value goes through its nullable
        // delegate, and whether its key then appears depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("product_title")
        stringAdapter.toJson(writer, value_.product_title)
        writer.name("product_id")
        stringAdapter.toJson(writer, value_.product_id)
        writer.name("venue_id")
        stringAdapter.toJson(writer, value_.venue_id)
        writer.name("city_id")
        nullableStringAdapter.toJson(writer, value_.city_id)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("product_date")
        localDateAdapter.toJson(writer, value_.product_date)
        writer.name("timeslot")
        nullableStringAdapter.toJson(writer, value_.timeslot)
        writer.name("timeslot_id")
        nullableStringAdapter.toJson(writer, value_.timeslot_id)
        writer.name("product_variants")
        listOfVariantAdapter.toJson(writer, value_.product_variants)
        writer.name("summary_variants")
        listOfSummaryVariantAdapter.toJson(writer, value_.summary_variants)
        writer.name("addon_groups")
        listOfAddonGroupAdapter.toJson(writer, value_.addon_groups)
        writer.name("additional_checkout_field_info")
        nullableAdditionalCheckoutFieldsAdapter.toJson(writer,
                value_.additional_checkout_field_info)
        writer.name("max_tickets_per_order")
        intAdapter.toJson(writer, value_.max_tickets_per_order)
        writer.name("web_checkout_url")
        nullableStringAdapter.toJson(writer,
                value_.web_checkout_url)
        writer.endObject()
    }
}
