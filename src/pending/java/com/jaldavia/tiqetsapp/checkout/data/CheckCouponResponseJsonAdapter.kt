/*
 * Converts a CheckCouponResponse to and from a JSON object keyed status, errormsg,
 * discount_percentage and discount_cash, handing each value to a Moshi adapter fetched once in the
 * constructor. fromJson reads keys in any order, records in a bitmask which of the four it saw,
 * and skips unknown keys. When all four were present it calls the primary constructor. Otherwise
 * it passes the mask to Kotlin's synthetic defaults constructor, which it finds by reflection and
 * caches in constructorRef. toJson writes the four keys in that fixed order.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class CheckCouponResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckCouponResponse>() {

  /**
   * Cached reflective constructor, volatile so a lookup stored by one thread is seen by others; a
   * race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CheckCouponResponse>? = null
  /**
   * The key order here defines the indexes 0 to 3 that selectName returns and that the when
   * branches below depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "errormsg", "discount_percentage", "discount_cash")
  private val nullableDiscountStatusAdapter: JsonAdapter<DiscountStatus?> = moshi.adapter(DiscountStatus::class.java, kotlin.collections.emptySet(), "status")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "errormsg")
  /**
   * This adapter also serves discount_cash, since both amounts have the BigDecimal type.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, kotlin.collections.emptySet(), "discount_percentage")

  override fun toString(): String = "GeneratedJsonAdapter(CheckCouponResponse)"

  override fun fromJson(reader: JsonReader): CheckCouponResponse {
    var status: DiscountStatus? = null
    var errormsg: String? = null
    var discount_percentage: BigDecimal? = null
    var discount_cash: BigDecimal? = null
    // Every bit starts set and each key seen clears its own bit, status bit 0 through
    // discount_cash bit 3, so a bit still set marks a parameter left to its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = nullableDiscountStatusAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          errormsg = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.shl(1).inv())
        }
        2 -> {
          discount_percentage = nullableBigDecimalAdapter.fromJson(reader)
          mask = mask and (1.shl(2).inv())
        }
        3 -> {
          discount_cash = nullableBigDecimalAdapter.fromJson(reader)
          mask = mask and (1.shl(3).inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only status and discount_cash were seen, the mask is 0xfffffff6, which fails
    // this test; bits 1 and 2 then tell the synthetic constructor to default errormsg and
    // discount_percentage.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters have defaults, this is the fast path.

      return CheckCouponResponse(
        status = status,
        errormsg = errormsg,
        discount_percentage = discount_percentage,
        discount_cash = discount_cash
      )
    }
    else {
      // We have to fall back to the slow, reflective constructor.

      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?:
          CheckCouponResponse::class.java.getDeclaredConstructor(DiscountStatus::class.java,
              String::class.java, BigDecimal::class.java, BigDecimal::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }

      // The arguments follow the synthetic constructor's signature: the four values, then the
      // mask, then null for the marker parameter.
      return constructor.newInstance(
        status,
        errormsg,
        discount_percentage,
        discount_cash,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, response: CheckCouponResponse?) {
    // A null value throws here rather than being written as JSON null.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableDiscountStatusAdapter.toJson(writer, response.status)
    writer.name("errormsg")
    nullableStringAdapter.toJson(writer, response.errormsg)
    writer.name("discount_percentage")
    nullableBigDecimalAdapter.toJson(writer, response.discount_percentage)
    writer.name("discount_cash")
    nullableBigDecimalAdapter.toJson(writer, response.discount_cash)
    writer.endObject()
  }
}
