/*
 * Converts CityRecommendationsResponse to and from a JSON object whose only known key is
 * recommendations. The list itself is handled by whatever adapter Moshi supplies for a List of
 * CityRecommendation.
 */
package com.jaldavia.tiqetsapp.city.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CityRecommendationsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CityRecommendationsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recommendations")

  private val listOfCityRecommendationAdapter: JsonAdapter<List<CityRecommendation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CityRecommendation::class.java),
      emptySet(), "recommendations")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CityRecommendationsResponse").append(')') }

  /**
   * The key is required: a null value throws unexpectedNull, absence throws missingProperty after
   * endObject, and an empty array gives an empty list. For {"recommendations":[],"page":2} the
   * page key is skipped and the response holds no recommendations.
   */
  override fun fromJson(reader: JsonReader): CityRecommendationsResponse {
    var recommendations: List<CityRecommendation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> recommendations = listOfCityRecommendationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("recommendations", "recommendations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CityRecommendationsResponse(
        recommendations = recommendations ?: throw Util.missingProperty("recommendations",
            "recommendations", reader)
    )
  }

  /**
   * Writes exactly one name, and a null response throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CityRecommendationsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recommendations")
    listOfCityRecommendationAdapter.toJson(writer, value_.recommendations)
    writer.endObject()
  }
}
