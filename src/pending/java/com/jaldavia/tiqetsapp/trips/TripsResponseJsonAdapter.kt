package com.jaldavia.tiqetsapp.trips

import java.lang.reflect.Constructor

import jn.b0_2
import jn.f0_2
import jn.j0_2
import jn.q_2
import jn.t_2

import ln.c_2

internal class TripsResponseJsonAdapter(moshi: f0_2) : q_2<TripsResponse>() {
    private val options: t_2.a_2 = t_2.a_2.a(
        "trips", "orders", "barcode_matrix", "ui_module_image_urls"
    )

    private val listOfTripAdapter: q_2<List<Trip>> =
        moshi.c(j0_2.d(MutableList::class.java, Trip::class.java),
            emptySet(), "trips")

    private val listOfTripOrderAdapter: q_2<List<TripOrder>> =
        moshi.c(j0_2.d(MutableList::class.java, TripOrder::class.java),
            emptySet(), "orders")

    private val listOfOrderBarcodesAdapter: q_2<List<OrderBarcodes>> =
        moshi.c(j0_2.d(MutableList::class.java, OrderBarcodes::class.java),
            emptySet(), "barcode_matrix")

    private val nullableListOfStringAdapter: q_2<List<String>?> =
        moshi.c(j0_2.d(MutableList::class.java, String::class.java),
            emptySet(), "ui_module_image_urls")

    @Volatile
    private var constructorRef: Constructor<TripsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TripsResponse)"

    override fun fromJson(reader: t_2): TripsResponse {
        var trips: List<Trip>? = null
        var orders: List<TripOrder>? = null
        var barcodeMatrix: List<OrderBarcodes>? = null
        var uiModuleImageUrls: List<String>? = null
        var mask = -1
        reader.b()
        while (reader.j()) {
            when (reader.s0(options)) {
                -1 -> {
                    // Unknown keys are skipped by name and value, so extra server fields never
                    // break parsing.
                    reader.v0()
                    reader.y0()
                }
                0 -> {
                    trips = listOfTripAdapter.fromJson(reader)
                    // An explicit JSON null is rejected rather than falling back to the default,
                    // because the property is non-null.
                    if (trips == null) {
                        throw c_2.l("trips", "trips", reader)
                    }
                    // Each present key clears its own bit in the mask: trips bit 0, orders bit 1,
                    // barcode_matrix bit 2, ui_module_image_urls bit 3.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    orders = listOfTripOrderAdapter.fromJson(reader)
                    if (orders == null) {
                        throw c_2.l("orders", "orders", reader)
                    }
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    barcodeMatrix = listOfOrderBarcodesAdapter.fromJson(reader)
                    if (barcodeMatrix == null) {
                        throw c_2.l("barcode_matrix",
                            "barcode_matrix", reader)
                    }
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    // Null is accepted here, and the bit is still cleared, so an explicit null
                    // counts as present.
                    uiModuleImageUrls = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.e()
        // All four keys were seen, so the low four bits are clear and the public constructor can
        // be called directly.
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
                    Int::class.javaPrimitiveType, c_2.c)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(trips, orders, barcodeMatrix, uiModuleImageUrls, mask, null)
        }
    }

    override fun toJson(writer: b0_2, value: TripsResponse?) {
        // This adapter never writes a bare null; nullable values need a null-safe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.x("trips")
        listOfTripAdapter.toJson(writer, value.trips)
        writer.x("orders")
        listOfTripOrderAdapter.toJson(writer, value.orders)
        writer.x("barcode_matrix")
        listOfOrderBarcodesAdapter.toJson(writer, value.barcode_matrix)
        writer.x("ui_module_image_urls")
        nullableListOfStringAdapter.toJson(writer, value.ui_module_image_urls)
        writer.i()
    }
}
