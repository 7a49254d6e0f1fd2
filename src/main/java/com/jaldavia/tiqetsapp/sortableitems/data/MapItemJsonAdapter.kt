/*
 * Converts MapItem to and from a JSON object with the keys id, tags and module. fromJson reads the
 * keys in any order, using one delegate adapter for each field, and throws on an explicit null
 * right away. After the closing brace it throws if any of the three keys was absent, and it
 * ignores keys it does not list. toJson always writes id, tags and module in that order and
 * rejects a null MapItem.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSmall

class MapItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MapItem>() {
    override fun toString(): String = "GeneratedJsonAdapter(MapItem)"

    /**
     * The branch numbers in fromJson are positions in this list, so adding or moving a name means
     * updating the matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "tags",
        "module",
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val sortableItemTagsAdapter: JsonAdapter<SortableItemTags> =
        moshi.adapter(SortableItemTags::class.java, emptySet(), "tags")
    private val offeringCardSmallAdapter: JsonAdapter<OfferingCardSmall> =
        moshi.adapter(OfferingCardSmall::class.java, emptySet(), "module")

    override fun fromJson(reader: JsonReader): MapItem? {
        reader.beginObject()
        var id: String? = null
        var tags: SortableItemTags? = null
        var module: OfferingCardSmall? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null id is rejected at this point, while a missing id is only detected
                // after endObject.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> tags = sortableItemTagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
                2 -> module = offeringCardSmallAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module", "module", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the unknown value keeps the reader aligned on the next property
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local that is still null here comes from an absent key; for example, an object
        // holding only id and tags throws a missing-property error for module.
        return MapItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
            module = module ?: throw Util.missingProperty("module", "module", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MapItem?) {
        // Null is refused because the fields cannot be null; callers wrap with nullSafe() to allow
        // it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("tags")
        sortableItemTagsAdapter.toJson(writer, value_.tags)
        writer.name("module")
        offeringCardSmallAdapter.toJson(writer, value_.module)
        writer.endObject()
    }
}
