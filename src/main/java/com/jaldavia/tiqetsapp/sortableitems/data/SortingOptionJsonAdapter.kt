/*
 * Reads and writes SortingOption JSON, using one String adapter for both fields. fromJson collects
 * the two keys in any order, skips unknown ones, and builds the object only after the closing
 * brace. toJson always writes both keys.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SortingOptionJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SortingOption>() {
	private val options: JsonReader.Options = JsonReader.Options.of("title", "sort_field")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			emptySet(), "title")

	override fun toString(): String = "GeneratedJsonAdapter(SortingOption)"

	override fun fromJson(reader: JsonReader): SortingOption? {
		reader.beginObject()
		var title: String? = null
		var sort_field: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
			// An explicit null fails here with unexpectedNull, while an absent key fails later
			// with missingProperty, so the two errors tell null and missing apart.
			0 -> title = stringAdapter.fromJson(reader) ?: throw
					Util.unexpectedNull("title", "title", reader)
			1 -> sort_field = stringAdapter.fromJson(reader) ?: throw
					Util.unexpectedNull("sort_field", "sort_field", reader)
            -1 -> {
			  // Unknown name, skip it.
			  reader.skipName()
			  reader.skipValue()
			}
            }
		}
		reader.endObject()
		// For example, the input {"title":"A"} leaves sort_field null, so this throws
		// missingProperty for sort_field.
		return SortingOption(
				title ?: throw Util.missingProperty("title", "title", reader),
				sort_field ?: throw Util.missingProperty("sort_field", "sort_field", reader)
		)
	}

	/**
	 * Throws on a null value, so callers must use nullSafe to write nulls.
	 */
	override fun toJson(writer: JsonWriter, value_: SortingOption?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("title")
		stringAdapter.toJson(writer, value_.title)
		writer.name("sort_field")
		stringAdapter.toJson(writer, value_.sort_field)
		writer.endObject()
	}
}
