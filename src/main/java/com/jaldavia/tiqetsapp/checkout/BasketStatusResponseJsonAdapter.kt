/*
 * A Moshi adapter for BasketStatusResponse that keeps the Kotlin default of is_voucher_ready.
 * fromJson records in a bit mask whether the key was read. If it was, fromJson calls the primary
 * constructor. If not, it uses a default-arguments constructor, found by reflection, to apply the
 * default.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException
import java.lang.reflect.Constructor

class BasketStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BasketStatusResponse>() {
    /**
     * Looked up on first need and then reused. Volatile makes the cached constructor visible to
     * other threads.
     */
    @Volatile
    private var constructorRef: Constructor<BasketStatusResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("is_voucher_ready")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "is_voucher_ready")

    override fun toString(): String = "GeneratedJsonAdapter(BasketStatusResponse)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BasketStatusResponse {
        // All bits of -1 are set, which marks every defaultable parameter as not yet supplied. The
        // false here is only a placeholder.
        var is_voucher_ready: Boolean? = false
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    is_voucher_ready = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("is_voucher_ready", "is_voucher_ready", reader)
                    // Clear the bit so the default value is not applied.
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning the key was read. For example, {"is_voucher_ready":
        // true} gives mask -2 and a direct constructor call.
        if (mask == -2) {
            return BasketStatusResponse(
                    is_voucher_ready = is_voucher_ready!!
            )
        }
        // Missing properties take their defaults through the synthetic default-arguments constructor.
        val localConstructor: Constructor<BasketStatusResponse> = this.constructorRef
                ?: BasketStatusResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For {} the mask stays -1 with bit 0 set. The synthetic constructor then ignores the
        // placeholder and uses the declared default, false.
        return localConstructor.newInstance(is_voucher_ready, mask, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: BasketStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable "
                + "values.")
        }

        writer.beginObject()
        writer.name("is_voucher_ready")
        booleanAdapter.toJson(writer, value_.is_voucher_ready)
        writer.endObject()
    }
}
