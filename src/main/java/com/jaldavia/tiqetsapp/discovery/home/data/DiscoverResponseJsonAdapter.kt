/*
 * Reads and writes DiscoverResponse JSON with Moshi, using one delegate adapter per property that
 * the constructor resolves once from the supplied Moshi. fromJson matches each key against a fixed
 * options table and hands the value to its delegate, and toJson writes the three keys in that same
 * order. Unknown keys are skipped, and absent keys become null or an empty modules list, with
 * modules the only property that rejects an explicit JSON null.
 */
package com.jaldavia.tiqetsapp.discovery.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

class DiscoverResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscoverResponse>() {

    /**
     * Index order here (0 home_hero2, 1 modules, 2 amplitude_event) must match the when branches
     * in fromJson; reordering one without the other sends values to the wrong field.
     */
    private val options = JsonReader.Options.of(
        "home_hero2",
        "modules",
        "amplitude_event",
    )

    private val nullableHomeHero2Adapter = moshi.adapter<HomeHero2?>(
        HomeHero2::class.java,
        emptySet(),
        "home_hero2",
    )

    private val listOfRemoteUiModuleAdapter = moshi.adapter<List<RemoteUiModule>>(
        Types.newParameterizedType(
            List::class.java,
            RemoteUiModule::class.java,
        ),
        emptySet(),
        "modules",
    )

    private val nullableAnalyticsEventAdapter = moshi.adapter<AnalyticsEvent?>(
        AnalyticsEvent::class.java,
        emptySet(),
        "amplitude_event",
    )

    override fun fromJson(reader: JsonReader): DiscoverResponse {
        var home_hero2: HomeHero2? = null
        var modules: List<RemoteUiModule>? = null
        var amplitude_event: AnalyticsEvent? = null

        reader.beginObject()
        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                0 -> home_hero2 = nullableHomeHero2Adapter.fromJson(reader)
                // An explicit "modules": null throws here, while a missing key later becomes an
                // empty list; a repeated key overwrites the earlier value.
                1 -> modules = listOfRemoteUiModuleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modules", "modules", reader)
                2 -> amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DiscoverResponse(
            home_hero2 = home_hero2,
            modules = modules ?: emptyList(),
            amplitude_event = amplitude_event,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscoverResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("home_hero2")
        nullableHomeHero2Adapter.toJson(writer, value_.home_hero2)
        writer.name("modules")
        listOfRemoteUiModuleAdapter.toJson(writer, value_.modules)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: 21 characters of prefix, 16 for DiscoverResponse and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DiscoverResponse").append(')')
    }
}
