/*
 * Reads and writes KusCsatAnswer as a JSON object through one Moshi adapter per property. Only id
 * is required: a null id throws during the loop, and an absent id throws after the object closes.
 * prompt, answer, answerRaw, selections and selectionsRaw are nullable and stay null when absent,
 * so a text answer parsed without selections leaves both lists null rather than empty. Unknown
 * keys are skipped, and toJson writes all six keys in table order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated-style adapter for KusCsatAnswer: a non-null property throws on JSON null, and on absence
 * unless it has a default.
 */
internal class KusCsatAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<KusCsatAnswer>() {
  /**
   * Each name's index here is its branch number in fromJson, so adding a property means adding
   * both the name and a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "prompt", "answer", "answerRaw", "selections", "selectionsRaw")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val promptAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "prompt")

  private val answerAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "answer")

  private val answerRawAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "answerRaw")

  private val selectionsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "selections")

  private val selectionsRawAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "selectionsRaw")

  override fun toString(): String = "GeneratedJsonAdapter(KusCsatAnswer)"

  override fun fromJson(reader: JsonReader): KusCsatAnswer {
    var id: String? = null
    var prompt: String? = null
    var answer: String? = null
    var answerRaw: String? = null
    var selections: List<String>? = null
    var selectionsRaw: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"id":"q1","answer":"yes"} gives an answer with prompt, answerRaw and both
        // selection lists null, while {"id":null} throws here.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> prompt = promptAdapter.fromJson(reader)
        2 -> answer = answerAdapter.fromJson(reader)
        3 -> answerRaw = answerRawAdapter.fromJson(reader)
        4 -> selections = selectionsAdapter.fromJson(reader)
        5 -> selectionsRaw = selectionsRawAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id is checked before the constructor runs, so an answer without an id is never built.
    return KusCsatAnswer(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        prompt = prompt,
        answer = answer,
        answerRaw = answerRaw,
        selections = selections,
        selectionsRaw = selectionsRaw
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusCsatAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are passed to their adapters as nulls, which leaves their output to the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("prompt")
    promptAdapter.toJson(writer, value_.prompt)
    writer.name("answer")
    answerAdapter.toJson(writer, value_.answer)
    writer.name("answerRaw")
    answerRawAdapter.toJson(writer, value_.answerRaw)
    writer.name("selections")
    selectionsAdapter.toJson(writer, value_.selections)
    writer.name("selectionsRaw")
    selectionsRawAdapter.toJson(writer, value_.selectionsRaw)
    writer.endObject()
  }
}
