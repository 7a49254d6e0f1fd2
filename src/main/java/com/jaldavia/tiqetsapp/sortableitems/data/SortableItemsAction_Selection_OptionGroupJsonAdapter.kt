/*
 * Converts a Selection.OptionGroup to and from a JSON object with two required string fields,
 * title and id. fromJson walks the object once and matches each name against a fixed options table
 * by index. It builds the value only after the closing brace, so both fields must have appeared by
 * then. toJson writes them back in the fixed order title, id. Both directions share one String
 * adapter obtained from the Moshi instance at construction.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsAction.Selection

public class SortableItemsAction_Selection_OptionGroupJsonAdapter(moshi: Moshi) :
    JsonAdapter<Selection.OptionGroup>() {
  /**
   * Index order here drives the when branches in fromJson: 0 is title and 1 is id.
   */
  private val options: Options = Options.of("title", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("SortableItemsAction.Selection.OptionGroup").append(')') }

  public override fun fromJson(reader: JsonReader): Selection.OptionGroup {
    var title: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, which is distinct from an absent key; an absent
        // key is caught only after endObject.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Selection.OptionGroup(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Selection.OptionGroup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
