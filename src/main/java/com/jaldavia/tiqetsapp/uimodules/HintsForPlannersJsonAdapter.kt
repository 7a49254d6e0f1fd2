/*
 * Reads and writes HintsForPlanners as a JSON object whose one required key, "hints", holds an
 * array. Unknown keys are skipped, and the object is built only after it closes.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.jaldavia.tiqetsapp.uimodules.HintsForPlanners.Item

/**
 * A [JsonAdapter] for [HintsForPlanners].
 */
internal class HintsForPlannersJsonAdapter(moshi: Moshi) : JsonAdapter<HintsForPlanners>() {
    private val options = JsonReader.Options.of("hints")
    /**
     * The list type is built with Types.newParameterizedType so Moshi returns a collection
     * adapter. That adapter parses each element with whatever adapter this Moshi resolves for
     * Item.
     */
    private val listOfItemAdapter: JsonAdapter<List<Item>> = moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(), "hints")

    override fun toString() = buildString(38) {
        append("GeneratedJsonAdapter(").append("HintsForPlanners").append(')')
    }

    override fun fromJson(reader: JsonReader): HintsForPlanners {
        var hints: List<Item>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null array fails here via unexpectedNull. An empty array is
                // accepted and gives an empty hints list.
                0 -> hints = listOfItemAdapter.fromJson(reader) ?: throw unexpectedNull("hints",
                        "hints", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, hints is still null and missingProperty throws, for example
        // for {} or {"other":1}.
        return HintsForPlanners(
            hints = hints ?: throw missingProperty("hints", "hints", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HintsForPlanners?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hints")
        listOfItemAdapter.toJson(writer, value_.hints)
        writer.endObject()
    }
}
