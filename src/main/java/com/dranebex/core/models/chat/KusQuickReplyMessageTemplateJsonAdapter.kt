/*
 * Reads and writes KusQuickReplyMessageTemplate as a JSON object with body, actions and meta keys.
 * body and actions are required and cannot be null. meta is optional and nullable, and it lives on
 * the supertype, so it is assigned after construction. The Moshi instance supplies the adapter
 * that converts each action element.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class KusQuickReplyMessageTemplateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusQuickReplyMessageTemplate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body", "actions", "meta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  /**
   * Built from a parameterized List type so that Moshi resolves a list adapter that delegates each
   * element to the KusMessageAction adapter.
   */
  private val listOfKusMessageActionAdapter: JsonAdapter<List<KusMessageAction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KusMessageAction::class.java),
      emptySet(), "actions")

  private val nullableKusMessageTemplateMetaDataAdapter:
      JsonAdapter<KusMessageTemplateMetaData?> = moshi.adapter(KusMessageTemplateMetaData::class.java,
      emptySet(), "meta")

  override fun fromJson(reader: JsonReader): KusQuickReplyMessageTemplate {
    var body: String? = null
    var actions: List<KusMessageAction>? = null
    var meta: KusMessageTemplateMetaData? = null
    // Tracks whether the meta key appeared at all, because a null meta cannot tell an absent key
    // from an explicit JSON null.
    var metaFound = false
    
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
	    1 ->  {
			actions = listOfKusMessageActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
            "actions", reader)
		}
		2 ->  {
		  // An explicit null is accepted here and still counts as found.
		  meta = nullableKusMessageTemplateMetaDataAdapter.fromJson(reader)
		  metaFound = true
		}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing body or actions throws missingProperty before any meta handling.
    return KusQuickReplyMessageTemplate(
        body = body ?: throw Util.missingProperty("body", "body", reader),
        actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
    ).apply {
      	// only set if present, so this way defaults are respected
  		if(metaFound) {
  			// Example: {"meta": null} overwrites the supertype's value with null, while leaving
  			// meta out keeps whatever value the supertype set.
  			this.meta = meta
  		}
    }
  }

  override fun toJson(writer: JsonWriter, value_: KusQuickReplyMessageTemplate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)

    writer.name("actions")
    listOfKusMessageActionAdapter.toJson(writer, value_.actions)

    // The meta key is written on every call, so output that is read back sets meta explicitly
    // instead of keeping the supertype's value.
    writer.name("meta")
    nullableKusMessageTemplateMetaDataAdapter.toJson(writer, value_.meta)

    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("KusQuickReplyMessageTemplate)")
  }
}
