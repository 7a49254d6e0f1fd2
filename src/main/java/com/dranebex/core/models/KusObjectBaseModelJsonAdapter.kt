/*
 * Reads and writes a KusObjectBaseModel as an object with the keys data and included, handing each
 * model to Moshi's KusModel adapter. fromJson uses mask0 to track whether included appeared and
 * picks the matching constructor, keeping the reflective one in constructorRef.
 */
package com.dranebex.core.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class KusObjectBaseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusObjectBaseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "included"
    )

    private val nullableKusModelAdapter: JsonAdapter<KusModel?> =
        moshi.adapter(KusModel::class.java, emptySet(), "data")

    private val nullableListOfKusModelAdapter: JsonAdapter<List<KusModel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, KusModel::class.java),
            emptySet(), "included"
        )

    @Volatile
    private var constructorRef: Constructor<KusObjectBaseModel>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("KusObjectBaseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): KusObjectBaseModel {
        var data: KusModel? = null
        var included: List<KusModel>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // data accepts null or absence without error and is left null.
                0 -> data = nullableKusModelAdapter.fromJson(reader)
                1 -> {
                    included = nullableListOfKusModelAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null counts
                    // as present.
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -3 means included was present, so {"data":null,"included":[]} comes here with an empty
        // list.
        if (mask0 == -3) {
            return KusObjectBaseModel(
                data,
                included
            )
        }
        // Reached only when included was absent, as in {"data":{...}}, where mask0 stays -1 and
        // the defaults constructor supplies the declared default of null. The JVM signature uses
        // java.util.List, which MutableList::class.java names.
        val localConstructor = constructorRef
            ?: KusObjectBaseModel::class.java.getDeclaredConstructor(
                KusModel::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            data,
            included,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusObjectBaseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableKusModelAdapter.toJson(writer, value_.data)
        // included is always named. Whether a null value is actually emitted depends on the
        // writer's serializeNulls setting.
        writer.name("included")
        nullableListOfKusModelAdapter.toJson(writer, value_.included)
        writer.endObject()
    }
}
