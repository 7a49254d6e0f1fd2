/*
 * Reads and writes KusCsatResponse with Moshi. Every property is optional, so fromJson does not
 * reject a missing or null key; it leaves that property null and skips unknown keys.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated-style adapter for KusCsatResponse: a non-null property throws on JSON null, and on absence
 * unless it has a default.
 */
internal class KusCsatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<KusCsatResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "answers", "status", "submittedAt")

  /**
   * The boxed Integer type lets the adapter accept a JSON null, which a primitive int adapter
   * would reject.
   */
  private val ratingAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rating")

  /**
   * Nested adapters are resolved once, when this adapter is built, and are reused for every read
   * and write.
   */
  private val answersAdapter: JsonAdapter<List<KusCsatAnswer>?> = moshi.adapter(Types.newParameterizedType(List::class.java, KusCsatAnswer::class.java), emptySet(), "answers")

  private val statusAdapter: JsonAdapter<KusCsatStatus?> = moshi.adapter(KusCsatStatus::class.java, emptySet(), "status")

  /**
   * This adapter is looked up with the KusOptionalDate qualifier, so Moshi must have an adapter
   * registered for Long with that annotation; otherwise building this adapter throws.
   */
  private val submittedAtAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(KusOptionalDate()), "submittedAt")

  override fun toString(): String = "GeneratedJsonAdapter(KusCsatResponse)"

  override fun fromJson(reader: JsonReader): KusCsatResponse {
    var rating: Int? = null
    var answers: List<KusCsatAnswer>? = null
    var status: KusCsatStatus? = null
    var submittedAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rating = ratingAdapter.fromJson(reader)
        1 -> answers = answersAdapter.fromJson(reader)
        2 -> status = statusAdapter.fromJson(reader)
        3 -> submittedAt = submittedAtAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are passed as explicit nulls, which match the constructor defaults.
    return KusCsatResponse(
        rating = rating,
        answers = answers,
        status = status,
        submittedAt = submittedAt
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusCsatResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    ratingAdapter.toJson(writer, value_.rating)
    writer.name("answers")
    answersAdapter.toJson(writer, value_.answers)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("submittedAt")
    submittedAtAdapter.toJson(writer, value_.submittedAt)
    writer.endObject()
  }
}
