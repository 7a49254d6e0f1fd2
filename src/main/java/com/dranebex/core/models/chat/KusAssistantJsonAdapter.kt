/*
 * Converts KusAssistant to and from a JSON object. Each key is matched against a fixed name table,
 * and its value goes to a per-property Moshi adapter. fromJson starts id at "" and messages at an
 * empty list, so an absent key keeps that value while an explicit null for either throws. The four
 * nullable strings stay null when absent. Unknown keys are skipped, a repeated key keeps its last
 * value, and toJson writes all six properties in table order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated-style adapter for KusAssistant: a non-null property throws on JSON null, and on absence
 * unless it has a default.
 */
internal class KusAssistantJsonAdapter(moshi: Moshi) : JsonAdapter<KusAssistant>() {
  /**
   * selectName returns a key's index in this table, and the when branches in fromJson rely on that
   * index. Reordering names without renumbering the branches sends values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rawJson", "name", "publicName", "avatarUrl", "messages")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val rawJsonAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "rawJson")

  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  private val publicNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "publicName")

  private val avatarUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatarUrl")

  /**
   * Built from a parameterized List type so each element goes through Moshi's KusChatMessage
   * adapter.
   */
  private val messagesAdapter: JsonAdapter<List<KusChatMessage>> = moshi.adapter(Types.newParameterizedType(List::class.java, KusChatMessage::class.java), emptySet(), "messages")

  override fun toString(): String = "GeneratedJsonAdapter(KusAssistant)"

  override fun fromJson(reader: JsonReader): KusAssistant {
    var id: String = ""
    var rawJson: String? = null
    var name: String? = null
    var publicName: String? = null
    var avatarUrl: String? = null
    var messages: List<KusChatMessage> = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> rawJson = rawJsonAdapter.fromJson(reader)
        2 -> name = nameAdapter.fromJson(reader)
        3 -> publicName = publicNameAdapter.fromJson(reader)
        4 -> avatarUrl = avatarUrlAdapter.fromJson(reader)
        5 -> messages = messagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusAssistant(
        id = id,
        rawJson = rawJson,
        name = name,
        publicName = publicName,
        avatarUrl = avatarUrl,
        messages = messages
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusAssistant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null rawJson, name, publicName or avatarUrl reach their adapters as nulls, and the writer's
    // serializeNulls setting decides whether those keys appear.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("rawJson")
    rawJsonAdapter.toJson(writer, value_.rawJson)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("publicName")
    publicNameAdapter.toJson(writer, value_.publicName)
    writer.name("avatarUrl")
    avatarUrlAdapter.toJson(writer, value_.avatarUrl)
    writer.name("messages")
    messagesAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}
