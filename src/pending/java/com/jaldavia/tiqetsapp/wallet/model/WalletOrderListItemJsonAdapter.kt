/*
 * Reads and writes WalletOrderListItem as a JSON object whose keys match the snake_case property
 * names. fromJson collects each recognised key into a nullable local, then checks all four after
 * endObject, so keys may arrive in any order. toJson emits them in declaration order. One String
 * adapter serves title, image_url and date_text, and an Int adapter serves num_tickets; both are
 * fetched from Moshi when this adapter is built.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletOrderListItemJsonAdapter(moshi: Moshi) : JsonAdapter<WalletOrderListItem>() {
    override fun fromJson(reader: JsonReader): WalletOrderListItem {
        var title: String? = null
        var imageUrl: String? = null
        var numTickets: Int? = null
        var dateText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                TITLE -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                IMAGE_URL -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_url", "image_url", reader)
                // Moshi's Int adapter reads with nextInt, so a fractional or out-of-range number
                // such as 2.5 raises a JsonDataException rather than being truncated.
                NUM_TICKETS -> numTickets = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num_tickets", "num_tickets", reader)
                DATE_TEXT -> dateText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date_text", "date_text", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in declaration order, so when several are absent only the
        // first (title before image_url, and so on) is reported; a repeated key keeps its last
        // value.
        val result = WalletOrderListItem(
            title = title
                ?: throw Util.missingProperty("title", "title", reader),
            image_url = imageUrl
                ?: throw Util.missingProperty("image_url", "image_url", reader),
            num_tickets = numTickets
                ?: throw Util.missingProperty("num_tickets", "num_tickets", reader),
            date_text = dateText
                ?: throw Util.missingProperty("date_text", "date_text", reader),
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: WalletOrderListItem?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.image_url)
        writer.name("num_tickets")
        intAdapter.toJson(writer, value.num_tickets)
        writer.name("date_text")
        stringAdapter.toJson(writer, value.date_text)
        writer.endObject()
    }

    /**
     * The positions here must equal the four companion constants, since selectName returns the
     * index of the matched name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "image_url", "num_tickets", "date_text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "num_tickets",
    )

    companion object {
        private const val TITLE = 0
        private const val IMAGE_URL = 1
        private const val NUM_TICKETS = 2
        private const val DATE_TEXT = 3
    }

    override fun toString(): String = "GeneratedJsonAdapter(WalletOrderListItem)"
}
