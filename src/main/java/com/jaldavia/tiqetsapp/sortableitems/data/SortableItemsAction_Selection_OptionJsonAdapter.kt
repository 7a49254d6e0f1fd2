/*
 * Converts a Selection.Option to and from JSON, where id, analytics_id and title are required
 * strings and group_id and icon may be null or absent. fromJson reads the object field by field
 * into local nullable variables, then checks the required ones after the closing brace. toJson
 * writes all five names in a fixed order. All strings share one non-null adapter, while group_id
 * and icon go through separate nullable adapters.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsAction.Selection.Option

public class SortableItemsAction_Selection_OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option>()
    {
  /**
   * Positions 0 to 4 map to id, group_id, analytics_id, title and icon in the when of fromJson, so
   * reordering these names means reordering those branches.
   */
  private val options: Options = Options.of("id", "group_id", "analytics_id", "title", "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "group_id")

  private val nullableSortableFilterIconAdapter: JsonAdapter<SortableFilterIcon?> =
      moshi.adapter(SortableFilterIcon::class.java, emptySet(), "icon")

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("SortableItemsAction.Selection.Option").append(')') }

  public override fun fromJson(reader: JsonReader): Option {
    var id: String? = null
    var group_id: String? = null
    var analytics_id: String? = null
    var title: String? = null
    var icon: SortableFilterIcon? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // There is no null check here, so a JSON null and a missing key both leave group_id null.
        1 -> group_id = nullableStringAdapter.fromJson(reader)
        2 -> analytics_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("analytics_id",
            "analytics_id", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // icon is decoded by whatever adapter Moshi supplies for SortableFilterIcon, and a null
        // result is accepted as is.
        4 -> icon = nullableSortableFilterIconAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields absent from the input raise missingProperty here; for example, an object
    // with only id and title fails on analytics_id.
    return Option(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        group_id = group_id,
        analytics_id = analytics_id ?: throw Util.missingProperty("analytics_id", "analytics_id",
            reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        icon = icon
    )
  }

  public override fun toJson(writer: JsonWriter, value: Option?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("group_id")
    nullableStringAdapter.toJson(writer, value.group_id)
    writer.name("analytics_id")
    stringAdapter.toJson(writer, value.analytics_id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("icon")
    nullableSortableFilterIconAdapter.toJson(writer, value.icon)
    writer.endObject()
  }
}
