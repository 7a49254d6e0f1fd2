/*
 * Reads and writes SessionUpdateRelationships as a JSON object with a single optional "customer"
 * key. The nested object goes to the SessionUpdateObjectRelationship adapter that Moshi resolves
 * when this adapter is built. This adapter therefore only walks the outer object.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SessionUpdateRelationshipsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionUpdateRelationships>() {
    private val options: JsonReader.Options = JsonReader.Options.of("customer")

    private val nullableSessionUpdateObjectRelationshipAdapter:
            JsonAdapter<SessionUpdateObjectRelationship?> =
            moshi.adapter(SessionUpdateObjectRelationship::class.java, emptySet(), "customer")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter")
        append('(')
        append("SessionUpdateRelationships")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SessionUpdateRelationships {
        reader.beginObject()
        var customer: SessionUpdateObjectRelationship? = null
        // Any key other than "customer" makes selectName return -1, and that key is skipped with
        // its value. If "customer" is absent the result holds null, and if it repeats the last one
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> customer = nullableSessionUpdateObjectRelationshipAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SessionUpdateRelationships(
            customer = customer
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionUpdateRelationships?) {
        // Writing a null top-level value throws; use nullSafe() when the value may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer")
        nullableSessionUpdateObjectRelationshipAdapter.toJson(writer, value_.customer)
        writer.endObject()
    }
}
