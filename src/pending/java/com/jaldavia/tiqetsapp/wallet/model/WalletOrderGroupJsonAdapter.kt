/*
 * Converts WalletOrderGroup to and from a JSON object with the keys path, title, button_title,
 * button_app_url and button_amplitude_event. fromJson matches each key against the options table
 * and decodes its value into a local, using the adapter for that field's type. It skips keys it
 * does not know and builds the object only after the closing brace. toJson writes all five keys
 * back in a fixed order through the same adapters.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class WalletOrderGroupJsonAdapter(moshi: Moshi) : JsonAdapter<WalletOrderGroup>() {
    /**
     * selectName returns a key's position in this list, so index 3 means button_app_url, and the
     * when branches in fromJson must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("path", "title", "button_title", "button_app_url", "button_amplitude_event")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "path")
    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> = moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "button_app_url")
    /**
     * This is the single nullable field, and its value is stored without a null check, so a JSON
     * null and a missing key both leave it null.
     */
    private val nullableEventAdapter: JsonAdapter<Analytics.Event?> = moshi.adapter(Analytics.Event::class.java, emptySet(), "button_amplitude_event")

    override fun toString(): String = "GeneratedJsonAdapter(WalletOrderGroup)"

    override fun fromJson(reader: JsonReader): WalletOrderGroup {
        var path: String? = null
        var title: String? = null
        var button_title: String? = null
        var button_app_url: JaldaviaUrlAction? = null
        var button_amplitude_event: Analytics.Event? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> button_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button_title", "button_title", reader)
                3 -> button_app_url = jaldaviaUrlActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button_app_url", "button_app_url", reader)
                // If a key repeats, the later value replaces the earlier one, here and in every
                // branch above.
                4 -> button_amplitude_event = nullableEventAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required keys are checked only now, after the whole object has been read. For example, a
        // body lacking title fails here with missingProperty naming title, not while reading.
        return WalletOrderGroup(
                path = path ?: throw Util.missingProperty("path", "path", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                button_title = button_title ?: throw Util.missingProperty("button_title", "button_title", reader),
                button_app_url = button_app_url ?: throw Util.missingProperty("button_app_url", "button_app_url", reader),
                button_amplitude_event = button_amplitude_event)
    }

    override fun toJson(writer: JsonWriter, value_: WalletOrderGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("button_title")
        stringAdapter.toJson(writer, value_.button_title)
        writer.name("button_app_url")
        jaldaviaUrlActionAdapter.toJson(writer, value_.button_app_url)
        writer.name("button_amplitude_event")
        nullableEventAdapter.toJson(writer, value_.button_amplitude_event)
        writer.endObject()
    }
}
