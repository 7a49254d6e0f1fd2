/*
 * Converts SpeechBubble to and from a JSON object through Moshi. fromJson reads the object key by
 * key and maps each known key through the options table to a local slot. It skips unknown keys and
 * builds the SpeechBubble only after the closing brace, which is where a missing required key is
 * caught. toJson writes all four keys in a fixed order using the same two string adapters. The
 * delegate adapters are looked up from Moshi once, at construction, and reused on every call.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpeechBubbleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpeechBubble>() {
    /**
     * The position of each name here is the branch number in fromJson's when, so "author_title" is
     * 2; reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quote", "author",
            "author_title", "image_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "quote")

    /**
     * This is the same String type as stringAdapter; only the null checks in fromJson make quote
     * and author required and leave the other two optional.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "author_title")

    override fun toString(): String = "GeneratedJsonAdapter(SpeechBubble)"

    override fun fromJson(reader: JsonReader): SpeechBubble {
        reader.beginObject()
        var quote: String? = null
        var author: String? = null
        var authorTitle: String? = null
        var imageUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for quote or author fails at once, while an absent key fails
                    // only after the loop; a repeated key keeps its last value.
                    quote = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quote",
                            "quote", reader)
                }
                1 -> {
                    author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
                            "author", reader)
                }
                2 -> authorTitle = nullableStringAdapter.fromJson(reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come before skipValue because selectName leaves an unmatched
                    // name unread; skipValue then drops the whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional keys that never appeared are still null here, so {"quote":"a","author":"b"}
        // yields null author_title and image_url.
        return SpeechBubble(
                quote = quote ?: throw Util.missingProperty("quote", "quote", reader),
                author = author ?: throw Util.missingProperty("author", "author", reader),
                author_title = authorTitle,
                image_url = imageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: SpeechBubble?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quote")
        stringAdapter.toJson(writer, value.quote)
        writer.name("author")
        stringAdapter.toJson(writer, value.author)
        writer.name("author_title")
        nullableStringAdapter.toJson(writer, value.author_title)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.image_url)
        writer.endObject()
    }
}
