/*
 * Converts BookingDetails to and from JSON, using field adapters that are built once in the
 * constructor. Reading gathers each key into a local and requires product_id, chosen_date and
 * items. mask0 records whether discount_code appeared: if it did, the primary constructor is
 * called, and if not, a cached reflective constructor lets Kotlin apply discount_code's default.
 * Writing emits all five keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.f_2
import com.squareup.moshi.h_2
import com.squareup.moshi.m_2
import com.squareup.moshi.p_2
import com.squareup.moshi.r_2
import java.lang.reflect.Constructor
import org.joda.time.LocalDate
import sb.c_2

class BookingDetailsJsonAdapter(
    moshi: p_2,
) : f_2<BookingDetails>() {
    /**
     * The order of these keys fixes the branch numbers in fromJson, from product_id at 0 to
     * discount_code at 4.
     */
    private val options: h_2.a_2 = h_2.a_2.a(
        "product_id",
        "chosen_date",
        "timeslot_id",
        "items",
        "discount_code",
    )
    private val stringAdapter: f_2<String> = moshi.d(
        String::class.java,
        emptySet(),
        "product_id",
    )
    private val localDateAdapter: f_2<LocalDate> = moshi.d(
        LocalDate::class.java,
        emptySet(),
        "chosen_date",
    )
    /**
     * Shared by timeslot_id and discount_code in both directions; a null result from it raises no
     * error here.
     */
    private val nullableStringAdapter: f_2<String?> = moshi.d(
        String::class.java,
        emptySet(),
        "timeslot_id",
    )
    private val listOfBookedVariantAdapter: f_2<List<BookedVariant>> = moshi.d(
        r_2.e(
            List::class.java,
            BookedVariant::class.java,
        ),
        emptySet(),
        "items",
    )

    @Volatile
    private var constructorRef: Constructor<BookingDetails>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BookingDetails").append(')')
    }

    override fun fromJson(reader: h_2): BookingDetails {
        var product_id: String? = null
        var chosen_date: LocalDate? = null
        var timeslot_id: String? = null
        var items: List<BookedVariant>? = null
        var discount_code: String? = null
        // All bits start set. Bit 4 (value 16) stands for discount_code, the fifth constructor
        // parameter, and is cleared only when that key is read: -1 and 0xffffffef gives -17.
        var mask0 = -1
        reader.c()
        while (reader.x()) {
            when (reader.g0(options)) {
                -1 -> {
                    reader.i0()
                    reader.j0()
                }
                0 -> {
                    // An explicit null for a required key throws here through c_2.k, while a key
                    // that is missing altogether throws later through c_2.e.
                    product_id = stringAdapter.fromJson(reader)
                        ?: throw c_2.k(
                            "product_id",
                            "product_id",
                            reader,
                        )
                }
                1 -> {
                    chosen_date = localDateAdapter.fromJson(reader)
                        ?: throw c_2.k(
                            "chosen_date",
                            "chosen_date",
                            reader,
                        )
                }
                // timeslot_id has no default in BookingDetails, so it needs no mask bit; when it
                // is absent it stays null.
                2 -> timeslot_id = nullableStringAdapter.fromJson(reader)
                3 -> {
                    items = listOfBookedVariantAdapter.fromJson(reader)
                        ?: throw c_2.k(
                            "items",
                            "items",
                            reader,
                        )
                }
                4 -> {
                    discount_code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.h()
        // When discount_code was read, every argument is known and the primary constructor is used
        // directly.
        if (mask0 == 0xffffffef.toInt()) {
            return BookingDetails(
                product_id = product_id ?: throw c_2.e(
                    "product_id",
                    "product_id",
                    reader,
                ),
                chosen_date = chosen_date ?: throw c_2.e(
                    "chosen_date",
                    "chosen_date",
                    reader,
                ),
                timeslot_id = timeslot_id,
                items = items ?: throw c_2.e(
                    "items",
                    "items",
                    reader,
                ),
                discount_code = discount_code,
            )
        }
        // Kotlin's synthetic defaults constructor takes the five fields, then the mask, then a
        // trailing parameter typed c_2.c. With bit 4 set, it ignores the passed discount_code and
        // uses the declared default.
        val localConstructor: Constructor<BookingDetails> = this.constructorRef ?: BookingDetails::
        class.java.getDeclaredConstructor(
                String::class.java,
                LocalDate::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                c_2.c,
            ).also { this.constructorRef = it }
        // On this path mask0 is always -1, and the required fields are checked again here because
        // this path skips the earlier call.
        return localConstructor.newInstance(
                product_id ?: throw c_2.e(
                    "product_id",
                    "product_id",
                    reader,
                ),
                chosen_date ?: throw c_2.e(
                    "chosen_date",
                    "chosen_date",
                    reader,
                ),
                timeslot_id,
                items ?: throw c_2.e(
                    "items",
                    "items",
                    reader,
                ),
                discount_code,
                mask0,
                null,
            )
    }

    override fun toJson(
        writer: m_2,
        value_: BookingDetails?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, and a null timeslot_id or discount_code is still
        // passed to nullableStringAdapter rather than skipped.
        writer.c()
        writer.D("product_id")
        stringAdapter.toJson(writer, value_.product_id)
        writer.D("chosen_date")
        localDateAdapter.toJson(writer, value_.chosen_date)
        writer.D("timeslot_id")
        nullableStringAdapter.toJson(writer, value_.timeslot_id)
        writer.D("items")
        listOfBookedVariantAdapter.toJson(writer, value_.items)
        writer.D("discount_code")
        nullableStringAdapter.toJson(writer, value_.discount_code)
        writer.j()
    }
}
