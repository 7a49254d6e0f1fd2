/*
 * A JSON adapter for AddonProductTimeslot. id, title, max_tickets and variants are required, and
 * the two deadline fields may be absent or null. fromJson dispatches on the index of each matched
 * key, and unknown keys are skipped. The constructor is called only after endObject, so a missing
 * required key fails after the whole object has been consumed. Variants are handled by Moshi's
 * AddonProductVariant adapter.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductDetailsResponse_AddonProductTimeslotJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsResponse.AddonProductTimeslot>() {
    /**
     * The indices in the when below follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "max_tickets", "default_refund_policy_deadline", "upsell_refund_policy_deadline", "variants")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * max_tickets is required here and read through the primitive int adapter, unlike the nullable
     * max_tickets in AddonProductVariant.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "max_tickets")
    /**
     * One nullable string adapter serves both deadlines. They stay as raw strings, and no date
     * parsing happens here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "default_refund_policy_deadline")
    private val listOfAddonProductVariantAdapter: JsonAdapter<List<ProductDetailsResponse.AddonProductVariant>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductDetailsResponse.AddonProductVariant::class.java), emptySet(), "variants")

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailsResponse.AddonProductTimeslot)"

    override fun fromJson(reader: JsonReader): ProductDetailsResponse.AddonProductTimeslot {
        var id: String? = null
        var title: String? = null
        // A nullable local records whether max_tickets was seen, because the field itself is a
        // non-null Int.
        var max_tickets: Int? = null
        var default_refund_policy_deadline: String? = null
        var upsell_refund_policy_deadline: String? = null
        var variants: List<ProductDetailsResponse.AddonProductVariant>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // A JSON null for max_tickets throws rather than defaulting to zero.
                2 -> max_tickets = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max_tickets", "max_tickets", reader)
                // For both deadlines, an absent key and a JSON null give the same null result.
                3 -> default_refund_policy_deadline = nullableStringAdapter.fromJson(reader)
                4 -> upsell_refund_policy_deadline = nullableStringAdapter.fromJson(reader)
                // The variants adapter parses each element fully, so an error in any variant fails
                // the whole timeslot.
                5 -> variants = listOfAddonProductVariantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variants", "variants", reader)
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are checked in this order, and the first one absent is reported.
        return ProductDetailsResponse.AddonProductTimeslot(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            max_tickets = max_tickets ?: throw Util.missingProperty("max_tickets", "max_tickets", reader),
            default_refund_policy_deadline = default_refund_policy_deadline,
            upsell_refund_policy_deadline = upsell_refund_policy_deadline,
            variants = variants ?: throw Util.missingProperty("variants", "variants", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductDetailsResponse.AddonProductTimeslot?) {
        // Null values are refused; nullSafe() must wrap the adapter for nullable writes.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("max_tickets")
        intAdapter.toJson(writer, value.max_tickets)
        writer.name("default_refund_policy_deadline")
        nullableStringAdapter.toJson(writer, value.default_refund_policy_deadline)
        writer.name("upsell_refund_policy_deadline")
        nullableStringAdapter.toJson(writer, value.upsell_refund_policy_deadline)
        writer.name("variants")
        listOfAddonProductVariantAdapter.toJson(writer, value.variants)
        writer.endObject()
    }
}
