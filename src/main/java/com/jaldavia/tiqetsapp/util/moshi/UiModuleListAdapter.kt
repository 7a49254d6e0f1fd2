/*
 * Reads a JSON array of UI modules one element at a time through the registered RemoteUiModule
 * adapter, flattening each UiGroup into its members; writing sends each element back through that
 * adapter.
 */
package com.jaldavia.tiqetsapp.util.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UnimplementedUiModule
import com.jaldavia.tiqetsapp.uimodules.UiGroup

class UiModuleListAdapter(moshi: Moshi) : JsonAdapter<List<RemoteUiModule>>() {
    private val uiModuleAdapter: JsonAdapter<RemoteUiModule> = moshi.adapter(
        RemoteUiModule::class.java,
        Util.NO_ANNOTATIONS
    )

    override fun fromJson(reader: JsonReader): List<RemoteUiModule> {
        val list = mutableListOf<RemoteUiModule>()
        reader.beginArray()
        while (reader.hasNext()) {
            // A null element is dropped rather than added.
            val uiModule = uiModuleAdapter.fromJson(reader) ?: continue
            if (uiModule is UiGroup) {
                // If any member of a group is UnimplementedUiModule, the whole group collapses to
                // one UnimplementedUiModule, e.g. a group [A, Unimplemented] adds one entry, not
                // two.
                if (uiModule.modules.any { it is UnimplementedUiModule}) {
                    list += UnimplementedUiModule
                } else {
                    list += uiModule.modules
                }
            } else {
                list += uiModule
            }
        }
        reader.endArray()
        return list
    }

    override fun toJson(writer: JsonWriter, value: List<RemoteUiModule>?) {
        writer.beginArray()
        // A null list still writes an empty array [].
        value?.forEach { uiModuleAdapter.toJson(writer, it) }
        writer.endArray()
    }
}
