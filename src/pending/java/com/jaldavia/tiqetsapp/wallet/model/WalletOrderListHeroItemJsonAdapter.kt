/*
 * Converts WalletOrderListHeroItem to and from JSON with five keys. fromJson reads keys in any
 * order and decodes the four string values through two string adapters and summary_items through a
 * list adapter. It skips unknown keys and builds the object after the closing brace. toJson writes
 * the five keys back in a fixed order.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class WalletOrderListHeroItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<WalletOrderListHeroItem>() {
    /**
     * selectName returns the index in this list, so title is 0 and summary_items is 4, matching
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "image_url",
            "supplier_code", "date_time_label", "summary_items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "supplier_code")
    /**
     * Built from a parameterized List type, so each array element is decoded by the adapter Moshi
     * gives for WalletOrderListHeroSummaryItem.
     */
    private val listOfWalletOrderListHeroSummaryItemAdapter: JsonAdapter<List<WalletOrderListHeroSummaryItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, WalletOrderListHeroSummaryItem::class.java), emptySet(), "summary_items")

    override fun toString(): String = "GeneratedJsonAdapter(WalletOrderListHeroItem)"

    override fun fromJson(reader: JsonReader): WalletOrderListHeroItem {
        var title: String? = null
        var image_url: String? = null
        var supplier_code: String? = null
        var date_time_label: String? = null
        var summary_items: List<WalletOrderListHeroSummaryItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> image_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_url", "image_url", reader)
                // supplier_code is the only nullable field; an explicit null or a missing key both
                // leave it null.
                2 -> supplier_code = nullableStringAdapter.fromJson(reader)
                3 -> date_time_label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date_time_label", "date_time_label", reader)
                // A JSON null for the array throws at once, while an empty array is accepted and
                // yields an empty list.
                4 -> summary_items = listOfWalletOrderListHeroSummaryItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary_items", "summary_items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName above reads it
                    // first and this call then discards its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent required keys are reported here, after the object is consumed, in argument order:
        // with both title and image_url missing, the error names title.
        return WalletOrderListHeroItem(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                image_url = image_url ?: throw Util.missingProperty("image_url", "image_url", reader),
                supplier_code = supplier_code,
                date_time_label = date_time_label ?: throw Util.missingProperty("date_time_label", "date_time_label", reader),
                summary_items = summary_items ?: throw Util.missingProperty("summary_items", "summary_items", reader))
    }

    /**
     * Null input throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: WalletOrderListHeroItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.image_url)
        writer.name("supplier_code")
        nullableStringAdapter.toJson(writer, value_.supplier_code)
        writer.name("date_time_label")
        stringAdapter.toJson(writer, value_.date_time_label)
        writer.name("summary_items")
        listOfWalletOrderListHeroSummaryItemAdapter.toJson(writer, value_.summary_items)
        writer.endObject()
    }
}
