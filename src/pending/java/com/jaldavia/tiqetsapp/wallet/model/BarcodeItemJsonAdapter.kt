/*
 * Converts BarcodeItem to and from JSON with Moshi. fromJson matches each key against a fixed name
 * table, hands its value to a nested adapter, skips unknown keys, and after the object closes
 * checks that every required field was seen. barcode_type may be absent or null; barcode_data,
 * label and text must be present and non-null or a Moshi data exception is thrown. toJson writes
 * all four keys in a fixed order and refuses a null item.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class BarcodeItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BarcodeItem>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the 0 to 3
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "barcode_type", "barcode_data", "label", "text",
        )

    /**
     * Nullable adapter, so an explicit JSON null for barcode_type is stored as null instead of
     * failing.
     */
    private val nullableBarcodeTypeAdapter: JsonAdapter<BarcodeType?> =
        moshi.adapter(
            BarcodeType::class.java, emptySet(),
            "barcode_type",
        )

    /**
     * One String adapter serves barcode_data, label and text.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "barcode_data")

    /**
     * The capacity 33 is exactly "GeneratedJsonAdapter(" (21) plus "BarcodeItem" (11) plus ")"
     * (1).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BarcodeItem").append(')')
    }

    override fun fromJson(reader: JsonReader): BarcodeItem {
        // Every local starts as null so that after the loop a still-null required field means its
        // key never appeared.
        var barcode_type: BarcodeType? = null
        var barcode_data: String? = null
        var label: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    barcode_type =
                        nullableBarcodeTypeAdapter.fromJson(reader)

                // An explicit null for a required string fails immediately with unexpectedNull,
                // while a missing key only fails after the loop with missingProperty.
                1 ->
                    barcode_data =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "barcode_data", "barcode_data", reader
                            )

                2 ->
                    label =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "label", "label", reader
                            )

                3 ->
                    text =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "text", "text", reader
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value are both skipped so the reader is positioned at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, since each branch simply overwrites the local. For
        // {"barcode_data":"x","label":"a"} the text check throws missingProperty.
        return BarcodeItem(
            barcode_type = barcode_type,
            barcode_data = barcode_data
                ?: throw missingProperty(
                    "barcode_data", "barcode_data", reader
                ),
            label = label
                ?: throw missingProperty(
                    "label", "label", reader
                ),
            text = text
                ?: throw missingProperty(
                    "text", "text",
                    reader
                ),
        )
    }

    /**
     * Non-null only; wrapping with nullSafe() is needed to write a null item.
     */
    override fun toJson(writer: JsonWriter, value: BarcodeItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("barcode_type")
        nullableBarcodeTypeAdapter.toJson(writer, value.barcode_type)
        writer.name("barcode_data")
        stringAdapter.toJson(writer, value.barcode_data)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
