/*
 * Converts a JSON object of three required strings, title, city_id and city_name_en, into a City
 * and back. One String adapter serves all three fields. Each key must be present with a non-null
 * value, or fromJson throws a JsonDataException, and unknown keys are skipped.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<City>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "city_id", "city_name_en")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): City {
        var title: String? = null
        var city_id: String? = null
        var city_name_en: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // E.g. {"title":"Rome","city_id":null} fails on city_id as an unexpected null,
                // before the missing city_name_en is ever noticed.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> city_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city_id", "city_id", reader)
                2 -> city_name_en = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city_name_en", "city_name_en", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when several keys are absent the error names title
        // first, then city_id, then city_name_en.
        return City(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            city_id = city_id ?: throw Util.missingProperty("city_id", "city_id", reader),
            city_name_en = city_name_en ?: throw Util.missingProperty("city_name_en", "city_name_en", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: City?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the fixed order title, city_id, city_name_en, which need not match
        // the order of the input.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("city_id")
        stringAdapter.toJson(writer, value_.city_id)
        writer.name("city_name_en")
        stringAdapter.toJson(writer, value_.city_name_en)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(City)"
}
