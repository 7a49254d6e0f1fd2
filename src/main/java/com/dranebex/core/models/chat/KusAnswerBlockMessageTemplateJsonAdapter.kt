/*
 * Moshi adapter that reads and writes KusAnswerBlockMessageTemplate as a JSON object. fromJson
 * gathers fields by name into local variables, checks that the required ones are present and
 * non-null, builds the template, and then sets meta only if its key appeared. toJson writes the
 * same four names in a fixed order. The articles list and any other template state are neither
 * read nor written.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSONAdapter for converting an object of type
 * com.dranebex.core.models.chat.KusAnswerBlockMessageTemplate
 * to and from JSON.
 */
internal class KusAnswerBlockMessageTemplateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusAnswerBlockMessageTemplate>() {

  /**
   * The order here sets the indices that selectName returns: body 0, actions 1, followupText 2,
   * meta 3; reordering this list without updating the when branches would send values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "body",
    "actions",
    "followupText",
    "meta")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(), "body")
  private val listOfKusMessageActionAdapter: JsonAdapter<List<KusMessageAction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KusMessageAction::class.java),
    emptySet(),
      "actions"
    )
  private val nullableKusMessageTemplateMetaDataAdapter:
      JsonAdapter<KusMessageTemplateMetaData?> =
      moshi.adapter(KusMessageTemplateMetaData::class.java,
    emptySet(),
      "meta"
    )

  public override fun toString(): String {
    return buildString(51) {
      append("GeneratedJsonAdapter(")
          .append("KusAnswerBlockMessageTemplate")
          .append(')')
    }
  }

  /**
   * Keys can come in any order. Repeated keys overwrite earlier values, and unknown keys are
   * skipped.
   */
  public override fun fromJson(reader: JsonReader): KusAnswerBlockMessageTemplate {
    var body: String? = null
    var actions: List<KusMessageAction>? = null
    var followupText: String? = null
    var meta: KusMessageTemplateMetaData? = null
    // Tells an absent meta key apart from an explicit null, since meta is nullable and its value
    // alone cannot show whether the key was present.
    var hasMeta: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
 0 -> {
   body = stringAdapter.fromJson(reader)
   // An explicit JSON null for a required string fails at once, instead of being reported later as
   // missing.
   if (body == null) {
     throw Util.unexpectedNull("body",
       "body", reader)
   }
        }
 1 -> {
   actions = listOfKusMessageActionAdapter.fromJson(reader)
   if (actions == null) {
     throw Util.unexpectedNull("actions",
       "actions", reader)
   }
        }
 2 -> {
   followupText = stringAdapter.fromJson(reader)
   if (followupText == null) {
     throw Util.unexpectedNull("followupText",
       "followupText", reader)
   }
        }
 // Unlike the other fields, meta accepts null, and a null value still counts as present.
 3 -> {
   meta = nullableKusMessageTemplateMetaDataAdapter.fromJson(reader)
   hasMeta = true
        }
      }
    }
    reader.endObject()
    // A required key that never appeared fails here with a missing-property error; for example, an
    // object with only body and actions fails on followupText.
    return KusAnswerBlockMessageTemplate(
      body = body ?: throw Util.missingProperty("body", "body",
    reader),
      actions = actions ?: throw Util.missingProperty("actions", "actions",
    reader),
      followupText = followupText ?: throw Util.missingProperty("followupText",
    "followupText", reader)
    ).apply {
      // When meta is absent, the template keeps whatever meta value it got at construction.
      if (hasMeta) {
        this.meta = meta
      }
    }
  }

  /**
   * A null value is rejected; nullable writes need the nullSafe wrapper that the message names.
   */
  public override fun toJson(writer: JsonWriter, value: KusAnswerBlockMessageTemplate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, value.body)
    writer.name("actions")
    listOfKusMessageActionAdapter.toJson(writer, value.actions)
    writer.name("followupText")
    stringAdapter.toJson(writer, value.followupText)
    // meta is always named, even when its value is null.
    writer.name("meta")
    nullableKusMessageTemplateMetaDataAdapter.toJson(writer, value.meta)
    writer.endObject()
  }
}
