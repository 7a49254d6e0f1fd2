package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Converts KusConversationCsat to and from JSON with Moshi. Only submittedAt has a default, so
 * fromJson tracks just that key in its bit mask. It uses the plain constructor when the key
 * appeared and otherwise a cached, reflected default-argument constructor. toJson writes id,
 * status and submittedAt in that order.
 */
class KusConversationCsatJsonAdapter(moshi: Moshi) : JsonAdapter<KusConversationCsat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "status", "submittedAt")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableKusCsatStatusAdapter: JsonAdapter<KusCsatStatus?> =
        moshi.adapter(KusCsatStatus::class.java, emptySet(), "status")

    /**
     * Passing the KusOptionalDate qualifier makes Moshi look up an adapter for Long qualified by
     * that annotation, not the plain Long adapter.
     */
    private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType,
            setOf(KusOptionalDate()),
            "submittedAt")

    @Volatile
    private var constructorRef: Constructor<KusConversationCsat>? = null

    override fun fromJson(reader: JsonReader): KusConversationCsat {
        var id: String? = null
        var status: KusCsatStatus? = null
        var submittedAt: Long? = null

        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id and status have no defaults, so they clear no mask bits and accept null.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableKusCsatStatusAdapter.fromJson(reader)
                2 -> {
                    submittedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                    // Bit value 4 is the third constructor parameter; clearing it leaves mask at
                    // -5.
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -5 means submittedAt was present, even as null, so the value read is used as is. If the
        // key is absent, mask stays -1 and the constructor supplies the default 0.
        return if (mask == -5) {
            KusConversationCsat(
                    id = id,
                    status = status,
                    submittedAt = submittedAt
            )
        } else {
            // Types follow the synthetic constructor; Long is the boxed type because the property
            // is nullable.
            val localConstructor: Constructor<KusConversationCsat> =
                this.constructorRef ?: KusConversationCsat::class.java.getDeclaredConstructor(String::class.java,
                    KusCsatStatus::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }

            // In this branch mask can only be -1, which tells the constructor to default
            // submittedAt; the final null is the marker argument.
            localConstructor.newInstance(
                    id,
                    status,
                    submittedAt,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, csat: KusConversationCsat?) {
        if (csat == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, csat.id)
        writer.name("status")
        nullableKusCsatStatusAdapter.toJson(writer, csat.status)
        writer.name("submittedAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, csat.submittedAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("KusConversationCsat").append(')')
    }
}
