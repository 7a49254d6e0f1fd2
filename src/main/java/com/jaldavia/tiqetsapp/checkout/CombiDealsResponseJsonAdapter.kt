/*
 * Converts CombiDealsResponse objects to and from JSON through Moshi. The combi_deals value goes
 * to a List adapter that decodes each element as a CombiDeal, so one invalid deal fails the whole
 * response. A required key that is null fails during reading, and one that is absent fails after
 * the object closes. Unknown keys are skipped.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CombiDealsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CombiDealsResponse>() {

    /**
     * The indexes 0 to 2 returned by selectName follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "subtitle", "combi_deals")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * An empty JSON array is accepted and yields an empty list. Only null or absence fails.
     */
    private val listOfCombiDealAdapter: JsonAdapter<List<CombiDeal>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CombiDeal::class.java),
            emptySet(),
            "combi_deals"
        )

    /**
     * 40 is 21 prefix characters, 18 for CombiDealsResponse and the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("CombiDealsResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CombiDealsResponse {
        reader.beginObject()

        var title: String? = null
        var subtitle: String? = null
        var combiDeals: List<CombiDeal>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> subtitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                // Any failure inside a nested deal propagates from here, leaving the whole
                // response unread.
                2 -> combiDeals = listOfCombiDealAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("combi_deals", "combi_deals", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CombiDealsResponse(
            title = title
                ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle
                ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            combi_deals = combiDeals
                ?: throw Util.missingProperty("combi_deals", "combi_deals", reader),
        )
    }

    /**
     * Null input throws rather than being written as JSON null. The list is written through the
     * same element adapter used for reading.
     */
    override fun toJson(writer: JsonWriter, value_: CombiDealsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("combi_deals")
        listOfCombiDealAdapter.toJson(writer, value_.combi_deals)
        writer.endObject()
    }
}
