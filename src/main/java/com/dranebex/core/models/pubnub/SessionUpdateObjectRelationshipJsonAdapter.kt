/*
 * Converts SessionUpdateObjectRelationship to and from a JSON object with optional "after" and
 * "before" keys. Both keys share one nested adapter that Moshi supplies when this adapter is
 * built. Reading and writing both hand each relationship value to that nested adapter.
 */
package com.dranebex.core.models.pubnub

import com.dranebex.core.models.KusObjectRelationship
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SessionUpdateObjectRelationshipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionUpdateObjectRelationship>() {
    /**
     * Index order matters: selectName returns 0 for "after" and 1 for "before", which matches the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("after", "before")

    private val nullableKusObjectRelationshipAdapter:
            JsonAdapter<KusObjectRelationship?> =
            moshi.adapter(KusObjectRelationship::class.java, emptySet(), "after")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter")
        append('(')
        append("SessionUpdateObjectRelationship")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SessionUpdateObjectRelationship {
        reader.beginObject()
        var after: KusObjectRelationship? = null
        var before: KusObjectRelationship? = null
        // Keys may arrive in any order. An unknown key is skipped along with its value, a missing
        // key leaves its field null, and a repeated key keeps the last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> after = nullableKusObjectRelationshipAdapter.fromJson(reader)
                1 -> before = nullableKusObjectRelationshipAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SessionUpdateObjectRelationship(
            after = after,
            before = before
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionUpdateObjectRelationship?) {
        // A null top-level value is rejected; callers that must write null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("after")
        nullableKusObjectRelationshipAdapter.toJson(writer, value_.after)
        writer.name("before")
        nullableKusObjectRelationshipAdapter.toJson(writer, value_.before)
        writer.endObject()
    }
}
