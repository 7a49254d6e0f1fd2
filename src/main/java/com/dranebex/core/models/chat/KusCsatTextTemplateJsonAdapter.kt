/*
 * Converts KusCsatTextTemplate to and from a JSON object with keys id, prompt, isRequired and
 * type. fromJson collects values in any key order, skips unknown keys, and builds the object once
 * the JSON object is closed. id, prompt and isRequired must be present and non-null, while type
 * may be absent or null and then stays null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class KusCsatTextTemplateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusCsatTextTemplate>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson match those
   * positions, from id at 0 to type at 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "prompt", "isRequired",
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isRequired")

  /**
   * This adapter is kept apart from stringAdapter so that type can accept JSON null without
   * throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  public override fun toString(): String =
      buildString(41) {
          append("GeneratedJsonAdapter(").append("KusCsatTextTemplate").append(')')
      }

  public override fun fromJson(reader: JsonReader): KusCsatTextTemplate {
    var id: String? = null
    var prompt: String? = null
    var isRequired: Boolean? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> prompt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prompt", "prompt",
            reader)
        2 -> isRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired",
            "isRequired", reader)
        // There is no null check here, so an explicit null and a missing key both leave type null.
        3 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // type needs no missingProperty check because null is a valid value for it.
    return KusCsatTextTemplate(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
        isRequired = isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
        type = type
    )
  }

  public override fun toJson(writer: JsonWriter, value_: KusCsatTextTemplate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("prompt")
    stringAdapter.toJson(writer, value_.prompt)
    writer.name("isRequired")
    booleanAdapter.toJson(writer, value_.isRequired)
    writer.name("type")
    // The value is written even when null, and whether the key then appears depends on the
    // writer's null-serialization setting.
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
