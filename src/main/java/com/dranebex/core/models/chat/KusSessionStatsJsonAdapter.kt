/*
 * Reads and writes KusSessionStats as a JSON object with the keys id, rawJson, totalUnreadCount
 * and sessionsWithUnreads, passing each value to an adapter taken from Moshi. fromJson tracks in a
 * bitmask only the two keys whose properties have defaults, id and rawJson. The count fields are
 * plain nullable values that stay null when their keys are absent. When both defaulted keys
 * appear, fromJson calls the primary constructor; otherwise it uses Kotlin's defaults constructor,
 * found by reflection once and cached in constructorRef. toJson writes all four keys in a fixed
 * order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusSessionStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusSessionStats>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "rawJson", "totalUnreadCount", "sessionsWithUnreads")

    /**
     * This is a non-null String adapter, so a JSON null for id is rejected in fromJson rather than
     * replacing the default.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rawJson")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "totalUnreadCount")

    private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Int::class.javaObjectType), emptySet(), "sessionsWithUnreads")

    @Volatile
    private var constructorRef: Constructor<KusSessionStats>? = null

    override fun toString(): String = "GeneratedJsonAdapter(KusSessionStats)"

    override fun fromJson(reader: JsonReader): KusSessionStats {
        var id: String? = null
        var rawJson: String? = null
        var totalUnreadCount: Int? = null
        var sessionsWithUnreads: Map<String, Int>? = null
        // One cleared bit per defaulted property read; properties left set take their default values
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit null id throws a JsonDataException naming the field and its JSON
                    // path, whereas a missing id only leaves bit 0 set, so the default applies.
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    rawJson = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // These keys set no mask bit because their properties have no defaults; a missing
                // key simply passes null to the constructor.
                2 -> totalUnreadCount = this.nullableIntAdapter.fromJson(reader)
                3 -> sessionsWithUnreads = this.nullableMapOfStringIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared, so id and rawJson were both read; id is
        // then non-null because its branch throws on null.
        if (mask0 == 0xfffffffc.toInt()) {
            return KusSessionStats(
                id= id as String,
                rawJson= rawJson,
                totalUnreadCount= totalUnreadCount,
                    sessionsWithUnreads= sessionsWithUnreads
            )
        } else {
            // The parameter list mirrors the four properties plus the Int mask and the marker, and
            // it must change whenever the class's constructor changes.
            val localConstructor: Constructor<KusSessionStats> = this.constructorRef
                ?: KusSessionStats::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaObjectType, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, {"totalUnreadCount":3} leaves the mask at 0xffffffff, so the
            // constructor applies the defaults for id and rawJson and takes 3 and null for the
            // counts.
            return localConstructor.newInstance(
                id,
                rawJson,
                totalUnreadCount,
                sessionsWithUnreads,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusSessionStats?) {
        // Null values must be handled by wrapping this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four keys are written; a null rawJson or null counts become JSON null, subject to
        // the writer's serializeNulls setting.
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("rawJson")
        this.nullableStringAdapter.toJson(writer, value_.rawJson)
        writer.name("totalUnreadCount")
        this.nullableIntAdapter.toJson(writer, value_.totalUnreadCount)
        writer.name("sessionsWithUnreads")
        this.nullableMapOfStringIntAdapter.toJson(writer, value_.sessionsWithUnreads)
        writer.endObject()
    }
}
