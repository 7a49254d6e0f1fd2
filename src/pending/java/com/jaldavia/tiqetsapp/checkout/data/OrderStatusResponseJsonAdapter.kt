/*
 * Converts OrderStatusResponse to and from a JSON object with the single key is_voucher_ready.
 * fromJson rejects a null value, skips unknown keys, and clears bit 0 of a mask when it sees the
 * key. If the key was present it calls the primary constructor. Without the key, it calls Kotlin's
 * synthetic defaults constructor, found by reflection and cached in constructorRef, passing the
 * mask so the declared default applies. toJson writes the one key.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderStatusResponse>() {

  @Volatile
  private var constructorRef: Constructor<OrderStatusResponse>? = null
  private val options: JsonReader.Options = JsonReader.Options.of("is_voucher_ready")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "is_voucher_ready")

  override fun toString(): String = "GeneratedJsonAdapter(OrderStatusResponse)"

  override fun fromJson(reader: JsonReader): OrderStatusResponse {
    // When the key is absent, this false is passed with bit 0 still set, so the synthetic
    // constructor applies the class's declared default instead.
    var is_voucher_ready: Boolean? = false
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          is_voucher_ready = booleanAdapter.fromJson(reader)
          if (is_voucher_ready == null) {
            throw Util.unexpectedNull("is_voucher_ready", "is_voucher_ready", reader)
          }
          mask = mask and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a present key clears bit 0, giving 0xfffffffe and the direct call; an absent key
    // leaves the mask at -1 and takes the reflective branch.
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly

      return OrderStatusResponse(
        is_voucher_ready = is_voucher_ready!!
      )
    }
    else {
      // Reflectively invoke the synthetic defaults constructor

      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?:
          OrderStatusResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }

      // Bit 0 still set tells the constructor to use the default, and the final null fills the
      // marker parameter.
      return constructor.newInstance(
        is_voucher_ready,
        mask,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, response: OrderStatusResponse?) {
    // A null response throws rather than being written as JSON null.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_voucher_ready")
    booleanAdapter.toJson(writer, response.is_voucher_ready)
    writer.endObject()
  }
}
