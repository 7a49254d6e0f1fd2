/*
 * Moshi adapter that maps Request to and from a JSON object with the single field
 * firebase_refresh_token. fromJson accepts fields in any order and builds Request only after the
 * closing brace. A non-null value always writes exactly that one field.
 */
package com.jaldavia.tiqetsapp.messaging.repositories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress("unused")
internal class RequestJsonAdapter(moshi: Moshi): JsonAdapter<Request>() {
    private val options: JsonReader.Options = JsonReader.Options.of("firebase_refresh_token")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firebase_refresh_token")

    override fun fromJson(reader: JsonReader): Request {
        var firebaseRefreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the field's index in options, 0 for the token and -1 for any
            // other key. Unknown keys have their name and value skipped, so extra fields are
            // ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here, while an absent key fails when Request is
                // built below. A repeated key keeps its last value.
                0 -> firebaseRefreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firebase_refresh_token", "firebase_refresh_token", reader)
            }
        }
        reader.endObject()
        return Request(
            firebase_refresh_token = firebaseRefreshToken ?: throw Util.missingProperty("firebase_refresh_token", "firebase_refresh_token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Request?) {
        if (value == null) {
            // Null requests must be handled by wrapping this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firebase_refresh_token")
        stringAdapter.toJson(writer, value.firebase_refresh_token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Request)"
}
