/*
 * Reads and writes RecommendationsResponse JSON by hand: one object whose only known field,
 * modules, is handed to a Moshi adapter for List<UIModule>.
 */
package com.jaldavia.tiqetsapp.checkout.repositories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jaldavia.tiqetsapp.uimodules.UIModule

import sb.Util

class RecommendationsResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RecommendationsResponse>() {
    /**
     * Pre-encoded name table; selectName returns 0 for modules and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("modules")

    private val listOfUIModuleAdapter: JsonAdapter<List<UIModule>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UIModule::class.java),
                    emptySet(), "modules")

    override fun toString(): String = "GeneratedJsonAdapter(RecommendationsResponse)"

    override fun fromJson(reader: JsonReader): RecommendationsResponse {
        var modules: List<UIModule>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for modules throws at once rather than being stored.
                0 -> modules = listOfUIModuleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("modules", "modules", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If modules never appeared, building the result throws a missing-property error; a
        // repeated modules key overwrites the earlier value.
        return RecommendationsResponse(
                modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecommendationsResponse?) {
        // Null values are rejected; callers needing null must use the nullSafe wrapper named in
        // the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modules")
        listOfUIModuleAdapter.toJson(writer, value.modules)
        writer.endObject()
    }
}
