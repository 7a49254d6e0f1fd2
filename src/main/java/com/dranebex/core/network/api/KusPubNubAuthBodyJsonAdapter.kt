/*
 * Converts KusPubNubAuthBody to and from JSON with Moshi. While reading, fromJson records in a
 * bitmask which of the two keys it has seen. If both appeared, it calls the normal constructor.
 * Otherwise it looks up the data class's default-argument constructor by reflection, so any absent
 * field takes its declared default. toJson always writes both keys.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusPubNubAuthBodyJsonAdapter(moshi: Moshi) : JsonAdapter<KusPubNubAuthBody>() {
    @Volatile
    private var constructorRef: Constructor<KusPubNubAuthBody>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("authOrgKeysets", "authVerified")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "authOrgKeysets")

    override fun toString(): String = "GeneratedJsonAdapter(KusPubNubAuthBody)"

    override fun fromJson(reader: JsonReader): KusPubNubAuthBody {
        var authOrgKeysets: Boolean = false
        var authVerified: Boolean = false
        // A set bit i means property i has not been read yet. The mask starts at -1, with every
        // bit set, and each key that is read clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key is present but holds JSON null, this throws instead of falling
                    // back to the default.
                    authOrgKeysets = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "authOrgKeysets",
                        "authOrgKeysets",
                        reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    authVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "authVerified",
                        "authVerified",
                        reader
                    )
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 from -1 gives -4, which means both keys were read. For example, a
        // body with only authVerified leaves the mask at -3, so it takes the reflective path
        // below.
        if (mask0 == -4) {
            return KusPubNubAuthBody(
                authOrgKeysets = authOrgKeysets,
                authVerified = authVerified
            )
        }
        // Missing properties are filled with the data class defaults through the synthetic constructor
        val localConstructor: Constructor<KusPubNubAuthBody> = this.constructorRef
            ?: KusPubNubAuthBody::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with their defaults.
        // The trailing null fills its marker parameter.
        return localConstructor.newInstance(authOrgKeysets, authVerified, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: KusPubNubAuthBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authOrgKeysets")
        booleanAdapter.toJson(writer, value.authOrgKeysets)
        writer.name("authVerified")
        booleanAdapter.toJson(writer, value.authVerified)
        writer.endObject()
    }
}
