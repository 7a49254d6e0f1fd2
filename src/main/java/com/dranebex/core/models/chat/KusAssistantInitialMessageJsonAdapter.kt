/*
 * Converts KusAssistantInitialMessage to and from JSON by giving each property to an adapter
 * fetched from Moshi when this adapter is built. fromJson reads keys in any order, skips unknown
 * ones and requires meta and direction to be present and non-null. The other four properties stay
 * null when they are absent or null. Every constructor argument is passed directly, so no
 * default-value reflection is involved, and toJson writes all six keys in declaration order.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusAssistantInitialMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusAssistantInitialMessage>() {
    /**
     * The position of each name in this list is the index selectName returns, and the when
     * branches in fromJson depend on it, so reorder both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "direction", "directionType",
        "importedAt", "lang", "trackingId")

    private val kusAssistantInitTemplateAdapter: JsonAdapter<KusAssistantInitTemplate> =
        moshi.adapter(KusAssistantInitTemplate::class.java, emptySet(), "meta")

    private val kusChatMessageDirectionAdapter: JsonAdapter<KusChatMessageDirection> =
        moshi.adapter(KusChatMessageDirection::class.java, emptySet(), "direction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "directionType"
    )

    /**
     * The KusOptionalDate qualifier makes Moshi look up an adapter registered for that annotation
     * on Long, so importedAt is read and written by that adapter rather than by default Long
     * handling. If no such adapter is registered, building this class fails.
     */
    private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, setOf(KusOptionalDate()), "importedAt")

    public override fun toString(): String = "GeneratedJsonAdapter(KusAssistantInitialMessage)"

    public override fun fromJson(reader: JsonReader): KusAssistantInitialMessage {
        var meta: KusAssistantInitTemplate? = null
        var direction: KusChatMessageDirection? = null
        var directionType: String? = null
        var importedAt: Long? = null
        var lang: String? = null
        var trackingId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // meta is decoded as a nested object by the KusAssistantInitTemplate adapter; an
                // explicit null throws unexpectedNull.
                0 -> meta = kusAssistantInitTemplateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("meta", "meta", reader)

                1 -> direction = kusChatMessageDirectionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("direction", "direction", reader)

                // The same nullable String adapter serves directionType, lang and trackingId.
                2 -> directionType = nullableStringAdapter.fromJson(reader)
                3 -> importedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                4 -> lang = nullableStringAdapter.fromJson(reader)
                5 -> trackingId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing meta or direction raises missingProperty here, after the whole object has been
        // consumed.
        return KusAssistantInitialMessage((meta ?: throw Util.missingProperty("meta", "meta",
            reader)),
            (direction ?: throw Util.missingProperty("direction", "direction", reader)),
            directionType,
            importedAt,
            lang,
            trackingId,)
    }

    public override fun toJson(writer: JsonWriter, value_: KusAssistantInitialMessage?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        kusAssistantInitTemplateAdapter.toJson(writer, value_.meta)
        writer.name("direction")
        kusChatMessageDirectionAdapter.toJson(writer, value_.direction)
        writer.name("directionType")
        nullableStringAdapter.toJson(writer, value_.directionType)
        writer.name("importedAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.importedAt)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value_.lang)
        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value_.trackingId)
        writer.endObject()
    }
}
