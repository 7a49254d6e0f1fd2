/*
 * Converts a SortableItemsDestinationResponse to and from a JSON object whose only recognised key
 * is "destinations". The list itself is handled by a list adapter that Moshi supplies when this
 * adapter is constructed. fromJson reads the object key by key and skips unknown keys. It fails on
 * a null or absent "destinations". toJson writes that single field and rejects a null response.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SortableItemsDestinationResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SortableItemsDestinationResponse>() {
    /**
     * selectName returns 0 for "destinations" and -1 for any other key, which drives the branches
     * in fromJson.
     */
    private  val options: JsonReader.Options = JsonReader.Options.of("destinations")

    private  val listOfSortableDestinationAdapter: JsonAdapter<List<SortableDestination>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SortableDestination::class.java),
                    emptySet(), "destinations")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SortableItemsDestinationResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SortableItemsDestinationResponse {
        var destinations: List<SortableDestination>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once, so it is not confused with the key being
                    // absent.
                    destinations =
                            listOfSortableDestinationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("destinations",
                                    "destinations", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown value must be consumed as well as its name, or the next
                    // hasNext/selectName would land inside that value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the end of the object without ever seeing "destinations" throws a
        // missing-property error instead of returning an empty list.
        return SortableItemsDestinationResponse(
                destinations = destinations ?: throw Util.missingProperty("destinations", "destinations",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: SortableItemsDestinationResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("destinations")
        listOfSortableDestinationAdapter.toJson(writer, response.destinations)
        writer.endObject()
    }
}
