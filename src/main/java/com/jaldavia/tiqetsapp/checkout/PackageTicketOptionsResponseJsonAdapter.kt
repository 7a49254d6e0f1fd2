/*
 * Converts PackageTicketOptionsResponse to and from a JSON object with the single key
 * "ticket_options". Each list element is handled by an adapter that Moshi resolves for
 * List<TicketOption> when this adapter is built. fromJson skips unknown names and throws if the
 * key is missing or null. toJson writes that one key and refuses a null value.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PackageTicketOptionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PackageTicketOptionsResponse>() {
  /**
   * Index 0 in these options is "ticket_options". selectName returns -1 for any other name, and
   * that name's value is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticket_options")
  private val listOfTicketOptionAdapter: JsonAdapter<List<TicketOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TicketOption::class.java),
      emptySet(), "ticket_options")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PackageTicketOptionsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): PackageTicketOptionsResponse {
    var ticket_options: List<TicketOption>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for the list throws unexpectedNull. If the key is repeated, the last value
        // overwrites the earlier ones.
        0 -> ticket_options = listOfTicketOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticket_options", "ticket_options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object ended without the key, so missingProperty throws instead of building an instance
    // with no list.
    return PackageTicketOptionsResponse(
        ticket_options = ticket_options ?: throw Util.missingProperty("ticket_options", "ticket_options", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PackageTicketOptionsResponse?) {
    // Writing null needs the adapter wrapped with nullSafe. Without the wrapper, a null value
    // throws here.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticket_options")
    listOfTicketOptionAdapter.toJson(writer, value.ticket_options)
    writer.endObject()
  }
}
