/*
 * Reads and writes KusMLLChild as JSON with "id", "displayName" and "children" keys, recursing
 * into children through a list adapter of the same type. fromJson rejects explicit nulls for the
 * two strings and records in a bit mask which of them appeared. It then calls either the plain
 * constructor or a cached reflective one that applies the empty-string defaults for missing keys.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusMLLChildJsonAdapter(moshi: Moshi) : JsonAdapter<KusMLLChild>() {
    private val options = JsonReader.Options.of(
            "id",
            "displayName",
            "children"
    )
    /**
     * Shared by both id and displayName, since each is a non-null String.
     */
    private val stringAdapter = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "id"
    )
    private val nullableListOfKusMLLChildAdapter = moshi.adapter<List<KusMLLChild>?>(
            Types.newParameterizedType(List::class.java, KusMLLChild::class.java),
            emptySet(),
            "children"
    )

    override fun fromJson(reader: JsonReader): KusMLLChild {
        reader.beginObject()
        var id: String? = null
        var displayName: String? = null
        var children: List<KusMLLChild>? = null
        // Bit 0 stands for id and bit 1 for displayName. Each bit is cleared when its key is read,
        // so with both present the mask is -1 & ~1 & ~2 = -4.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader
                        )
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    displayName = stringAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw Util.unexpectedNull(
                                "displayName",
                                "displayName",
                                reader
                        )
                    }
                    mask0 = mask0 and 2.inv()
                }
                // Children has no default, so a missing or null "children" key just leaves it null
                // and never touches the mask.
                2 -> children = nullableListOfKusMLLChildAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both bits cleared the casts cannot fail, because each read either assigned a
        // non-null String or threw.
        return if (mask0 == -4) {
            KusMLLChild(
                    id = id as String,
                    displayName = displayName as String,
                    children = children
            )
        } else {
            // Example: {"id":"a"} leaves mask -2 with bit 1 still set, so this constructor
            // replaces the null displayName with "". The lookup is stored in constructorRef and
            // reused.
            val localConstructor: Constructor<KusMLLChild> = this.constructorRef ?:
                KusMLLChild::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(id,
                    displayName,
                    children,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusMLLChild?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("children")
        nullableListOfKusMLLChildAdapter.toJson(writer, value_.children)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("KusMLLChild").append(')')
    }

    /**
     * Volatile so a constructor cached by one thread is seen by others; at worst two threads look
     * it up and store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<KusMLLChild>? = null
}
