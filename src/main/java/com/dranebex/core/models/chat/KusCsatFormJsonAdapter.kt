/*
 * Reads and writes KusCsatForm through per-property Moshi adapters. No key is required. id starts
 * at "", so an absent id keeps that default, but a JSON null for id throws. The other properties
 * are nullable. Unknown keys are skipped, and toJson writes all five keys in table order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated-style adapter for KusCsatForm: a non-null property throws on JSON null, and on absence
 * unless it has a default.
 */
internal class KusCsatFormJsonAdapter(moshi: Moshi) : JsonAdapter<KusCsatForm>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ratingPrompt", "scale", "questions", "id", "rawJson")

  private val ratingPromptAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ratingPrompt")

  private val scaleAdapter: JsonAdapter<KusCsatScale?> = moshi.adapter(KusCsatScale::class.java, emptySet(), "scale")

  /**
   * Each question goes through the adapter Moshi resolves for the KusCsatQuestionTemplate base
   * type, and a null list stays null.
   */
  private val questionsAdapter: JsonAdapter<List<KusCsatQuestionTemplate>?> = moshi.adapter(Types.newParameterizedType(List::class.java, KusCsatQuestionTemplate::class.java), emptySet(), "questions")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Because rawJson is typed as Any, Moshi's object adapter turns it into maps, lists, strings,
   * doubles, booleans or null; a number such as 5 comes back as 5.0.
   */
  private val rawJsonAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "rawJson")

  override fun toString(): String = "GeneratedJsonAdapter(KusCsatForm)"

  override fun fromJson(reader: JsonReader): KusCsatForm {
    var ratingPrompt: String? = null
    var scale: KusCsatScale? = null
    var questions: List<KusCsatQuestionTemplate>? = null
    var id: String = ""
    // Example: {"ratingPrompt":"Rate us"} yields a form with that prompt, a null scale, null
    // questions, null rawJson and the default id.
    var rawJson: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ratingPrompt = ratingPromptAdapter.fromJson(reader)
        1 -> scale = scaleAdapter.fromJson(reader)
        2 -> questions = questionsAdapter.fromJson(reader)
        3 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> rawJson = rawJsonAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusCsatForm(
        ratingPrompt = ratingPrompt,
        scale = scale,
        questions = questions,
        id = id,
        rawJson = rawJson
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusCsatForm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // rawJson goes back through the object adapter, so a map or list read in is written out as the
    // same JSON structure.
    writer.beginObject()
    writer.name("ratingPrompt")
    ratingPromptAdapter.toJson(writer, value_.ratingPrompt)
    writer.name("scale")
    scaleAdapter.toJson(writer, value_.scale)
    writer.name("questions")
    questionsAdapter.toJson(writer, value_.questions)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("rawJson")
    rawJsonAdapter.toJson(writer, value_.rawJson)
    writer.endObject()
  }
}
