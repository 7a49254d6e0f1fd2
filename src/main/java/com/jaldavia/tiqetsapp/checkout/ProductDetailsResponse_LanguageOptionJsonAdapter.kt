/*
 * Maps a language option to and from a JSON object with the string keys "code" and "name". One
 * string adapter serves both fields. fromJson fills local holders while it scans the keys, ignores
 * any other keys, and checks after the object closes that both were seen. toJson writes code, then
 * name.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.checkout.ProductDetailsResponse.LanguageOption

class ProductDetailsResponse_LanguageOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LanguageOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

    /**
     * Both keys share this adapter because they have the same type and no qualifiers. The "code"
     * argument only labels the adapter in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailsResponse.LanguageOption)"

    override fun fromJson(reader: JsonReader): LanguageOption {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"code":"en","name":null} has already failed on the null check. {"code":"en"} fails here
        // with an error that names "name".
        return LanguageOption(code = code ?: throw Util.missingProperty("code", "code", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value: LanguageOption?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
