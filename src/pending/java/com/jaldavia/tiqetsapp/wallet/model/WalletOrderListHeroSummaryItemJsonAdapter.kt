/*
 * Converts between JSON objects and WalletOrderListHeroSummaryItem values using Moshi's streaming
 * reader and writer. fromJson walks the object's keys once, matching each against options by index
 * and handing values to two String adapters resolved from the Moshi instance at construction.
 * toJson writes both keys back in a fixed order. The constants in the companion object must stay
 * aligned with the positions of the names in options.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [WalletOrderListHeroSummaryItem], reading the optional 'icon' and required 'text' properties.
 */
class WalletOrderListHeroSummaryItemJsonAdapter(moshi: Moshi) : JsonAdapter<WalletOrderListHeroSummaryItem>() {
    override fun fromJson(reader: JsonReader): WalletOrderListHeroSummaryItem {
        var icon: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                ICON -> icon = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for text fails here at once, while an absent text key is
                // only caught after the object closes.
                TEXT -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                else -> {
                    // selectName returns -1 for an unknown key without consuming it, so the name
                    // and then its value are skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = WalletOrderListHeroSummaryItem(
            icon,
            text
                ?: throw Util.missingProperty("text", "text", reader),
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: WalletOrderListHeroSummaryItem?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon_string)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("icon", "text")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "icon_string",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text",
    )

    companion object {
        private const val ICON = 0
        private const val TEXT = 1
    }

    override fun toString(): String = "GeneratedJsonAdapter(WalletOrderListHeroSummaryItem)"
}
