/*
 * Moshi adapter that reads and writes RecommendationsResponse, whose single modules list is
 * handled element by element through the list adapter Moshi supplies for RemoteUiModule. fromJson
 * ignores any other key and fails if modules is null or absent. toJson always writes a one-key
 * object.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

class RecommendationsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendationsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("modules")

    /**
     * How each RemoteUiModule element is read depends on whichever adapter the Moshi instance
     * holds for that type.
     */
    private val listOfRemoteUiModuleAdapter: JsonAdapter<List<RemoteUiModule>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        RemoteUiModule::class.java), emptySet(), "modules")

    override fun toString(): String = "GeneratedJsonAdapter(${"RecommendationsResponse"})"

    override fun fromJson(reader: JsonReader): RecommendationsResponse {
        var modules: List<RemoteUiModule>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An empty array is accepted and gives an empty list; only a JSON null fails
                    // here.
                    modules = this.listOfRemoteUiModuleAdapter.fromJson(reader)
                    if (modules == null) {
                        throw Util.unexpectedNull("modules", "modules", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For input {} the loop ends with modules still null, so this throws missingProperty.
        if (modules == null) {
            throw Util.missingProperty("modules", "modules", reader)
        }
        return RecommendationsResponse(
            modules)
        }

    override fun toJson(writer: JsonWriter, value_: RecommendationsResponse?) {
        // A null response cannot be written directly; wrap the adapter with nullSafe for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modules")
        this.listOfRemoteUiModuleAdapter.toJson(writer, value_.modules)
        writer.endObject()
    }
}
