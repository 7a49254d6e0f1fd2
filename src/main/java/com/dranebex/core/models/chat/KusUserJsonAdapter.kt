/*
 * Converts KusUser to and from JSON with four optional keys, sharing one nullable String adapter
 * across the three text fields. fromJson records in a bit mask which keys appeared. It then calls
 * either the primary constructor or a reflectively found one that fills in defaults for the
 * missing properties. Nulls are accepted everywhere, and toJson writes all four keys.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusUserJsonAdapter(moshi: Moshi) : JsonAdapter<KusUser>() {

    /**
     * Cached on first use when some key is missing; volatile so the reference is shared across
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<KusUser>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "rawJson",
            "displayName",
            "avatarUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * rawJson is decoded as untyped JSON, so it comes back as a map, list, string, number, boolean
     * or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "rawJson")

    override fun fromJson(reader: JsonReader): KusUser? {
        var id: String? = null
        var rawJson: Any? = null
        var displayName: String? = null
        var avatarUrl: String? = null
        // Bits 0 to 3 stand for id, rawJson, displayName and avatarUrl; each bit is cleared when
        // its key is read, even if the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    rawJson = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four cleared gives -1 & -2 & -3 & -5 & -9 = -16.
        if (mask0 == -16) {
            return KusUser(id, rawJson, displayName, avatarUrl)
        } else {
            // Some properties were absent: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<KusUser> = this.constructorRef
                    ?: KusUser::class.java.getDeclaredConstructor(String::class.java, Any::class.java,
                            String::class.java, String::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: reading only id and displayName gives -6, which leaves bits 1 and 3 set, so
            // rawJson and avatarUrl take their null defaults; since every default is null, the
            // result matches the direct constructor.
            return localConstructor.newInstance(id, rawJson, displayName, avatarUrl, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: KusUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("rawJson")
        nullableAnyAdapter.toJson(writer, value.rawJson)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value.avatarUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(29).apply {
            append("GeneratedJsonAdapter(").append("KusUser").append(')')
        }.toString()
    }
}
