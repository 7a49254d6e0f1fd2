/*
 * Moshi adapter for KusPubnubAuth. fromJson accepts the three keys in any order and skips unknown
 * ones. Because no field has a default, it throws if any key is absent or null. toJson always
 * writes all three keys. Reading and writing of the nested tokens and the list is delegated to
 * adapters taken from the Moshi instance at construction.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("JoinDeclarationAndAssignment", "unused")
class KusPubnubAuthJsonAdapter(moshi: Moshi) : JsonAdapter<KusPubnubAuth>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ttl", "sharedKeyset", "orgKeysets")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "ttl")

    private val kusKeysetTokenAdapter: JsonAdapter<KusKeysetToken> =
        moshi.adapter(KusKeysetToken::class.java, emptySet(), "sharedKeyset")

    /**
     * This adapter is built from a parameterized type, so Moshi decodes each list element with the
     * KusKeysetToken adapter.
     */
    private val listOfKusKeysetTokenAdapter: JsonAdapter<MutableList<KusKeysetToken>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, KusKeysetToken::class.java), emptySet(),
            "orgKeysets"
        )

    override fun toString(): String = "GeneratedJsonAdapter(KusPubnubAuth)"

    override fun fromJson(reader: JsonReader): KusPubnubAuth {
        // These nullable locals record which keys were seen. A null left after the loop means that
        // key never appeared.
        var ttl: Double? = null
        var sharedKeyset: KusKeysetToken? = null
        var orgKeysets: MutableList<KusKeysetToken>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull here. A key that never appears
                // throws missingProperty after the loop instead.
                0 -> ttl = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ttl", "ttl", reader)
                1 -> sharedKeyset = kusKeysetTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sharedKeyset",
                    "sharedKeyset",
                    reader
                )
                2 -> orgKeysets = listOfKusKeysetTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orgKeysets",
                    "orgKeysets",
                    reader
                )
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra server fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Duplicate keys are not rejected: a later occurrence overwrites the earlier value before
        // the object is built.
        return KusPubnubAuth(
            ttl = ttl ?: throw Util.missingProperty("ttl", "ttl", reader),
            sharedKeyset = sharedKeyset ?: throw Util.missingProperty("sharedKeyset", "sharedKeyset", reader),
            orgKeysets = orgKeysets ?: throw Util.missingProperty("orgKeysets", "orgKeysets", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KusPubnubAuth?) {
        if (value == null) {
            // A null value is refused. A caller that needs to write null must wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ttl")
        doubleAdapter.toJson(writer, value.ttl)

        writer.name("sharedKeyset")
        kusKeysetTokenAdapter.toJson(writer, value.sharedKeyset)

        writer.name("orgKeysets")
        listOfKusKeysetTokenAdapter.toJson(writer, value.orgKeysets)
        writer.endObject()
    }
}
