/*
 * Reads and writes KusAssistantMessageNetworkPostBody as a JSON object, with one Moshi adapter per
 * property chosen through a name table. conversation, body, assistant and isFirstMessage are
 * required. Each of their locals starts as null, so an absent key can be told apart from one that
 * was read: absence throws a missing-property error once the object closes, and an explicit JSON
 * null throws at once. payload, lastDeflection and attachments may be absent or null. Unknown keys
 * are skipped, and toJson writes all seven keys in declaration order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated-style adapter for KusAssistantMessageNetworkPostBody: a non-null property throws on JSON null, and on absence
 * unless it has a default.
 */
internal class KusAssistantMessageNetworkPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<KusAssistantMessageNetworkPostBody>() {
  /**
   * The positions in this table are the indexes selectName returns, so the branch numbers in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversation", "body", "assistant", "payload", "isFirstMessage", "lastDeflection", "attachments")

  private val conversationAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "conversation")

  private val bodyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

  private val assistantAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "assistant")

  private val payloadAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "payload")

  private val isFirstMessageAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isFirstMessage")

  private val lastDeflectionAdapter: JsonAdapter<KusKbLastDeflectionData?> = moshi.adapter(KusKbLastDeflectionData::class.java, emptySet(), "lastDeflection")

  private val attachmentsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "attachments")

  override fun toString(): String = "GeneratedJsonAdapter(KusAssistantMessageNetworkPostBody)"

  override fun fromJson(reader: JsonReader): KusAssistantMessageNetworkPostBody {
    var conversation: String? = null
    var body: String? = null
    var assistant: String? = null
    var payload: String? = null
    // Boxed and nullable so that a never-seen key can be detected after the loop; a false read
    // from JSON is kept as false, not treated as missing.
    var isFirstMessage: Boolean? = null
    var lastDeflection: KusKbLastDeflectionData? = null
    var attachments: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> conversation = conversationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversation", "conversation", reader)
        1 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        2 -> assistant = assistantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assistant", "assistant", reader)
        3 -> payload = payloadAdapter.fromJson(reader)
        // Example: for {"conversation":"c","body":"b","assistant":"a"} with no isFirstMessage, the
        // loop ends with isFirstMessage still null, and the constructor call below throws for it.
        4 -> isFirstMessage = isFirstMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstMessage", "isFirstMessage", reader)
        5 -> lastDeflection = lastDeflectionAdapter.fromJson(reader)
        6 -> attachments = attachmentsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run in argument order, so when several properties are missing only the
    // first one, such as conversation, is reported.
    return KusAssistantMessageNetworkPostBody(
        conversation = conversation ?: throw Util.missingProperty("conversation", "conversation", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        assistant = assistant ?: throw Util.missingProperty("assistant", "assistant", reader),
        payload = payload,
        isFirstMessage = isFirstMessage ?: throw Util.missingProperty("isFirstMessage", "isFirstMessage", reader),
        lastDeflection = lastDeflection,
        attachments = attachments
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusAssistantMessageNetworkPostBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversation")
    conversationAdapter.toJson(writer, value_.conversation)
    writer.name("body")
    bodyAdapter.toJson(writer, value_.body)
    writer.name("assistant")
    assistantAdapter.toJson(writer, value_.assistant)
    // payload, lastDeflection and attachments are written even when null; the writer's
    // serializeNulls setting decides whether those keys appear.
    writer.name("payload")
    payloadAdapter.toJson(writer, value_.payload)
    writer.name("isFirstMessage")
    isFirstMessageAdapter.toJson(writer, value_.isFirstMessage)
    writer.name("lastDeflection")
    lastDeflectionAdapter.toJson(writer, value_.lastDeflection)
    writer.name("attachments")
    attachmentsAdapter.toJson(writer, value_.attachments)
    writer.endObject()
  }
}
