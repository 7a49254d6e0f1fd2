/*
 * Converts between a SortableItem and a JSON object with keys sort_fields, tags and module,
 * handing each value to a child adapter that the constructor fetches once from the Moshi instance.
 * fromJson collects the three values into nullable locals and skips unknown names. It builds the
 * item only after the closing brace, so a missing or null key fails the parse. toJson writes the
 * same three keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

class SortableItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SortableItem>() {
    /**
     * Index order matters: selectName returns 0, 1 or 2 for these names, matching the branches in
     * fromJson, and -1 for any other name.
     */
    private val options = JsonReader.Options.of("sort_fields", "tags", "module")
    /**
     * Uses the boxed Float class because map values are objects, so a JSON number such as 1.5
     * arrives as a Float value in the map.
     */
    private val mapOfStringFloatAdapter: JsonAdapter<Map<String, Float>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Float::class.javaObjectType),
        emptySet(),
        "sort_fields"
    )
    private val sortableItemTagsAdapter: JsonAdapter<SortableItemTags> = moshi.adapter(
        SortableItemTags::class.java,
        emptySet(),
        "tags"
    )
    private val remoteUiModuleAdapter: JsonAdapter<RemoteUiModule> = moshi.adapter(
        RemoteUiModule::class.java,
        emptySet(),
        "module"
    )

    override fun toString() = "GeneratedJsonAdapter(SortableItem)"

    override fun fromJson(reader: JsonReader): SortableItem {
        reader.beginObject()
        var sortFields: Map<String, Float>? = null
        var tags: SortableItemTags? = null
        var module: RemoteUiModule? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key overwrites the earlier value, while an explicit JSON null
                // throws here instead of leaving the local null.
                0 -> sortFields = mapOfStringFloatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort_fields", "sort_fields", reader)
                1 -> tags = sortableItemTagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
                2 -> module = remoteUiModuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module", "module", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so a key that never appeared leaves its local null and
        // fails here rather than inside the loop.
        return SortableItem(
            sort_fields = sortFields ?: throw Util.missingProperty("sort_fields", "sort_fields", reader),
            tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
            module = module ?: throw Util.missingProperty("module", "module", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SortableItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sort_fields")
        mapOfStringFloatAdapter.toJson(writer, value_.sort_fields)
        writer.name("tags")
        sortableItemTagsAdapter.toJson(writer, value_.tags)
        writer.name("module")
        remoteUiModuleAdapter.toJson(writer, value_.module)
        writer.endObject()
    }
}
