/*
 * Converts a SocialLoginRequest to and from a JSON object with the keys "social_type" and "token"
 * using Moshi, handing each field to a child adapter taken from the Moshi instance at
 * construction. Reading walks the object once and matches names against a prebuilt options table
 * by index, so unknown keys are skipped. Both fields are required: a key with an explicit JSON
 * null fails as an unexpected null, and an absent key fails as a missing property. Writing emits
 * the two keys in a fixed order and rejects a null request.
 */
package com.jaldavia.tiqetsapp.account.repositories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SocialLoginRequest>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is social_type and 1 is
     * token.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("social_type", "token")

    /**
     * The empty set means the lookup uses no qualifier annotations.
     */
    private val socialTypeAdapter: JsonAdapter<SocialType?> =
        moshi.adapter(SocialType::class.java, emptySet(), "social_type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(" + "SocialLoginRequest" + ")"

    override fun fromJson(reader: JsonReader): SocialLoginRequest {
        var social_type: SocialType? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option index, or -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> {
                    social_type = socialTypeAdapter.fromJson(reader)
                    // A null value for a present key fails here, separately from an absent key,
                    // which fails after the loop.
                    if (social_type == null) {
                        throw Util.unexpectedNull(
                            "social_type", "social_type", reader
                        )
                    }
                }
                1 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                -1 -> {
                    // Both the unknown name and its whole value, including nested objects, are
                    // discarded, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins because each match overwrites the local
        // variable.
        return SocialLoginRequest(
            social_type = social_type ?: throw Util.missingProperty(
                "social_type", "social_type", reader
            ),
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialLoginRequest?) {
        // This throws instead of writing JSON null, so nullable use needs a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("social_type")
        socialTypeAdapter.toJson(writer, value_.social_type)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
