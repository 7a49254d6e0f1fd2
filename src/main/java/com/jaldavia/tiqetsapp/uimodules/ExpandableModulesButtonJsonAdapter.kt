/*
 * Converts ExpandableModulesButton to and from JSON objects with Moshi, using one sub-adapter per
 * field type taken from the Moshi instance at construction. fromJson reads keys in any order into
 * nullable locals, matching them against options by index. It builds the object only after
 * endObject, so a missing required key is reported once the whole object is consumed. toJson
 * writes the four keys in a fixed order. The two titles and expanded_modules must be present and
 * non-null, while amplitude_event may be absent or null.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

public class ExpandableModulesButtonJsonAdapter(moshi: Moshi) : JsonAdapter<ExpandableModulesButton>() {
    /**
     * The order of these names fixes the indices 0 to 3 that selectName returns and that
     * fromJson's when branches test, so reordering one without the other mixes up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("collapsed_title", "expanded_title",
            "expanded_modules", "amplitude_event")

    /**
     * Shared by both title fields, since they have the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "collapsed_title")

    private val listOfRemoteUiModuleAdapter: JsonAdapter<List<RemoteUiModule>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RemoteUiModule::class.java), emptySet(),
            "expanded_modules")

    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
            moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event")

    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ExpandableModulesButton").append(')') }

    public override fun fromJson(reader: JsonReader): ExpandableModulesButton {
        var collapsed_title: String? = null
        var expanded_title: String? = null
        var expanded_modules: List<RemoteUiModule>? = null
        var amplitude_event: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, e.g. "extra":{"a":1}, are skipped together with their whole
                    // value instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, and if a key repeats, the last value wins.
                0 -> collapsed_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collapsed_title",
                        "collapsed_title", reader)
                1 -> expanded_title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expanded_title",
                        "expanded_title", reader)
                2 -> expanded_modules = listOfRemoteUiModuleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expanded_modules", "expanded_modules", reader)
                // With no null check here, both an explicit null and an absent key leave this
                // null.
                3 -> amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // E.g. an object lacking expanded_modules reaches here with that local still null, so
        // missingProperty throws.
        return ExpandableModulesButton(
                collapsed_title = collapsed_title ?: throw Util.missingProperty("collapsed_title",
                        "collapsed_title", reader),
                expanded_title = expanded_title ?: throw Util.missingProperty("expanded_title",
                        "expanded_title", reader),
                expanded_modules = expanded_modules ?: throw Util.missingProperty("expanded_modules",
                        "expanded_modules", reader),
                amplitude_event = amplitude_event)
    }

    public override fun toJson(writer: JsonWriter, value_: ExpandableModulesButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collapsed_title")
        stringAdapter.toJson(writer, value_.collapsed_title)
        writer.name("expanded_title")
        stringAdapter.toJson(writer, value_.expanded_title)
        writer.name("expanded_modules")
        listOfRemoteUiModuleAdapter.toJson(writer, value_.expanded_modules)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.endObject()
    }
}
