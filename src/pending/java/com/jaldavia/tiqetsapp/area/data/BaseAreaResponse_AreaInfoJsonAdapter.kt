/*
 * Reads and writes the AreaInfo JSON object for Moshi. fromJson collects the three known keys into
 * locals and skips any other key. It builds AreaInfo only after the object closes. toJson writes
 * the same three keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.area.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

public class BaseAreaResponse_AreaInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaseAreaResponse.AreaInfo>() {
  /**
   * selectName returns the index of the matching name in this list, so the order must match the
   * when branches: 0 is title, 1 is name_en, 2 is map_app_url, and -1 is any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "name_en", "map_app_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val nullableJaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction?> =
      moshi.adapter<JaldaviaUrlAction?>(JaldaviaUrlAction::class.java, emptySet(), "map_app_url")

  public override fun toString(): String = "GeneratedJsonAdapter(BaseAreaResponse.AreaInfo)"

  public override fun fromJson(reader: JsonReader): BaseAreaResponse.AreaInfo {
    var title: String? = null
    var name_en: String? = null
    var map_app_url: JaldaviaUrlAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required string fails here at once, before the missing-key
        // check runs.
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        1 -> name_en = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name_en", "name_en", reader)
        2 -> map_app_url = nullableJaldaviaUrlActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared in the object throws here, while an absent map_app_url
    // stays null.
    return BaseAreaResponse.AreaInfo(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        name_en = name_en ?: throw Util.missingProperty("name_en", "name_en", reader),
        map_app_url = map_app_url
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BaseAreaResponse.AreaInfo?): Unit {
    if (value_ == null) {
      // Null values are rejected, so callers that need null support must wrap this adapter with
      // nullSafe.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("name_en")
    stringAdapter.toJson(writer, value_.name_en)
    // The map_app_url key is always written, even when its value is null.
    writer.name("map_app_url")
    nullableJaldaviaUrlActionAdapter.toJson(writer, value_.map_app_url)
    writer.endObject()
  }
}
