/*
 * Reads and writes TripsResponse as a JSON object with Moshi, handing each field to a list adapter
 * taken from the Moshi instance. fromJson records in a bitmask which of the four keys appeared.
 * When all four appeared it calls the primary constructor; otherwise it calls the Kotlin defaults
 * constructor through reflection so that missing fields keep their declared defaults. toJson
 * writes all four keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.trips

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

internal class TripsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TripsResponse>() {
    /**
     * These indexes are the values selectName returns in fromJson, so their order must match the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "trips", "orders", "barcode_matrix", "ui_module_image_urls"
    )

    private val listOfTripAdapter: JsonAdapter<List<Trip>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Trip::class.java),
            emptySet(), "trips")

    private val listOfTripOrderAdapter: JsonAdapter<List<TripOrder>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, TripOrder::class.java),
            emptySet(), "orders")

    private val listOfOrderBarcodesAdapter: JsonAdapter<List<OrderBarcodes>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, OrderBarcodes::class.java),
            emptySet(), "barcode_matrix")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "ui_module_image_urls")

    /**
     * Looked up on the first object that lacks a key, then reused by later calls on any thread.
     */
    @Volatile
    private var constructorRef: Constructor<TripsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TripsResponse)"

    override fun fromJson(reader: JsonReader): TripsResponse {
        var trips: List<Trip>? = null
        var orders: List<TripOrder>? = null
        var barcodeMatrix: List<OrderBarcodes>? = null
        var uiModuleImageUrls: List<String>? = null
        // Starts with all bits set, and each key found clears its bit: trips is bit 0, orders bit
        // 1, barcode_matrix bit 2 and ui_module_image_urls bit 3.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    trips = listOfTripAdapter.fromJson(reader)
                    if (trips == null) {
                        // An explicit JSON null for this non-null list fails parsing instead of
                        // falling back to the empty default.
                        throw Util.unexpectedNull("trips", "trips", reader)
                    }
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    orders = listOfTripOrderAdapter.fromJson(reader)
                    if (orders == null) {
                        throw Util.unexpectedNull("orders", "orders", reader)
                    }
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    barcodeMatrix = listOfOrderBarcodesAdapter.fromJson(reader)
                    if (barcodeMatrix == null) {
                        throw Util.unexpectedNull("barcode_matrix",
                            "barcode_matrix", reader)
                    }
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    // Null is accepted here and the bit is still cleared, so the value is taken as
                    // given.
                    uiModuleImageUrls = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: if only trips and orders appear, mask is 0xFFFFFFFC rather than 0xFFFFFFF0. The
        // reflective path then runs, barcode_matrix becomes empty and ui_module_image_urls stays
        // null.
        if (mask == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are assigned
            @Suppress("UNCHECKED_CAST")
            return TripsResponse(trips as List<Trip>, orders as List<TripOrder>,
                barcodeMatrix as List<OrderBarcodes>, uiModuleImageUrls)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<TripsResponse> =
                constructorRef ?: TripsResponse::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The set bits in mask tell the constructor which arguments to replace with their
            // defaults, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(trips, orders, barcodeMatrix, uiModuleImageUrls, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TripsResponse?) {
        if (value == null) {
            // Null values are rejected, so a caller that needs to write nulls wraps this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trips")
        listOfTripAdapter.toJson(writer, value.trips)
        writer.name("orders")
        listOfTripOrderAdapter.toJson(writer, value.orders)
        writer.name("barcode_matrix")
        listOfOrderBarcodesAdapter.toJson(writer, value.barcode_matrix)
        writer.name("ui_module_image_urls")
        nullableListOfStringAdapter.toJson(writer, value.ui_module_image_urls)
        writer.endObject()
    }
}
