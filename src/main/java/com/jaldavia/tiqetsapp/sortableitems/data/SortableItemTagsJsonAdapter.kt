/*
 * Converts between SortableItemTags and a JSON object holding two values: a selection map whose
 * values are string arrays read as sets, and a toggle string array read as a set. Both child
 * adapters are fetched once from Moshi in the constructor and reused by every call. fromJson
 * requires both keys with non-null values and skips any others. toJson always writes both keys,
 * selection first.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SortableItemTagsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SortableItemTags>() {
    /**
     * Positions 0 and 1 here match the when branches in fromJson, so reordering these names would
     * swap which adapter reads which value.
     */
    private val options = JsonReader.Options.of("selection", "toggle")
    private val mapOfStringSetOfStringAdapter: JsonAdapter<Map<String, Set<String>>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(Set::class.java, String::class.java)
            ),
            emptySet(),
            "selection"
        )
    /**
     * Duplicate strings in the JSON array collapse, so ["a","a"] reads as a one-element set.
     */
    private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(
        Types.newParameterizedType(Set::class.java, String::class.java),
        emptySet(),
        "toggle"
    )

    override fun toString() = "GeneratedJsonAdapter(SortableItemTags)"

    override fun fromJson(reader: JsonReader): SortableItemTags {
        reader.beginObject()
        var selection: Map<String, Set<String>>? = null
        var toggle: Set<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> selection = mapOfStringSetOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("selection", "selection", reader)
                1 -> toggle = setOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("toggle", "toggle", reader)
                -1 -> {
                    // Any other name is dropped together with its whole value, nested objects and
                    // arrays included, so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after the closing brace, so an object carrying only selection still
        // fails here on the missing toggle.
        return SortableItemTags(
            selection = selection ?: throw Util.missingProperty("selection", "selection", reader),
            toggle = toggle ?: throw Util.missingProperty("toggle", "toggle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SortableItemTags?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selection")
        mapOfStringSetOfStringAdapter.toJson(writer, value_.selection)
        writer.name("toggle")
        setOfStringAdapter.toJson(writer, value_.toggle)
        writer.endObject()
    }
}
