/*
 * Converts a TripOrderReview to and from a JSON object with six optional keys, using Moshi.
 * Reading walks the object name by name, matches each name against a fixed options table, and
 * passes the value to a typed adapter. Writing emits all six keys in one fixed order through the
 * same typed adapters. The typed adapters are built once from the given Moshi instance when this
 * adapter is created.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

internal class TripOrderReviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TripOrderReview>() {
    /**
     * The position of each name here is the index that selectName returns, and the branches in
     * fromJson depend on it, so any reordering must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "review_token",
            "reviewer", "rating", "reviewer_country_code", "amplitude_event")

    private val nullableStateAdapter: JsonAdapter<TripOrderReview.State?> =
            moshi.adapter(TripOrderReview.State::class.java, emptySet(), "state")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "review_token")

    /**
     * javaObjectType requests the boxed Integer adapter, which matches the nullable rating field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "rating")

    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
            moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event")

    override fun fromJson(reader: JsonReader): TripOrderReview? {
        // Every field starts as null, so a key missing from the JSON leaves that property null
        // instead of causing an error.
        var state: TripOrderReview.State? = null
        var review_token: String? = null
        var reviewer: String? = null
        var rating: Int? = null
        var reviewer_country_code: String? = null
        var amplitude_event: AnalyticsEvent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is simply overwritten, so the last value wins.
            when (reader.selectName(options)) {
                0 -> state = nullableStateAdapter.fromJson(reader)
                1 -> review_token = nullableStringAdapter.fromJson(reader)
                2 -> reviewer = nullableStringAdapter.fromJson(reader)
                3 -> rating = nullableIntAdapter.fromJson(reader)
                4 -> reviewer_country_code = nullableStringAdapter.fromJson(reader)
                5 -> amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array too, which leaves the
                    // reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TripOrderReview(
                state = state,
                review_token = review_token,
                reviewer = reviewer,
                rating = rating,
                reviewer_country_code = reviewer_country_code,
                amplitude_event = amplitude_event
        )
    }

    override fun toJson(writer: JsonWriter, value_: TripOrderReview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys with null values still go through their adapters, and the JsonWriter's
        // serializeNulls setting decides whether they appear in the output.
        writer.beginObject()
        writer.name("state")
        nullableStateAdapter.toJson(writer, value_.state)
        writer.name("review_token")
        nullableStringAdapter.toJson(writer, value_.review_token)
        writer.name("reviewer")
        nullableStringAdapter.toJson(writer, value_.reviewer)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("reviewer_country_code")
        nullableStringAdapter.toJson(writer, value_.reviewer_country_code)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TripOrderReview").append(')')
    }
}
