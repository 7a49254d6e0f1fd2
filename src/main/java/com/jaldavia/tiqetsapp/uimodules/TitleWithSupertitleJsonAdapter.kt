/*
 * Reads and writes TitleWithSupertitle as a JSON object through Moshi. fromJson matches keys
 * against the options table, skips unknown ones and checks the required title only after the
 * closing brace. toJson writes title and then supertitle. Both string adapters are resolved once,
 * at construction.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TitleWithSupertitleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TitleWithSupertitle>() {
    /**
     * Index 0 is "title" and 1 is "supertitle", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "supertitle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "supertitle")

    override fun toString(): String = "GeneratedJsonAdapter(TitleWithSupertitle)"

    override fun fromJson(reader: JsonReader): TitleWithSupertitle {
        reader.beginObject()
        var title: String? = null
        var supertitle: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null title fails here at once; a repeated title keeps its last value.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                // supertitle stays null when it is absent or null, so {"title":"Paris"} gives a
                // null supertitle.
                1 -> supertitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // title is checked only here, so a missing key is reported after the whole object has been
        // read.
        return TitleWithSupertitle(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                supertitle = supertitle
        )
    }

    override fun toJson(writer: JsonWriter, value: TitleWithSupertitle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("supertitle")
        nullableStringAdapter.toJson(writer, value.supertitle)
        writer.endObject()
    }
}
