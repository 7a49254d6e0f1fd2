/*
 * A Moshi adapter that maps AvailabilityResponse to and from a JSON object holding a single
 * availability list. fromJson hands the list to an element adapter for ProductAvailability and
 * ignores every other key. It throws if the list is absent or null. toJson writes just that one
 * key.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

class AvailabilityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailabilityResponse>() {
    /**
     * With only one known key, selectName gives 0 for availability and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("availability")

    private val listOfProductAvailabilityAdapter: JsonAdapter<List<ProductAvailability>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductAvailability::class.java), emptySet(), "availability")

    override fun toString(): String = "GeneratedJsonAdapter(AvailabilityResponse)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AvailabilityResponse {
        var availability: List<ProductAvailability>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty JSON array is accepted and gives an empty list; only null is
                    // rejected.
                    availability = listOfProductAvailabilityAdapter.fromJson(reader) ?:
                            throw unexpectedNull("availability", "availability", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent availability key throws missingProperty instead of defaulting to an empty
        // list.
        return AvailabilityResponse(
                availability = availability ?: throw missingProperty("availability",
                        "availability", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AvailabilityResponse?) {
        // This adapter never writes a null response object as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("availability")
        listOfProductAvailabilityAdapter.toJson(writer, value_.availability)
        writer.endObject()
    }
}
