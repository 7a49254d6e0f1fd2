/*
 * Converts Location to and from JSON with latitude and longitude keys, passing both values through
 * doubleAdapter. Reading stores each field in a nullable local as its key arrives and builds the
 * Location only after the loop, so key order does not matter. Writing emits latitude and then
 * longitude, and rejects a null value.
 */
package com.jaldavia.tiqetsapp.util.location

import com.squareup.moshi.f_2
import com.squareup.moshi.h_2
import com.squareup.moshi.m_2
import com.squareup.moshi.p_2
import sb.c_2

class LocationJsonAdapter(moshi: p_2) : f_2<Location>() {
    private val options: h_2.a_2 = h_2.a_2.a("latitude", "longitude")
    private val doubleAdapter = moshi.d(Double::class.javaPrimitiveType!!, emptySet(),
            "latitude")
    override fun toString(): String {
        return "GeneratedJsonAdapter(Location)"
    }

    override fun fromJson(reader: h_2): Location {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.c()
        while (reader.x()) {
            // The index follows the order given to options: 0 is latitude, 1 is longitude, and -1
            // is any other key, which sets neither field.
            when (reader.g0(options)) {
                -1 -> {
                    reader.i0()
                    reader.j0()
                }
                0 -> latitude = doubleAdapter.fromJson(reader)
                        ?: throw c_2.k("latitude",
                                "latitude", reader)
                1 -> longitude = doubleAdapter.fromJson(reader)
                        ?: throw c_2.k("longitude",
                                "longitude", reader)
            }
        }
        reader.h()
        // A key absent from the input leaves its local null and throws here; if a key repeats, its
        // last value is kept.
        return Location(
                latitude = latitude ?: throw c_2.e("latitude", "latitude", reader),
                longitude = longitude ?: throw c_2.e("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: m_2, value: Location?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.D("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.D("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.j()
    }
}
