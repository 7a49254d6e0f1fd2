/*
 * Converts IconLabelText to and from a JSON object with six keys, one of which holds a nested list
 * of RemoteUiModule values. fromJson collects each key into a nullable local and skips keys not
 * found in options. It builds the object only after endObject, which is when missing required
 * fields are detected. Each list element is decoded by whatever adapter the Moshi instance holds
 * for RemoteUiModule. toJson writes all six keys in the same order as options.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import kotlin.collections.emptySet

class IconLabelTextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IconLabelText>() {
    /**
     * Indexes 0 to 5 select the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "label", "text",
            "additional_text", "show_jaldavia_logo", "expanded_modules")

    private val nullableIconAdapter: JsonAdapter<IconLabelText.Icon?> =
            moshi.adapter(IconLabelText.Icon::class.java, emptySet(), "icon")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "additional_text")

    /**
     * Used only for show_jaldavia_logo.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "show_jaldavia_logo")

    /**
     * Types.newParameterizedType builds the List<RemoteUiModule> type, so Moshi returns a list
     * adapter whose elements go through the RemoteUiModule adapter held by moshi.
     */
    private val nullableListOfRemoteUiModuleAdapter: JsonAdapter<List<RemoteUiModule>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RemoteUiModule::class.java),
                    emptySet(), "expanded_modules")

    /**
     * label, text and show_jaldavia_logo are required; icon, additional_text and expanded_modules
     * may be missing or null.
     */
    override fun fromJson(reader: JsonReader): IconLabelText {
        // show_jaldavia_logo is a nullable Boolean here only so that an absent key can be told
        // apart from false.
        var icon: IconLabelText.Icon? = null
        var label: String? = null
        var text: String? = null
        var additional_text: String? = null
        var show_jaldavia_logo: Boolean? = null
        var expanded_modules: List<RemoteUiModule>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing icon key and a null icon both leave icon null.
                0 -> icon = nullableIconAdapter.fromJson(reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                // additional_text and expanded_modules keep a JSON null as null rather than
                // throwing.
                3 -> additional_text = nullableStringAdapter.fromJson(reader)
                // A JSON null for show_jaldavia_logo throws rather than defaulting to false.
                4 -> show_jaldavia_logo = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("show_jaldavia_logo", "show_jaldavia_logo", reader)
                // The list adapter consumes the whole array, including nested modules, so the loop
                // resumes at the next key.
                5 -> expanded_modules = nullableListOfRemoteUiModuleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping an unknown key's value keeps the reader aligned; for example an
                    // extra "style":{"a":1} is discarded whole.
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after endObject and in argument order, so a missing
        // label is reported before a missing text.
        reader.endObject()
        // A missing show_jaldavia_logo throws; there is no default value.
        return IconLabelText(
                icon = icon,
                label = label ?: throw Util.missingProperty("label", "label", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                additional_text = additional_text,
                show_jaldavia_logo = show_jaldavia_logo ?: throw Util.missingProperty("show_jaldavia_logo",
                        "show_jaldavia_logo", reader),
                expanded_modules = expanded_modules
        )
    }

    override fun toJson(writer: JsonWriter, value_: IconLabelText?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Example: IconLabelText(null, "Date", "Today", null, false, null) writes icon, label,
        // text, additional_text, show_jaldavia_logo and expanded_modules in that order, passing
        // the nulls to the nullable adapters.
        writer.name("icon")
        nullableIconAdapter.toJson(writer, value_.icon)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("additional_text")
        nullableStringAdapter.toJson(writer, value_.additional_text)
        writer.name("show_jaldavia_logo")
        booleanAdapter.toJson(writer, value_.show_jaldavia_logo)
        writer.name("expanded_modules")
        // Each nested module is written through the RemoteUiModule element adapter held by moshi.
        nullableListOfRemoteUiModuleAdapter.toJson(writer, value_.expanded_modules)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IconLabelText)"
}
