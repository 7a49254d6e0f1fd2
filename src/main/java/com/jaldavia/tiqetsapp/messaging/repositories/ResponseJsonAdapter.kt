/*
 * Moshi adapter for Response that keeps Kotlin's default for an absent success field. A bit mask
 * records which constructor parameters were read. When success was present the primary constructor
 * is called directly. Otherwise Kotlin's default-argument constructor is looked up by reflection
 * once and cached.
 */
package com.jaldavia.tiqetsapp.messaging.repositories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class ResponseJsonAdapter(moshi: Moshi): JsonAdapter<Response>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "success")
    /**
     * Volatile makes a constructor cached by one thread visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Response>? = null

    override fun fromJson(reader: JsonReader): Response {
        var success: Boolean? = false
        // -1 has every bit set, meaning every parameter takes its default; bit 0 stands for
        // success.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                    // Clearing bit 0 marks success as supplied: -1 and 0xfffffffe gives -2.
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // For {"success":true} the mask is -2 and Response(true) is built directly. For {} the
        // mask stays -1 and is passed to the default constructor, which fills in false.
        return if (mask == -2) {
            Response(
                success = success as Boolean
            )
        } else {
            val localConstructor: Constructor<Response> = this.constructorRef ?: Response::class.java.getDeclaredConstructor(Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                success,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Response?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Response)"
}
