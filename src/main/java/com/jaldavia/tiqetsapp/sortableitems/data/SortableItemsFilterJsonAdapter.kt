/*
 * Converts a SortableItemsFilter to and from JSON, delegating the nested action and icon values to
 * adapters that Moshi resolves for those types. fromJson requires title and action, accepts a null
 * or absent icon, and skips any other key. toJson writes title, icon and action in that order.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SortableItemsFilterJsonAdapter(moshi: Moshi) : JsonAdapter<SortableItemsFilter>() {
  private val options: Options = Options.of("title", "icon", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableSortableFilterIconAdapter: JsonAdapter<SortableFilterIcon?> =
      moshi.adapter(SortableFilterIcon::class.java, emptySet(), "icon")

  /**
   * This adapter is resolved once at construction, so Moshi must already be able to build an
   * adapter for SortableItemsAction when this class is created.
   */
  private val sortableItemsActionAdapter: JsonAdapter<SortableItemsAction> =
      moshi.adapter(SortableItemsAction::class.java, emptySet(), "action")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SortableItemsFilter").append(')') }

  public override fun fromJson(reader: JsonReader): SortableItemsFilter {
    var title: String? = null
    var icon: SortableFilterIcon? = null
    var action: SortableItemsAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> icon = nullableSortableFilterIconAdapter.fromJson(reader)
        // An explicit "action": null fails here; the nested object itself is parsed entirely by
        // the delegate adapter.
        2 -> action = sortableItemsActionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("action", "action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // title and action are checked only after endObject, so an object like {"title":"Museums"} is
    // read to the end and then fails on action.
    return SortableItemsFilter(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        icon = icon,
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SortableItemsFilter?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("icon")
    nullableSortableFilterIconAdapter.toJson(writer, value.icon)
    writer.name("action")
    sortableItemsActionAdapter.toJson(writer, value.action)
    writer.endObject()
  }
}
