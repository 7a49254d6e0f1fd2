/*
 * Reads and writes UiGroup as a JSON object whose only field is modules. Each module list goes
 * through a Moshi adapter for List<RemoteUiModule> that is resolved once, at construction.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import java.lang.reflect.Type

/**
 * JsonAdapter for [UiGroup].
 */
@Suppress("DEPRECATION", "nullness:type.argument.type.incompatible")
class UiGroupJsonAdapter(moshi: Moshi) : JsonAdapter<UiGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("modules")
    private val listOfRemoteUiModuleAdapter: JsonAdapter<List<RemoteUiModule>>

    init {
        val types = arrayOf<Type>(RemoteUiModule::class.java)
        listOfRemoteUiModuleAdapter =
            moshi.adapter(Types.newParameterizedType(List::class.java, *types), emptySet(), "modules")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UiGroup)"
    }


    override fun fromJson(reader: JsonReader): UiGroup {
        var modules: List<RemoteUiModule>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for modules and -1 for any other name, which is skipped along
            // with its value; a repeated modules key keeps the last value.
            when (reader.selectName(options)) {
                // An explicit JSON null for modules throws rather than producing an empty list.
                0 -> modules =
                    listOfRemoteUiModuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "modules", "modules",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UiGroup(
            modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UiGroup?) {
        // Null cannot be written directly; callers wrap this adapter with nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modules")
        listOfRemoteUiModuleAdapter.toJson(writer, value_.modules)
        writer.endObject()
    }
}
