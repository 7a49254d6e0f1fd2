/*
 * Converts TrackTouchpointRequest to and from a JSON object with one touchpoint field, and hands
 * the nested value to Moshi's adapter for TimestampedUrl.
 */
package com.jaldavia.tiqetsapp.util.network

import com.jaldavia.tiqetsapp.checkout.util.TimestampedUrl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackTouchpointRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackTouchpointRequest>() {

    override fun toString(): String = "GeneratedJsonAdapter(TrackTouchpointRequest)"

    override fun fromJson(reader: JsonReader): TrackTouchpointRequest {
        reader.beginObject()
        var touchpoint: TimestampedUrl? = null
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 if it is not listed. For
            // {"touchpoint": {...}, "x": 1} the x pair is skipped, and a repeated touchpoint key
            // keeps the last value read.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> touchpoint =
                    timestampedUrlAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("touchpoint", "touchpoint", reader)
            }
        }
        reader.endObject()
        // If the touchpoint key never appeared, reading fails here; an explicit null value has
        // already failed inside the loop.
        return TrackTouchpointRequest(
            touchpoint = touchpoint ?: throw Util.missingProperty("touchpoint", "touchpoint", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrackTouchpointRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("touchpoint")
        timestampedUrlAdapter.toJson(writer, value_.touchpoint)
        writer.endObject()
    }

    /**
     * Property initializers run during construction, so options and the nested adapter exist
     * before either method is called, even though they are declared below them.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("touchpoint")
    private val timestampedUrlAdapter: JsonAdapter<TimestampedUrl> =
            moshi.adapter<TimestampedUrl>(TimestampedUrl::class.java, emptySet(), "touchpoint")
}
