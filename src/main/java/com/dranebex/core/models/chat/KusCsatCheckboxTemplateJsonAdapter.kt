/*
 * Converts KusCsatCheckboxTemplate to and from JSON using only its own constructor properties. id,
 * prompt, isRequired and enumeration are required: each fails on a JSON null inside the loop and
 * on absence after the object closes. enumerationRaw is optional. The question type handed to the
 * base class comes from the constructor, not from JSON, so fromJson skips any type key as unknown
 * and toJson writes none.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated-style adapter for KusCsatCheckboxTemplate: a non-null property throws on JSON null, and on absence
 * unless it has a default.
 */
internal class KusCsatCheckboxTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<KusCsatCheckboxTemplate>() {
  /**
   * The order of these names sets the indexes selectName returns, and the when branches below rely
   * on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "prompt", "isRequired", "enumeration", "enumerationRaw")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val promptAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "prompt")

  private val isRequiredAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isRequired")

  private val enumerationAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "enumeration")

  private val enumerationRawAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "enumerationRaw")

  override fun toString(): String = "GeneratedJsonAdapter(KusCsatCheckboxTemplate)"

  override fun fromJson(reader: JsonReader): KusCsatCheckboxTemplate {
    var id: String? = null
    var prompt: String? = null
    // A nullable box, so a false read from JSON counts as present and only a never-seen key leaves
    // it null.
    var isRequired: Boolean? = null
    var enumeration: List<String>? = null
    var enumerationRaw: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> prompt = promptAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prompt", "prompt", reader)
        2 -> isRequired = isRequiredAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired", "isRequired", reader)
        // An empty enumeration array is accepted; only null or absence fails.
        3 -> enumeration = enumerationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enumeration", "enumeration", reader)
        4 -> enumerationRaw = enumerationRawAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"q","prompt":"Pick","isRequired":true} lacks enumeration, so building the
    // template throws for it after id, prompt and isRequired pass.
    return KusCsatCheckboxTemplate(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
        isRequired = isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
        enumeration = enumeration ?: throw Util.missingProperty("enumeration", "enumeration", reader),
        enumerationRaw = enumerationRaw
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusCsatCheckboxTemplate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // enumerationRaw goes to its adapter even when null, and the writer's serializeNulls setting
    // decides whether that key appears.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("prompt")
    promptAdapter.toJson(writer, value_.prompt)
    writer.name("isRequired")
    isRequiredAdapter.toJson(writer, value_.isRequired)
    writer.name("enumeration")
    enumerationAdapter.toJson(writer, value_.enumeration)
    writer.name("enumerationRaw")
    enumerationRawAdapter.toJson(writer, value_.enumerationRaw)
    writer.endObject()
  }
}
