/*
 * Reads and writes WhatsIncludedItem as a JSON object through Moshi. fromJson walks the object's
 * keys once and holds each field in a local, then builds the item; toJson writes all six keys in a
 * fixed order. Each field type has its own delegate adapter, taken from the Moshi instance at
 * construction.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.squareup.moshi.internal.Util

/**
 * Top-level class for generated adapters for [WhatsIncludedItem].
 */
public class WhatsIncludedItemJsonAdapter(moshi: Moshi) : JsonAdapter<WhatsIncludedItem>() {
  /**
   * selectName returns an index into this key list, so the when branches in fromJson depend on its
   * order; icon_name is the wire name of the icon property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "icon_name", "image_url",
      "ticket_options", "time_to_spend_hint", "app_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableIconAdapter: JsonAdapter<WhatsIncludedItem.Icon?> =
      moshi.adapter(WhatsIncludedItem.Icon::class.java, emptySet(), "icon")

  /**
   * This adapter is shared by image_url and time_to_spend_hint. A JSON null read through it yields
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image_url")

  private val nullableListOfTicketOptionAdapter: JsonAdapter<List<WhatsIncludedItem.TicketOption>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      WhatsIncludedItem.TicketOption::class.java), emptySet(), "ticket_options")

  private val nullableJaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction?> =
      moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "app_url")

  public override fun fromJson(reader: JsonReader): WhatsIncludedItem {
    var title: String? = null
    var icon: WhatsIncludedItem.Icon? = null
    var image_url: String? = null
    var ticket_options: List<WhatsIncludedItem.TicketOption>? = null
    var time_to_spend_hint: String? = null
    var app_url: JaldaviaUrlAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null title is rejected here at once, while a title key that never appears is
        // caught after the loop.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)

        1 -> icon = nullableIconAdapter.fromJson(reader)

        2 -> image_url = nullableStringAdapter.fromJson(reader)

        3 -> ticket_options = nullableListOfTicketOptionAdapter.fromJson(reader)

        4 -> time_to_spend_hint = nullableStringAdapter.fromJson(reader)

        5 -> app_url = nullableJaldaviaUrlActionAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appear leave their optional fields null, and a repeated key overwrites the
    // earlier value, so the last one wins. Example: {"title":"Museum"} yields
    // WhatsIncludedItem("Museum", null, null, null, null, null), while {} throws missingProperty.
    return WhatsIncludedItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        icon = icon,
        image_url = image_url,
        ticket_options = ticket_options,
        time_to_spend_hint = time_to_spend_hint,
        app_url = app_url
    )
  }

  /**
   * A null item throws here rather than being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: WhatsIncludedItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon_name")
    nullableIconAdapter.toJson(writer, value_.icon)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.image_url)
    writer.name("ticket_options")
    nullableListOfTicketOptionAdapter.toJson(writer, value_.ticket_options)
    writer.name("time_to_spend_hint")
    nullableStringAdapter.toJson(writer, value_.time_to_spend_hint)
    writer.name("app_url")
    nullableJaldaviaUrlActionAdapter.toJson(writer, value_.app_url)
    writer.endObject()
  }

  /**
   * 39 is the total of the appended parts, 21 + 17 + 1 characters, so the builder never grows.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WhatsIncludedItem").append(')') }
}
