/*
 * Converts DatePickerMonth to and from a JSON object with the keys month_summary and date_details.
 * Each value goes through an adapter taken from Moshi once, at construction. fromJson reads keys
 * in any order and ignores unknown ones. It builds the month only after the closing brace, and
 * only if both fields were seen with non-null values. toJson writes both keys in a fixed order and
 * rejects a null month.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DatePickerMonthJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DatePickerMonth>() {
  /**
   * The index order here fixes the when branches in fromJson: 0 is month_summary and 1 is
   * date_details.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("month_summary", "date_details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "month_summary")

  private val listOfDatePickerDetailAdapter: JsonAdapter<List<DatePickerDetail>> =
      moshi.adapter<List<DatePickerDetail>>(Types.newParameterizedType(List::class.java,
      DatePickerDetail::class.java), emptySet(), "date_details")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DatePickerMonth").append(')') }

  override fun fromJson(reader: JsonReader): DatePickerMonth {
    var month_summary: String?
    var date_details: List<DatePickerDetail>?
    reader.beginObject()
    month_summary = null
    date_details = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 without consuming the name, so the name and then its value must
          // both be skipped to get past an unknown key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> month_summary = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("month_summary", "month_summary", reader)
        1 -> date_details = listOfDatePickerDetailAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("date_details", "date_details", reader)
      }
    }
    reader.endObject()
    // A key that never appeared fails here through missingProperty. A key given as JSON null has
    // already failed in the loop through unexpectedNull. If a key is repeated, its last value
    // wins.
    return DatePickerMonth(month_summary = month_summary ?: throw
        Util.missingProperty("month_summary", "month_summary", reader), date_details = date_details ?: throw
        Util.missingProperty("date_details", "date_details", reader))
  }

  override fun toJson(writer: JsonWriter, month: DatePickerMonth?) {
    if (month == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("month_summary")
    stringAdapter.toJson(writer, month.month_summary)
    writer.name("date_details")
    listOfDatePickerDetailAdapter.toJson(writer, month.date_details)
    writer.endObject()
  }
}
