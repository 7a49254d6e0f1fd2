/*
 * Reads and writes `Margin` as JSON. Because `tint` has a default value, reading records in a
 * bitmask whether the tint key appeared. When the key appeared, the primary constructor is called
 * directly. When it did not, the Kotlin default-arguments constructor is looked up once by
 * reflection, cached, and called with the mask so that it fills in the default.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.uimodules.Margin.Size
import com.jaldavia.tiqetsapp.uimodules.Margin.Tint
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MarginJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Margin>() {
    private val options: JsonReader.Options = JsonReader.Options.of("size", "tint")

    private val nullableSizeAdapter: JsonAdapter<Size?> =
            moshi.adapter<Size?>(Size::class.java, emptySet(), "size")

    private val nullableTintAdapter: JsonAdapter<Tint?> =
            moshi.adapter<Tint?>(Tint::class.java, emptySet(), "tint")

    /**
     * Caches the reflective constructor between calls. If two threads race, each may look it up
     * once, and either result is equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<Margin>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Margin)"

    override fun fromJson(reader: JsonReader): Margin {
        var size: Size? = null
        var tint: Tint? = null
        // All bits start set, and a set bit means "use the default". Bit 1 (value 2) belongs to
        // `tint`, the second constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // `size` has no default, so no mask bit is tracked for it. A missing size is
                    // passed as null.
                    size = nullableSizeAdapter.fromJson(reader)
                }
                1 -> {
                    tint = nullableTintAdapter.fromJson(reader)
                    // The bit is cleared whenever the key appears, even when its value is JSON
                    // null. The null read from JSON is then used instead of the default.
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with bit 1 cleared, which means the tint key was present. For example,
        // {"size":"large","tint":"dark"} takes this branch.
        if (mask0 == 0xfffffffd.toInt()) {
            return Margin(size, tint)
        } else {
            // For example, {"size":"small"} leaves mask0 at -1. The synthetic constructor with the
            // signature (Size, Tint, int mask, DefaultConstructorMarker) then receives -1 and
            // substitutes the default for tint.
            val localConstructor: Constructor<Margin> = this.constructorRef ?:
                    Margin::class.java.getDeclaredConstructor(Size::class.java,
                    Tint::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The trailing null fills the marker parameter, which exists only to tell the
            // synthetic constructor apart from the primary one.
            return localConstructor.newInstance(size, tint, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Margin?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        nullableSizeAdapter.toJson(writer, value_.size)
        writer.name("tint")
        nullableTintAdapter.toJson(writer, value_.tint)
        writer.endObject()
    }
}
