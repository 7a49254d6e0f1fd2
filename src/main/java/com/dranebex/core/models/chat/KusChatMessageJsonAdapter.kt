/*
 * Converts KusChatMessage to and from JSON for its seven constructor properties only. id, rawJson,
 * the sender, template, attachment and conversation fields are neither read nor written. direction
 * is required and must be non-null. createdAt starts at 0, so an absent key yields 0 while a JSON
 * null throws. The other properties are nullable and default to null, and unknown keys are
 * skipped.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusDate
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated-style adapter for KusChatMessage: a non-null property throws on JSON null, and on absence
 * unless it has a default.
 */
internal class KusChatMessageJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body", "direction", "directionType", "createdAt", "importedAt", "trackingId", "lang")

  private val bodyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "body")

  private val directionAdapter: JsonAdapter<KusChatMessageDirection> = moshi.adapter(KusChatMessageDirection::class.java, emptySet(), "direction")

  private val directionTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "directionType")

  /**
   * The KusDate qualifier makes Moshi return the adapter registered for that annotation on Long,
   * so the wire form of createdAt is whatever that adapter reads and writes.
   */
  private val createdAtAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(KusDate()), "createdAt")

  /**
   * javaObjectType requests a boxed Long so the qualified adapter can yield null for importedAt.
   */
  private val importedAtAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(KusOptionalDate()), "importedAt")

  private val trackingIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "trackingId")

  private val langAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lang")

  override fun toString(): String = "GeneratedJsonAdapter(KusChatMessage)"

  override fun fromJson(reader: JsonReader): KusChatMessage {
    var body: String? = null
    var direction: KusChatMessageDirection? = null
    var directionType: String? = null
    var createdAt: Long = 0L
    var importedAt: Long? = null
    var trackingId: String? = null
    var lang: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> body = bodyAdapter.fromJson(reader)
        // Values are matched against the enum's @Json names: "in" gives CUSTOMER, "out" gives
        // AGENT, and any other string makes the enum adapter throw.
        1 -> direction = directionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("direction", "direction", reader)
        2 -> directionType = directionTypeAdapter.fromJson(reader)
        // Example: {"direction":"out"} with no createdAt builds an AGENT message with createdAt 0
        // and every nullable property null.
        3 -> createdAt = createdAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
        4 -> importedAt = importedAtAdapter.fromJson(reader)
        5 -> trackingId = trackingIdAdapter.fromJson(reader)
        6 -> lang = langAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusChatMessage(
        body = body,
        direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
        directionType = directionType,
        createdAt = createdAt,
        importedAt = importedAt,
        trackingId = trackingId,
        lang = lang
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusChatMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    bodyAdapter.toJson(writer, value_.body)
    writer.name("direction")
    directionAdapter.toJson(writer, value_.direction)
    writer.name("directionType")
    directionTypeAdapter.toJson(writer, value_.directionType)
    writer.name("createdAt")
    createdAtAdapter.toJson(writer, value_.createdAt)
    writer.name("importedAt")
    importedAtAdapter.toJson(writer, value_.importedAt)
    writer.name("trackingId")
    trackingIdAdapter.toJson(writer, value_.trackingId)
    writer.name("lang")
    langAdapter.toJson(writer, value_.lang)
    writer.endObject()
  }
}
