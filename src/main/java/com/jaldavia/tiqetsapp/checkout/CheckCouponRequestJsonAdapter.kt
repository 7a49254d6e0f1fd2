/*
 * Converts CheckCouponRequest to and from a JSON object whose keys are its property names.
 * fromJson accepts keys in any order and maps each one to an index through the options table. It
 * hands each value to a per-type adapter obtained from the supplied Moshi instance. Unknown keys
 * are skipped, and a duplicate key keeps its last value. product_id, code and opened_urls must be
 * present and non-null, otherwise reading throws. product_visit_date may be null or absent. toJson
 * emits the four names in a fixed order and refuses a null top-level value.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.checkout.util.TimestampedUrl
import kotlinx.datetime.LocalDate

/**
 * Moshi adapter for [CheckCouponRequest].
 */
class CheckCouponRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckCouponRequest>() {
    /**
     * selectName returns the position of a name in this list, so the when branches 0 to 3 depend
     * on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "code",
        "opened_urls", "product_visit_date")

    /**
     * A single String adapter serves both product_id and code.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "product_id")

    private val listOfTimestampedUrlAdapter: JsonAdapter<List<TimestampedUrl>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TimestampedUrl::class.java),
            emptySet(), "opened_urls")
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "product_visit_date")

    override fun fromJson(reader: JsonReader): CheckCouponRequest {
        var product_id: String? = null
        var code: String? = null
        var opened_urls: List<TimestampedUrl>? = null
        var product_visit_date: LocalDate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails right here, before the object
                // is finished.
                0 -> product_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product_id",
                    "product_id", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                    reader)
                2 -> opened_urls = listOfTimestampedUrlAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("opened_urls", "opened_urls", reader)
                // No null check, so a JSON null and a missing key both leave the date null.
                3 -> product_visit_date = nullableLocalDateAdapter.fromJson(reader)
                -1 -> {
                    // -1 means the name is not in options; both the name and its value must be
                    // consumed to keep the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is still null here and fails with missingProperty
        // rather than unexpectedNull.
        return CheckCouponRequest(product_id = product_id ?: throw
        Util.missingProperty("product_id", "product_id", reader), code = code ?: throw
        Util.missingProperty("code", "code", reader), opened_urls = opened_urls ?: throw
        Util.missingProperty("opened_urls", "opened_urls", reader), product_visit_date =
        product_visit_date)
    }

    override fun toJson(writer: JsonWriter, value: CheckCouponRequest?) {
        // A null top-level value is rejected; nullable values need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        stringAdapter.toJson(writer, value.product_id)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("opened_urls")
        listOfTimestampedUrlAdapter.toJson(writer, value.opened_urls)
        writer.name("product_visit_date")
        nullableLocalDateAdapter.toJson(writer, value.product_visit_date)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckCouponRequest)"
}
