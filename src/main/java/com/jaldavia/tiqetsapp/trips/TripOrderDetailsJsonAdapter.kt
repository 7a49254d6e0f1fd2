/*
 * Converts TripOrderDetails to and from one JSON object with Moshi. fromJson maps each key to an
 * index in the options list, reads its value with a type-specific adapter, and after the object
 * ends checks that title, modules and language_name were all present. toJson writes all four keys
 * in the order they are declared.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

class TripOrderDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<TripOrderDetails>() {
    /**
     * Indexes 0 to 3 here must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "order_barcodes_id",
        "modules",
        "language_name",
    )

    /**
     * Shared by title and language_name, which are both required non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "order_barcodes_id")

    /**
     * Each list element is read through whatever adapter Moshi supplies for RemoteUiModule.
     */
    private val listOfRemoteUiModuleAdapter =
        moshi.adapter<List<RemoteUiModule>>(Types.newParameterizedType(List::class.java,
            RemoteUiModule::class.java), emptySet(), "modules")

    override fun toString(): String = "GeneratedJsonAdapter(TripOrderDetails)"

    override fun fromJson(reader: JsonReader): TripOrderDetails {
        var title: String? = null
        var order_barcodes_id: String? = null
        var modules: List<RemoteUiModule>? = null
        var language_name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                // order_barcodes_id stays null whether the key is missing or its value is null.
                1 -> order_barcodes_id = nullableStringAdapter.fromJson(reader)
                2 -> modules = listOfRemoteUiModuleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modules", "modules", reader)
                3 -> language_name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("language_name", "language_name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values, nested ones included, are skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"A","modules":[]} with no language_name reads without error, then
        // throws missingProperty for language_name at this point.
        return TripOrderDetails(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            order_barcodes_id = order_barcodes_id,
            modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
            language_name = language_name ?: throw Util.missingProperty("language_name",
                "language_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TripOrderDetails?) {
        // The whole value is never written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("order_barcodes_id")
        nullableStringAdapter.toJson(writer, value_.order_barcodes_id)
        writer.name("modules")
        listOfRemoteUiModuleAdapter.toJson(writer, value_.modules)
        writer.name("language_name")
        stringAdapter.toJson(writer, value_.language_name)
        writer.endObject()
    }
}
