/*
 * Reads and writes KusTrackingToken as a JSON object with nine keys. fromJson puts each known key
 * into a local and records in a bit mask which optional properties it saw. If all eight optional
 * properties arrived, it calls the constructor directly; otherwise it calls the reflected defaults
 * constructor with that mask, so the absent properties take their declared defaults. token must be
 * present and non-null, or reading fails. toJson writes all nine keys in declaration order and
 * refuses a null model.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class KusTrackingTokenJsonAdapter(moshi: Moshi) : JsonAdapter<KusTrackingToken>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "rawJson",
        "customerId",
        "trackingId",
        "token",
        "verified",
        "isSharedPref",
        "email",
        "externalId"
    )

    /**
     * One String adapter serves id, customerId, trackingId, email and externalId; the name
     * argument only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "rawJson")

    /**
     * This is the same String lookup as above; fromJson enforces non-null with its own checks, not
     * through this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "verified")

    /**
     * Holds the defaults constructor, found by reflection the first time it is needed and reused
     * afterwards; concurrent first calls may each look it up before one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<KusTrackingToken>? = null

    override fun fromJson(reader: JsonReader): KusTrackingToken {
        reader.beginObject()

        var id: String? = null
        var rawJson: Any? = null
        var customerId: String? = null
        var trackingId: String? = null
        var token: String? = null
        // These start at false, so the !! below and the unboxing inside newInstance never receive
        // null.
        var verified: Boolean? = false
        var isSharedPref: Boolean? = false
        var email: String? = null
        var externalId: String? = null
        // Every bit starts set, which means use the default; reading an optional key clears its
        // bit, from bit 0 for id up to bit 8 for externalId.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    rawJson = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    customerId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    trackingId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                // An explicit JSON null here throws at once; a missing token key is only detected
                // later, when the object is built.
                4 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "token",
                        "token",
                        reader
                    )
                    // No bitmask change for mandatory property
                }

                5 -> {
                    verified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "verified",
                        "verified",
                        reader
                    )
                    mask = mask and 32.inv()
                }

                6 -> {
                    isSharedPref = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSharedPref",
                        "isSharedPref",
                        reader
                    )
                    mask = mask and 64.inv()
                }

                7 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields never
                    // make the read fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFE10 has every optional bit cleared and keeps bit 4, the token bit, which is never
        // touched, plus the bits above 8. For example, an object with all nine keys clears bits
        // 0-3 and 5-8, matches, and takes the direct call; an object with only token leaves the
        // mask at -1 and takes the reflected path.
        return if (mask == 0xFFFFFE10.toInt()) {
            KusTrackingToken(
                id = id,
                rawJson = rawJson,
                customerId = customerId,
                trackingId = trackingId,
                token = token ?: throw Util.missingProperty("token", "token", reader),
                verified = verified!!,
                isSharedPref = isSharedPref!!,
                email = email,
                externalId = externalId,
            )
        } else {
            // The parameter types must follow the property order of KusTrackingToken, then the Int
            // mask and the marker; reordering or adding a property without updating this list
            // makes the lookup fail.
            val localConstructor: Constructor<KusTrackingToken> =
                this.constructorRef ?: KusTrackingToken::class.java.getDeclaredConstructor(
                    String::class.java,
                    Any::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply {
                    this@KusTrackingTokenJsonAdapter.constructorRef = this
                }

            // Each set bit in mask makes the constructor use that property's default, so the
            // placeholder values passed for absent keys are discarded.
            localConstructor.newInstance(
                id,
                rawJson,
                customerId,
                trackingId,
                token ?: throw Util.missingProperty("token", "token", reader),
                verified,
                isSharedPref,
                email,
                externalId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, kusTrackingToken: KusTrackingToken?) {
        if (kusTrackingToken == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties are passed to the adapters as they are; whether they appear as JSON null
        // depends on the writer's serializeNulls setting.
        writer.beginObject()

        writer.name("id")
        nullableStringAdapter.toJson(writer, kusTrackingToken.id)

        writer.name("rawJson")
        nullableAnyAdapter.toJson(writer, kusTrackingToken.rawJson)

        writer.name("customerId")
        nullableStringAdapter.toJson(writer, kusTrackingToken.customerId)

        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, kusTrackingToken.trackingId)

        writer.name("token")
        stringAdapter.toJson(writer, kusTrackingToken.token)

        writer.name("verified")
        booleanAdapter.toJson(writer, kusTrackingToken.verified)

        writer.name("isSharedPref")
        booleanAdapter.toJson(writer, kusTrackingToken.isSharedPref)

        writer.name("email")
        nullableStringAdapter.toJson(writer, kusTrackingToken.email)

        writer.name("externalId")
        nullableStringAdapter.toJson(writer, kusTrackingToken.externalId)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 38) {
            append("GeneratedJsonAdapter(").append("KusTrackingToken").append(')')
        }
}
