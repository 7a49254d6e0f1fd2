/*
 * Maps KusChatMessageNetworkPostBody to and from a JSON object through per-property Moshi adapters
 * chosen by a fixed name table. Only conversation is required: a JSON null for it throws during
 * the loop, and an absent key throws once the object is closed. body, payload, lastDeflection,
 * attachments and initialMessages accept both absence and null and stay null. Unknown keys are
 * skipped with their values, and toJson writes all six keys in table order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated-style adapter for KusChatMessageNetworkPostBody: a non-null property throws on JSON null, and on absence
 * unless it has a default.
 */
internal class KusChatMessageNetworkPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatMessageNetworkPostBody>() {
  /**
   * selectName returns a key's position in this table, and the branches in fromJson use that
   * position as the property number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversation", "body", "payload", "lastDeflection", "attachments", "initialMessages")

  private val conversationAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "conversation")

  private val bodyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "body")

  private val payloadAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "payload")

  private val lastDeflectionAdapter: JsonAdapter<KusKbLastDeflectionData?> = moshi.adapter(KusKbLastDeflectionData::class.java, emptySet(), "lastDeflection")

  private val attachmentsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "attachments")

  /**
   * Elements go through Moshi's adapter for KusInitialAgentMessage; a JSON null list is read as
   * null, not as an empty list.
   */
  private val initialMessagesAdapter: JsonAdapter<List<KusInitialAgentMessage>?> = moshi.adapter(Types.newParameterizedType(List::class.java, KusInitialAgentMessage::class.java), emptySet(), "initialMessages")

  override fun toString(): String = "GeneratedJsonAdapter(KusChatMessageNetworkPostBody)"

  override fun fromJson(reader: JsonReader): KusChatMessageNetworkPostBody {
    // Starts as null so the check after the loop can tell an absent conversation from one that was
    // read.
    var conversation: String? = null
    var body: String? = null
    var payload: String? = null
    var lastDeflection: KusKbLastDeflectionData? = null
    var attachments: List<String>? = null
    var initialMessages: List<KusInitialAgentMessage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> conversation = conversationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversation", "conversation", reader)
        1 -> body = bodyAdapter.fromJson(reader)
        2 -> payload = payloadAdapter.fromJson(reader)
        3 -> lastDeflection = lastDeflectionAdapter.fromJson(reader)
        4 -> attachments = attachmentsAdapter.fromJson(reader)
        5 -> initialMessages = initialMessagesAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"conversation":"c","extra":1} gives conversation c with nulls elsewhere, because
    // the extra key is skipped. {"body":"b"} throws for the missing conversation.
    return KusChatMessageNetworkPostBody(
        conversation = conversation ?: throw Util.missingProperty("conversation", "conversation", reader),
        body = body,
        payload = payload,
        lastDeflection = lastDeflection,
        attachments = attachments,
        initialMessages = initialMessages
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusChatMessageNetworkPostBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional properties still go through their adapters; whether their keys appear depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("conversation")
    conversationAdapter.toJson(writer, value_.conversation)
    writer.name("body")
    bodyAdapter.toJson(writer, value_.body)
    writer.name("payload")
    payloadAdapter.toJson(writer, value_.payload)
    writer.name("lastDeflection")
    lastDeflectionAdapter.toJson(writer, value_.lastDeflection)
    writer.name("attachments")
    attachmentsAdapter.toJson(writer, value_.attachments)
    writer.name("initialMessages")
    initialMessagesAdapter.toJson(writer, value_.initialMessages)
    writer.endObject()
  }
}
