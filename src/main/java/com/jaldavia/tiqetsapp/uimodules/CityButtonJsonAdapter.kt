/*
 * Converts between CityButton and a JSON object holding a "title" string and a nested "city"
 * object, which is handed to whatever adapter Moshi supplies for City. fromJson accepts the keys
 * in any order, skips unknown ones, and requires both keys to be present and non-null; toJson
 * writes the same two keys back in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CityButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CityButton>() {
    /**
     * Each name's position is the index selectName returns, so 0 means "title" and 1 means "city";
     * reordering these names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "city")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val cityAdapter: JsonAdapter<City> = moshi.adapter(City::class.java, emptySet(), "city")

    override fun fromJson(reader: JsonReader): CityButton {
        var title: String? = null
        var city: City? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> city = cityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                -1 -> {
                    // An unmatched key yields -1, and both its name and its whole value are
                    // skipped, e.g. {"title":"A","x":[1],"city":{}} selects 0, then -1, then 1.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which is reported as a missing property
        // rather than an unexpected null.
        return CityButton(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CityButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("city")
        cityAdapter.toJson(writer, value_.city)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CityButton)"
}
