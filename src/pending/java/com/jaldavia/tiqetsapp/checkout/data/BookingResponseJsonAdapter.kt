/*
 * Reads and writes BookingResponse as a JSON object whose four keys are all optional. fromJson
 * fills one local per key, skips unknown keys, and builds the response with no presence checks, so
 * missing or null keys stay null. The three string keys share one adapter, while requires_payment
 * has its own Boolean one.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.f_2
import com.squareup.moshi.h_2
import com.squareup.moshi.m_2
import com.squareup.moshi.p_2

class BookingResponseJsonAdapter(
    moshi: p_2
) : f_2<BookingResponse>() {
    /**
     * Branch numbers in fromJson follow this order, from error as 0 to requires_payment as 3.
     */
    private val options: h_2.a_2 = h_2.a_2.a("error", "order_uuid", "order_path", "requires_payment")

    private val nullableStringAdapter: f_2<String?> = moshi.d(String::class.java, emptySet(), "error")

    /**
     * javaObjectType selects java.lang.Boolean instead of primitive boolean, so null can be
     * carried.
     */
    private val nullableBooleanAdapter: f_2<Boolean?> = moshi.d(Boolean::class.javaObjectType, emptySet(), "requires_payment")

    override fun toString(): String = "GeneratedJsonAdapter(BookingResponse)"

    override fun fromJson(reader: h_2): BookingResponse {
        var error: String? = null
        var order_uuid: String? = null
        var order_path: String? = null
        var requires_payment: Boolean? = null
        reader.c()
        while (reader.x()) {
            when (reader.g0(this.options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.i0()
                    reader.j0()
                }
                0 -> error = this.nullableStringAdapter.fromJson(reader)
                1 -> order_uuid = this.nullableStringAdapter.fromJson(reader)
                2 -> order_path = this.nullableStringAdapter.fromJson(reader)
                3 -> requires_payment = this.nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.h()
        // An empty JSON object therefore yields a BookingResponse with all four fields null.
        return BookingResponse(
            error = error,
            order_uuid = order_uuid,
            order_path = order_path,
            requires_payment = requires_payment
        )
    }

    /**
     * Throws on null input rather than writing JSON null.
     */
    override fun toJson(writer: m_2, value_: BookingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.D("error")
        this.nullableStringAdapter.toJson(writer, value_.error)
        writer.D("order_uuid")
        this.nullableStringAdapter.toJson(writer, value_.order_uuid)
        writer.D("order_path")
        this.nullableStringAdapter.toJson(writer, value_.order_path)
        writer.D("requires_payment")
        this.nullableBooleanAdapter.toJson(writer, value_.requires_payment)
        writer.j()
    }
}
