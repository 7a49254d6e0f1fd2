/*
 * Converts a Toggle to and from a JSON object with three required string fields: id, analytics_key
 * and analytics_id. fromJson accepts keys in any order and skips unknown ones. It rejects an
 * explicit null at once, but reports a missing key only after the object closes. toJson writes the
 * three names in a fixed order through the same String adapter.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsAction.Toggle

public class SortableItemsAction_ToggleJsonAdapter(moshi: Moshi) : JsonAdapter<Toggle>() {
  /**
   * Selection indexes 0, 1 and 2 here match the branches in fromJson, so reordering the names
   * requires reordering the branches.
   */
  private val options: Options = Options.of("id", "analytics_key", "analytics_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SortableItemsAction.Toggle").append(')') }

  public override fun fromJson(reader: JsonReader): Toggle {
    var id: String? = null
    var analytics_key: String? = null
    var analytics_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> analytics_key = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("analytics_key", "analytics_key", reader)
        2 -> analytics_id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("analytics_id", "analytics_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes cleanly at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Toggle(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        analytics_key = analytics_key ?: throw Util.missingProperty("analytics_key", "analytics_key",
            reader),
        analytics_id = analytics_id ?: throw Util.missingProperty("analytics_id", "analytics_id",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Toggle?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("analytics_key")
    stringAdapter.toJson(writer, value.analytics_key)
    writer.name("analytics_id")
    stringAdapter.toJson(writer, value.analytics_id)
    writer.endObject()
  }
}
