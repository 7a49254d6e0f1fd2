/*
 * Converts BarcodeItemList to and from JSON with Moshi. fromJson reads "path" as a string and
 * "items" through a list adapter Moshi resolves for BarcodeItem elements, skips unknown keys, and
 * requires both fields once the object ends. toJson writes path, then items, and refuses a null
 * value.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class BarcodeItemListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BarcodeItemList>() {
    /**
     * Index 0 is path and 1 is items, matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("path", "items")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "path")

    /**
     * Built from a parameterized List<BarcodeItem> type so Moshi supplies an element adapter for
     * each item.
     */
    private val listOfBarcodeItemAdapter: JsonAdapter<List<BarcodeItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BarcodeItem::class.java
            ), emptySet(), "items",
        )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BarcodeItemList")
            .append(')')
    }

    /**
     * Both fields start null; a null left after the loop means that key was absent.
     */
    override fun fromJson(reader: JsonReader): BarcodeItemList {
        var path: String? = null
        var items: List<BarcodeItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    path = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "path", "path", reader
                        )

                // An explicit null list throws unexpectedNull, but an empty array parses to an
                // empty list.
                1 ->
                    items = listOfBarcodeItemAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "items", "items", reader
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and value are both skipped so the next key can be read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing path or items key throws missingProperty; a repeated key keeps its last value.
        return BarcodeItemList(
            path = path
                ?: throw missingProperty("path", "path", reader),
            items = items
                ?: throw missingProperty("items", "items", reader),
        )
    }

    /**
     * Non-null only; a null value must go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BarcodeItemList?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to " +
                    "write nullable values."
            )
        }
        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("items")
        listOfBarcodeItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
