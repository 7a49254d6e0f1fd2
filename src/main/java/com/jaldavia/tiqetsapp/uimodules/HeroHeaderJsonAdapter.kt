/*
 * Reads and writes HeroHeader as a JSON object with a required title and an optional image_url.
 * fromJson collects matching keys into locals and skips unknown ones. After endObject it throws
 * only if title never appeared. toJson writes both keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HeroHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<HeroHeader>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "image_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * A separate nullable String adapter lets image_url accept JSON null, which the title adapter
     * would reject.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "image_url")

    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("HeroHeader").append(')') }

    public override fun fromJson(reader: JsonReader): HeroHeader {
        var title: String? = null
        var image_url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // Both a JSON null and a missing key leave image_url null, e.g. {"title":"Rome"}
                // gives HeroHeader("Rome", null).
                1 -> image_url = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HeroHeader(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                image_url = image_url)
    }

    public override fun toJson(writer: JsonWriter, value_: HeroHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image_url")
        // A null image_url is written as null through this adapter, and whether its name is kept
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.image_url)
        writer.endObject()
    }
}
