/*
 * Converts TripCityInfoResponse to and from JSON with Moshi. It reads one known key and passes its
 * value to a RecommendationsSection adapter taken from the given Moshi instance. Any other key is
 * skipped, so a reply without the key yields a null section. Writing names the key every time and
 * leaves a null value to the nested adapter.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TripCityInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TripCityInfoResponse>() {
  /**
   * selectName returns an index into this list, so index 0 must stay matched to the when branch
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recommendations_section")

  private val nullableRecommendationsSectionAdapter: JsonAdapter<RecommendationsSection?> =
      moshi.adapter(RecommendationsSection::class.java, emptySet(), "recommendations_section")

  override fun toString(): String = "GeneratedJsonAdapter(TripCityInfoResponse)"

  override fun fromJson(reader: JsonReader): TripCityInfoResponse {
    reader.beginObject()
    var recommendations_section: RecommendationsSection? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; the last one wins.
        0 -> recommendations_section = nullableRecommendationsSectionAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys return -1, and both the name and the whole value are consumed so the loop
          // stays in step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return TripCityInfoResponse(
        recommendations_section,
    )
  }

  override fun toJson(writer: JsonWriter, value: TripCityInfoResponse?) {
    // A null top-level value is rejected, so a caller that needs null must wrap the adapter with
    // nullSafe().
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("recommendations_section")
    nullableRecommendationsSectionAdapter.toJson(writer, value.recommendations_section)
    writer.endObject()
  }
}
