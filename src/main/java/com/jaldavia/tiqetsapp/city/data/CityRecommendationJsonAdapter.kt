/*
 * Reads and writes CityRecommendation as a JSON object with three properties, using the String,
 * AnalyticsEvent and List of RemoteUiModule adapters that Moshi resolves once when this adapter is
 * built. fromJson collects values into nullable locals while scanning names, then builds the
 * result and enforces that title and modules were present. toJson writes the three names in a
 * fixed order.
 */
package com.jaldavia.tiqetsapp.city.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

class CityRecommendationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CityRecommendation>() {
  /**
   * The branch numbers in fromJson are indexes into this list, so any added or reordered name must
   * be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "amplitude_event",
      "modules")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
      moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event")

  private val listOfRemoteUiModuleAdapter: JsonAdapter<List<RemoteUiModule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteUiModule::class.java),
      emptySet(), "modules")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CityRecommendation").append(')') }

  /**
   * Keys may arrive in any order, and unknown ones are skipped. amplitude_event may be absent or
   * null, and then it stays null. If title or modules is null, unexpectedNull is thrown at once;
   * if either is absent, missingProperty is thrown at the end. For example,
   * {"modules":[],"title":"Top picks"} yields title "Top picks", no event and an empty module
   * list.
   */
  override fun fromJson(reader: JsonReader): CityRecommendation {
    var title: String? = null
    var amplitude_event: AnalyticsEvent? = null
    var modules: List<RemoteUiModule>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
        2 -> modules = listOfRemoteUiModuleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("modules", "modules", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CityRecommendation(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        amplitude_event = amplitude_event,
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CityRecommendation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("amplitude_event")
    nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
    writer.name("modules")
    listOfRemoteUiModuleAdapter.toJson(writer, value_.modules)
    writer.endObject()
  }
}
