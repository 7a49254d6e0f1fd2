/*
 * Turns a JSON object into a SearchSuggestionItem and back, field by field. Seven keys are
 * recognised: title and app_url must be present and non-null, while the other five may be null or
 * absent. The child adapters for strings, icons, URL actions and analytics events are obtained
 * from the Moshi instance once, at construction, and reused on every call. fromJson makes one pass
 * over the object before it builds the item, and toJson always emits all seven keys in the same
 * order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

class SearchSuggestionItemJsonAdapter(moshi: Moshi) : JsonAdapter<SearchSuggestionItem>() {
    /**
     * The position of each name is the index that selectName returns, so branches 0 to 6 below
     * must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "image_url", "icon", "app_url",
        "search_history_item", "amplitude_event")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * This one nullable string adapter serves subtitle, image_url and search_history_item alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subtitle")
    private val nullableIconAdapter: JsonAdapter<SearchSuggestionItem.Icon?> =
        moshi.adapter(SearchSuggestionItem.Icon::class.java, emptySet(), "icon")
    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> =
        moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "app_url")
    private val nullableEventAdapter: JsonAdapter<Analytics.Event?> =
        moshi.adapter(Analytics.Event::class.java, emptySet(), "amplitude_event")
    override fun fromJson(reader: JsonReader): SearchSuggestionItem? {
        var title: String? = null
        var subtitle: String? = null
        var image_url: String? = null
        var icon: SearchSuggestionItem.Icon? = null
        var app_url: JaldaviaUrlAction? = null
        var search_history_item: String? = null
        var amplitude_event: Analytics.Event? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // Title may not be JSON null, and the error names the field.
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                }
                // Optional fields take whatever the adapter returns, including null, and stay null
                // when their key never appears.
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> image_url = nullableStringAdapter.fromJson(reader)
                3 -> icon = nullableIconAdapter.fromJson(reader)
                4 -> {
                    app_url = jaldaviaUrlActionAdapter.fromJson(reader)
                    if (app_url == null) throw Util.unexpectedNull("app_url", "app_url", reader)
                }
                5 -> search_history_item = nullableStringAdapter.fromJson(reader)
                6 -> amplitude_event = nullableEventAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped along with their values, and a repeated known
                    // key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after endObject: with just title and app_url given, the
        // other five fields are null, while leaving out app_url throws missingProperty.
        return SearchSuggestionItem(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle,
            image_url = image_url,
            icon = icon,
            app_url = app_url ?: throw Util.missingProperty("app_url", "app_url", reader),
            search_history_item = search_history_item,
            amplitude_event = amplitude_event
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchSuggestionItem?) {
        // A null item is rejected outright, so callers that want null output must wrap the adapter
        // with nullSafe(), as the message states.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.image_url)
        writer.name("icon")
        nullableIconAdapter.toJson(writer, value_.icon)
        writer.name("app_url")
        jaldaviaUrlActionAdapter.toJson(writer, value_.app_url)
        writer.name("search_history_item")
        nullableStringAdapter.toJson(writer, value_.search_history_item)
        writer.name("amplitude_event")
        nullableEventAdapter.toJson(writer, value_.amplitude_event)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SearchSuggestionItem").append(')')
    }
}
