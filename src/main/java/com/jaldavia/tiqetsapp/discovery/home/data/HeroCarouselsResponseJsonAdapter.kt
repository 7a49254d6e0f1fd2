/*
 * Converts HeroCarouselsResponse to and from JSON with Moshi, handing each property to a child
 * adapter that is obtained from the Moshi instance at construction. Reading walks the object once,
 * storing each known property and clearing its bit in a mask. When all three were seen it calls
 * the primary constructor, and otherwise a reflective defaults constructor uses the mask to fill
 * the rest. Writing emits all three names in a fixed order. The cached constructor is the only
 * state that changes after construction.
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
import java.lang.reflect.Constructor

class HeroCarouselsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeroCarouselsResponse>() {

    /**
     * selectName returns a matched name's index in this order, so cases 0, 1 and 2 below must stay
     * aligned with it; any other name gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("carousels", "modules", "amplitude_event_viewed")

    private val listOfHeroCarouselAdapter: JsonAdapter<List<HeroCarousel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HeroCarousel::class.java),
            emptySet(), "carousels"
        )

    private val nullableListOfRemoteUiModuleAdapter:
            JsonAdapter<List<RemoteUiModule>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RemoteUiModule::class.java),
            emptySet(), "modules"
        )

    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
        moshi.adapter(
            AnalyticsEvent::class.java,
            emptySet(), "amplitude_event_viewed"
        )

    @Volatile
    private var constructorRef: Constructor<HeroCarouselsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HeroCarouselsResponse)"

    override fun fromJson(
        reader: JsonReader
    ): HeroCarouselsResponse {
        // A null carousels after the loop can only mean the key was absent, because an explicit
        // JSON null throws below.
        var carousels: List<HeroCarousel>? = null
        var modules: List<RemoteUiModule>? = null
        var amplitude_event_viewed: AnalyticsEvent? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    carousels = listOfHeroCarouselAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "carousels", "carousels",
                            reader
                        )
                    mask = mask and 1.inv()
                }

                1 -> {
                    modules = nullableListOfRemoteUiModuleAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    amplitude_event_viewed =
                        nullableAnalyticsEventAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Clearing bits 0, 1 and 2 of -1 gives -8. If only carousels arrived, for example, mask is
        // -2 and the defaults path runs instead.
        if (mask == -8) {
            // All properties were present, so no defaults are needed.
            return HeroCarouselsResponse(
                carousels = carousels as List<HeroCarousel>,
                modules = modules,
                amplitude_event_viewed = amplitude_event_viewed,
            )
        }
        // Let the synthetic defaults constructor fill in the missing properties.
        val localConstructor: Constructor<HeroCarouselsResponse> = this.constructorRef
            ?: HeroCarouselsResponse::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                AnalyticsEvent::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask tell the defaults constructor which arguments to replace with declared
        // defaults, so with mask -2, modules and amplitude_event_viewed become null; the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
            carousels,
            modules,
            amplitude_event_viewed,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HeroCarouselsResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carousels")
        listOfHeroCarouselAdapter.toJson(writer, value_.carousels)
        writer.name("modules")
        nullableListOfRemoteUiModuleAdapter.toJson(writer, value_.modules)
        writer.name("amplitude_event_viewed")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event_viewed)
        writer.endObject()
    }
}
