/*
 * Converts ProductDetails.LeanplumEvents, which has three optional LeanplumEvent slots keyed by
 * checkout step, between JSON and objects. While reading, a bit mask records which keys appeared.
 * When all three appeared, fromJson calls the constructor directly. Otherwise it calls Kotlin's
 * defaults constructor through reflection, so absent keys take the class's declared defaults. That
 * reflective constructor is looked up once and cached in constructorRef for later reads. Writing
 * always names all three keys.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails.LeanplumEvents
import com.jaldavia.tiqetsapp.leanplum.LeanplumEvent
import sb.Util
import java.lang.reflect.Constructor

internal class ProductDetails_LeanplumEventsJsonAdapter(moshi: Moshi) :
    JsonAdapter<LeanplumEvents>() {
    private val options: JsonReader.Options = JsonReader.Options.of("checkout_initiated",
        "checkout_booking_details_submitted", "checkout_personal_details_submitted")

    /**
     * A single nullable adapter serves all three keys because they share the LeanplumEvent type.
     * The field name passed here is used only in Moshi's error messages.
     */
    private val nullableLeanplumEventAdapter: JsonAdapter<LeanplumEvent?> =
        moshi.adapter(LeanplumEvent::class.java, emptySet(), "checkout_initiated")

    /**
     * Volatile lets a constructor cached by one thread be seen by the others. Two threads may both
     * do the lookup, and the later write replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<LeanplumEvents>? = null

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ProductDetails.LeanplumEvents")
            append(')') } 

    override fun fromJson(reader: JsonReader): LeanplumEvents {
        var checkoutInitiated: LeanplumEvent? = null
        var checkoutBookingDetailsSubmitted: LeanplumEvent? = null
        var checkoutPersonalDetailsSubmitted: LeanplumEvent? = null

        // The mask starts with every bit set. Bits 0, 1 and 2 stand for checkout_initiated,
        // checkout_booking_details_submitted and checkout_personal_details_submitted, and a set
        // bit tells the defaults constructor to use that parameter's default.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the field becomes null
                    // instead of its default; only an absent key keeps the default.
                    checkoutInitiated = nullableLeanplumEventAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    checkoutBookingDetailsSubmitted = nullableLeanplumEventAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    checkoutPersonalDetailsSubmitted = nullableLeanplumEventAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if all three keys are present, bits 0 to 2 are cleared, the mask is 0xfffffff8
        // and the direct call runs. If only checkout_initiated is present, the mask is 0xfffffffe
        // and the reflective path runs.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LeanplumEvents(
                checkout_initiated = checkoutInitiated,
                checkout_booking_details_submitted = checkoutBookingDetailsSubmitted,
                checkout_personal_details_submitted = checkoutPersonalDetailsSubmitted
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LeanplumEvents> =
                this.constructorRef ?: LeanplumEvents::class.java.getDeclaredConstructor(
                    LeanplumEvent::class.java,
                    LeanplumEvent::class.java,
                    LeanplumEvent::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The parameter types above must match the defaults constructor exactly: three
                    // LeanplumEvent parameters, an int mask and the marker type. Any change to the
                    // class's constructor must be reflected in this lookup.
                    this.constructorRef = it
                }
            // Absent fields are passed as null here, and the mask tells the constructor to replace
            // them with their defaults.
            return localConstructor.newInstance(
                checkoutInitiated,
                checkoutBookingDetailsSubmitted,
                checkoutPersonalDetailsSubmitted,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LeanplumEvents?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkout_initiated")
        nullableLeanplumEventAdapter.toJson(writer, value_.checkout_initiated)
        writer.name("checkout_booking_details_submitted")
        nullableLeanplumEventAdapter.toJson(writer, value_.checkout_booking_details_submitted)
        writer.name("checkout_personal_details_submitted")
        nullableLeanplumEventAdapter.toJson(writer, value_.checkout_personal_details_submitted)
        writer.endObject()
    }
}
