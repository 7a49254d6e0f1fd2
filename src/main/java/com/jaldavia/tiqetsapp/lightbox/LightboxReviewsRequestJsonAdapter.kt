/*
 * Converts LightboxReviewsRequest to and from a JSON object whose only recognised key is "ids",
 * handing the set of strings to a Moshi adapter fetched once in the constructor. Reading walks
 * every key of the object, keeps the last "ids" value seen and discards any other key with its
 * value. Writing always emits exactly one "ids" entry.
 */
package com.jaldavia.tiqetsapp.lightbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "ClassName")
class LightboxReviewsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LightboxReviewsRequest>() {
    /**
     * selectName returns 0 when the current key is "ids" and -1 for any other key, which drives
     * the branches in fromJson.
     */
    private val options = JsonReader.Options.of("ids")

    /**
     * No qualifier annotations are asked for, so Moshi supplies its plain set adapter.
     */
    private val setOfStringAdapter = moshi.adapter<Set<String>>(
        Types.newParameterizedType(
            MutableSet::class.java,
            String::class.java
        ),
        emptySet(), "ids"
    )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LightboxReviewsRequest").append(')')
    }

    /**
     * The two failures happen at different times: a literal null, as in {"ids":null}, throws as
     * soon as it is read, while {} throws a missing-property error only after endObject.
     * {"ids":["a"],"x":1} yields ids {a}.
     */
    override fun fromJson(reader: JsonReader): LightboxReviewsRequest {
        reader.beginObject()
        var ids: Set<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    ids = this.setOfStringAdapter.fromJson(reader)
                    if (ids == null) {
                        throw Util.unexpectedNull("ids", "ids", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LightboxReviewsRequest(
            ids = ids ?: throw Util.missingProperty("ids", "ids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LightboxReviewsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        this.setOfStringAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }
}
