/*
 * Converts KusKbLastDeflectionArticleVisitedData to and from a flat JSON object of six required
 * keys. fromJson reads each key into a nullable local and rejects a JSON null at once. It then
 * builds the object, failing on any key that never appeared. toJson writes the six properties back
 * in the same order as the options list.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSONAdapter for converting an object of type
 * com.dranebex.core.models.chat.KusKbLastDeflectionArticleVisitedData
 * to and from JSON.
 */
internal class KusKbLastDeflectionArticleVisitedDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusKbLastDeflectionArticleVisitedData>() {

  /**
   * selectName maps a key to its index here, which fixes the branches 0 to 5 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "visited",
    "id",
    "version",
    "lang",
    "title",
    "url")
  /**
   * Boxed Int lets fromJson see a JSON null and reject it, instead of silently taking zero.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      setOf(), "visited")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(), "id")

  /**
   * The capacity of 59 is 21 characters of prefix, 37 of type name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("KusKbLastDeflectionArticleVisitedData")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): KusKbLastDeflectionArticleVisitedData {
    var visited: Int? = null
    var id: String? = null
    var version: String? = null
    var lang: String? = null
    var title: String? = null
    var url: String? = null
    reader.beginObject()
    // Unknown keys are skipped; a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
 0 -> {
   visited = intAdapter.fromJson(reader)
   if (visited == null) {
     throw Util.unexpectedNull("visited",
       "visited", reader)
   }
        }
 1 -> {
   id = stringAdapter.fromJson(reader)
   if (id == null) {
     throw Util.unexpectedNull("id", "id",
     reader)
   }
        }
 2 -> {
   version = stringAdapter.fromJson(reader)
   if (version == null) {
     throw Util.unexpectedNull("version",
       "version", reader)
   }
        }
 3 -> {
   lang = stringAdapter.fromJson(reader)
   if (lang == null) {
     throw Util.unexpectedNull("lang",
       "lang", reader)
   }
        }
 4 -> {
   title = stringAdapter.fromJson(reader)
   if (title == null) {
     throw Util.unexpectedNull("title",
       "title", reader)
   }
        }
 5 -> {
   url = stringAdapter.fromJson(reader)
   if (url == null) {
     throw Util.unexpectedNull("url", "url",
     reader)
   }
        }
      }
    }
    reader.endObject()
    // A key can pass the null checks above simply by being absent, so each value is checked again.
    // The first missing one in this order ends the parse with an error naming it.
    return KusKbLastDeflectionArticleVisitedData(
      visited = visited ?: throw Util.missingProperty("visited",
    "visited", reader),
      id = id ?: throw Util.missingProperty("id", "id", reader),
      version = version ?: throw Util.missingProperty("version",
    "version", reader),
      lang = lang ?: throw Util.missingProperty("lang", "lang", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  /**
   * Only a non-null value can be written; callers with nullable data need the adapter's nullSafe
   * wrapper.
   */
  public override fun toJson(writer: JsonWriter, value: KusKbLastDeflectionArticleVisitedData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("visited")
    intAdapter.toJson(writer, value.visited)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.name("lang")
    stringAdapter.toJson(writer, value.lang)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
