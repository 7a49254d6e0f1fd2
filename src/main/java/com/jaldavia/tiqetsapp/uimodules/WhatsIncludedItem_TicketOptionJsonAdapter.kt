/*
 * Reads and writes WhatsIncludedItem.TicketOption as a JSON object with the keys title and
 * app_url. Unlike in the outer item, both fields are required: fromJson throws on a JSON null or
 * on a missing key for either field, and toJson writes both keys in order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

public class WhatsIncludedItem_TicketOptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<WhatsIncludedItem.TicketOption>() {
  /**
   * Index 0 is title and index 1 is app_url, which matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "app_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> =
      moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "app_url")

  public override fun fromJson(reader: JsonReader): WhatsIncludedItem.TicketOption {
    var title: String? = null
    var app_url: JaldaviaUrlAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)

        // A null link is rejected here, whereas the outer item's app_url accepts null.
        1 -> app_url = jaldaviaUrlActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app_url",
            "app_url", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"Adult","extra":1} skips extra, then throws missingProperty for app_url.
    return WhatsIncludedItem.TicketOption(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        app_url = app_url ?: throw Util.missingProperty("app_url", "app_url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WhatsIncludedItem.TicketOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("app_url")
    jaldaviaUrlActionAdapter.toJson(writer, value_.app_url)
    writer.endObject()
  }

  /**
   * 52 is the total of 21 + 30 + 1 characters.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("WhatsIncludedItem.TicketOption").append(')') }
}
