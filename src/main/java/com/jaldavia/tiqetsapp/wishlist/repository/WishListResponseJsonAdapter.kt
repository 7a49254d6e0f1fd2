/*
 * Reads and writes WishListResponse as a JSON object with a single "modules" field, and hands the
 * list itself to a Moshi adapter for List<RemoteUiModule>. Reading loops over the object's names,
 * keeps "modules" and skips every other name. Writing emits only that one field.
 */
package com.jaldavia.tiqetsapp.wishlist.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

class WishListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WishListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("modules")
    private val listOfRemoteUiModuleAdapter: JsonAdapter<List<RemoteUiModule>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, RemoteUiModule::class.java), emptySet(), "modules")

    override fun fromJson(reader: JsonReader): WishListResponse {
        var modules: List<RemoteUiModule>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, which is 0 for "modules" and -1 for any
            // other name.
            when (reader.selectName(options)) {
                // A JSON null for modules fails here, before construction.
                0 -> modules = listOfRemoteUiModuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules", "modules", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "modules" key fails here. For example {"other":1} is skipped and then throws.
        return WishListResponse(
            modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WishListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modules")
        listOfRemoteUiModuleAdapter.toJson(writer, value.modules)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WishListResponse)"
}
