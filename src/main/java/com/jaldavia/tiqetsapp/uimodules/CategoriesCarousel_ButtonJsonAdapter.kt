/*
 * Reads and writes one CategoriesCarousel.Button as a JSON object with keys title, icon, app_url
 * and amplitude_event_interacted, each through its own adapter taken from Moshi when this adapter
 * is built. Only title is required: fromJson rejects a null or absent title, while the other three
 * fields stay null when missing. Keys may arrive in any order, and unknown keys are skipped.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

class CategoriesCarousel_ButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoriesCarousel.Button>() {
    /**
     * Positions 0 to 3 here are the cases in the when of fromJson, so any reordering of these
     * names must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "icon", "app_url", "amplitude_event_interacted")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    private val nullableCategoriesCarouselIconAdapter = moshi.adapter<CategoriesCarouselIcon?>(CategoriesCarouselIcon::class.java, emptySet(), "icon")

    private val nullableJaldaviaUrlActionAdapter = moshi.adapter<JaldaviaUrlAction?>(JaldaviaUrlAction::class.java, emptySet(), "app_url")

    private val nullableAnalyticsEventAdapter = moshi.adapter<AnalyticsEvent?>(AnalyticsEvent::class.java, emptySet(), "amplitude_event_interacted")

    override fun toString(): String = "GeneratedJsonAdapter(${"CategoriesCarousel.Button"})"

    override fun fromJson(reader: JsonReader): CategoriesCarousel.Button {
        var title: String? = null
        var icon: CategoriesCarouselIcon? = null
        var app_url: JaldaviaUrlAction? = null
        var amplitude_event_interacted: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // The icon is decoded by whatever adapter Moshi returns for
                // CategoriesCarouselIcon, so a string outside the enum's @Json names is handled by
                // that adapter, not here.
                1 -> icon = nullableCategoriesCarouselIconAdapter.fromJson(reader)
                2 -> app_url = nullableJaldaviaUrlActionAdapter.fromJson(reader)
                3 -> amplitude_event_interacted = nullableAnalyticsEventAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only title Museums and an unknown key extra yields a Button
        // titled Museums with icon, app_url and the analytics event all null, the extra key having
        // been skipped.
        return CategoriesCarousel.Button(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                icon = icon,
                app_url = app_url,
                amplitude_event_interacted = amplitude_event_interacted
            )
    }

    override fun toJson(writer: JsonWriter, value: CategoriesCarousel.Button?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order whatever order they were read in.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("icon")
        nullableCategoriesCarouselIconAdapter.toJson(writer, value.icon)
        writer.name("app_url")
        nullableJaldaviaUrlActionAdapter.toJson(writer, value.app_url)
        writer.name("amplitude_event_interacted")
        nullableAnalyticsEventAdapter.toJson(writer, value.amplitude_event_interacted)
        writer.endObject()
    }
}
