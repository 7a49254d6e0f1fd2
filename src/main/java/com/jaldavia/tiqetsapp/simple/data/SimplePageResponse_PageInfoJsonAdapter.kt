/*
 * Reads and writes PageInfo JSON with Moshi. fromJson walks the object once, matching each key to
 * an index in options, rejecting JSON null for title and name_en, keeping null for map_app_url and
 * skipping unknown keys. After the object closes it throws if title or name_en never appeared.
 * toJson writes all three keys in a fixed order through the adapters built at construction.
 */
package com.jaldavia.tiqetsapp.simple.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

class SimplePageResponse_PageInfoJsonAdapter(moshi: Moshi) :
  JsonAdapter<SimplePageResponse.PageInfo>() {
  /**
   * Key order fixes the indices 0 to 2 that the when branches in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "name_en", "map_app_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val nullableJaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction?> =
      moshi.adapter<JaldaviaUrlAction?>(JaldaviaUrlAction::class.java, emptySet(), "map_app_url")

  override fun toString(): String = "GeneratedJsonAdapter(SimplePageResponse.PageInfo)"

  override fun fromJson(reader: JsonReader): SimplePageResponse.PageInfo {
    var title: String? = null
    var name_en: String? = null
    // Each local stays null until its key is read, which lets the checks after the loop detect
    // keys that never appeared.
    var map_app_url: JaldaviaUrlAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)

        1 -> name_en = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name_en",
            "name_en", reader)

        // An explicit JSON null here is kept as null, unlike for the two string fields.
        2 -> map_app_url = nullableJaldaviaUrlActionAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SimplePageResponse.PageInfo(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        name_en = name_en ?: throw Util.missingProperty("name_en", "name_en", reader),
        map_app_url = map_app_url
    )
  }

  override fun toJson(writer: JsonWriter, value_: SimplePageResponse.PageInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("name_en")
    stringAdapter.toJson(writer, value_.name_en)
    writer.name("map_app_url")
    nullableJaldaviaUrlActionAdapter.toJson(writer, value_.map_app_url)
    writer.endObject()
  }
}
