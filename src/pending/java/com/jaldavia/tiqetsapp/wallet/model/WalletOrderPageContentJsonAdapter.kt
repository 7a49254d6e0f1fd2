/*
 * Maps WalletOrderPageContent to and from a JSON object with Moshi. fromJson reads keys in any
 * order into nullable locals and rejects explicit nulls for title, modules and language_name as
 * they arrive. It then reports any of those three that is still absent once the object ends.
 * barcode_item_list_path is the only field allowed to be null or missing. toJson writes the four
 * keys in a fixed order through the same adapters that fromJson reads with.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.uimodules.UIModule

class WalletOrderPageContentJsonAdapter(moshi: Moshi) : JsonAdapter<WalletOrderPageContent>() {
    override fun fromJson(reader: JsonReader): WalletOrderPageContent {
        var title: String? = null
        var modules: List<UIModule>? = null
        var barcodeItemListPath: String? = null
        var languageName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                TITLE -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // The list is decoded element by element by whatever adapter the Moshi instance
                // resolves for UIModule; an empty array yields an empty list and passes the null
                // check.
                MODULES -> modules = listOfUIModuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules", "modules", reader)
                // Both a JSON null and an absent key leave this as null.
                BARCODE_ITEM_LIST_PATH -> barcodeItemListPath = nullableStringAdapter.fromJson(reader)
                LANGUAGE_NAME -> languageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language_name", "language_name", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WalletOrderPageContent(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
            barcode_item_list_path = barcodeItemListPath,
            language_name = languageName ?: throw Util.missingProperty("language_name", "language_name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: WalletOrderPageContent?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("modules")
        listOfUIModuleAdapter.toJson(writer, value.modules)
        writer.name("barcode_item_list_path")
        // A null path is written as a null value; the writer's serializeNulls setting decides
        // whether the key survives in the output.
        nullableStringAdapter.toJson(writer, value.barcode_item_list_path)
        writer.name("language_name")
        stringAdapter.toJson(writer, value.language_name)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("title", "modules", "barcode_item_list_path", "language_name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )
    /**
     * Types.newParameterizedType builds the List<UIModule> generic type, so Moshi can compose its
     * collection adapter around the UIModule element adapter; lookup failures surface when this
     * adapter is constructed.
     */
    private val listOfUIModuleAdapter: JsonAdapter<List<UIModule>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            UIModule::class.java,
        ),
        emptySet(),
        "modules",
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "barcode_item_list_path",
    )

    companion object {
        private const val TITLE = 0
        private const val MODULES = 1
        private const val BARCODE_ITEM_LIST_PATH = 2
        private const val LANGUAGE_NAME = 3
    }

    override fun toString(): String = "GeneratedJsonAdapter(WalletOrderPageContent)"
}
