/*
 * Converts CheckCouponResponse to and from JSON with Moshi. It matches keys by their position in a
 * fixed options table and passes each value to a nullable adapter for its type. fromJson marks in
 * a bit mask which keys appeared. It then builds the object with the plain constructor, or, when a
 * key is missing, with a constructor that also takes defaults; that constructor is found by
 * reflection and cached. toJson writes all four keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.checkout

import java.lang.reflect.Constructor
import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckCouponResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckCouponResponse>() {

    /**
     * Holds the constructor after the first reflective lookup, and is volatile so other threads
     * see the stored value. If two threads race, both may look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<CheckCouponResponse>? = null

    /**
     * Order matters: selectName returns an index into this list, and fromJson's branches map 0 to
     * status through 3 to discount_cash.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "errormsg", "discount_percentage", "discount_cash")

    private val nullableDiscountStatusAdapter: JsonAdapter<DiscountStatus?> =
        moshi.adapter(DiscountStatus::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errormsg")

    /**
     * This one adapter serves both discount_percentage and discount_cash, since both are
     * BigDecimal?.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "discount_percentage")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(CheckCouponResponse)")
    }

    override fun fromJson(reader: JsonReader): CheckCouponResponse {
        reader.beginObject()
        var status: DiscountStatus? = null
        var errormsg: String? = null
        var discountPercentage: BigDecimal? = null
        var discountCash: BigDecimal? = null
        // A bit is cleared for each field read; fields left set take their default values.
        var mask0 = -1
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options; its name and value are skipped so
            // unknown keys don't fail parsing.
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableDiscountStatusAdapter.fromJson(reader)
                    // Bit 1 stands for status, and bits 2, 4 and 8 for errormsg,
                    // discount_percentage and discount_cash. An explicit JSON null still clears
                    // the bit.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    errormsg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    discountPercentage = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    discountCash = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four keys were present: -1 with bits 1, 2, 4 and 8 cleared is -16, so every argument
        // is known and the primary constructor is used directly.
        if (mask0 == -16) {
            return CheckCouponResponse(status, errormsg, discountPercentage, discountCash)
        }
        // Otherwise the constructor that takes the four values plus an int mask and a marker fills
        // in defaults for each parameter whose bit is still set. For example, reading only status
        // and errormsg gives -1 & ~1 & ~2 = -4, so bits 4 and 8 stay set and both discount fields
        // get their default null.
        val localConstructor = this.constructorRef
            ?: CheckCouponResponse::class.java.getDeclaredConstructor(
                DiscountStatus::class.java,
                String::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(status, errormsg, discountPercentage, discountCash, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CheckCouponResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null; the nullable adapters deal with the
        // null value.
        writer.beginObject()
        writer.name("status")
        nullableDiscountStatusAdapter.toJson(writer, value_.status)
        writer.name("errormsg")
        nullableStringAdapter.toJson(writer, value_.errormsg)
        writer.name("discount_percentage")
        nullableBigDecimalAdapter.toJson(writer, value_.discount_percentage)
        writer.name("discount_cash")
        nullableBigDecimalAdapter.toJson(writer, value_.discount_cash)
        writer.endObject()
    }
}
