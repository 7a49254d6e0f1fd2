/*
 * Reads and writes ProductDetails.Timeslot JSON, which has four required fields and an optional
 * max_tickets. A required field fails if it is null or absent. max_tickets accepts null, and when
 * its key is missing the class's declared default applies. A bit mask recorded during reading
 * chooses between a direct constructor call and a cached reflective call to Kotlin's defaults
 * constructor. Writing emits all five keys in declaration order.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import sb.Util
import java.lang.reflect.Constructor

internal class ProductDetails_TimeslotJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetails.Timeslot>() {
    /**
     * Indices 0 to 4 follow this key order and match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "enabled",
        "date_summary", "max_tickets")

    /**
     * id, title and date_summary share this String adapter; the name given here appears only in
     * Moshi's messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "enabled")
    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null is read as null rather
     * than failing the way a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "max_tickets")

    @Volatile
    private var constructorRef: Constructor<ProductDetails.Timeslot>? = null

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ProductDetails.Timeslot")
            append(')') } 

    override fun fromJson(reader: JsonReader): ProductDetails.Timeslot {
        var id: String? = null
        var title: String? = null
        var enabled: Boolean? = null
        var date_summary: String? = null
        var max_tickets: Int? = null

        // Only bit 4 is used, for max_tickets, the fifth constructor parameter. The four required
        // fields have no defaults, so they need no bits.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                3 -> date_summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date_summary", "date_summary", reader)
                4 -> {
                    // A null that is present still clears bit 4, so the Timeslot gets null rather
                    // than the default.
                    max_tickets = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if max_tickets is present, bit 4 is cleared from -1, giving 0xffffffef, and the
        // direct call runs. If it is absent, the mask stays -1 and the reflective path tells the
        // constructor to use the default.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProductDetails.Timeslot(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                date_summary = date_summary ?: throw Util.missingProperty("date_summary", "date_summary", reader),
                max_tickets = max_tickets
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductDetails.Timeslot> = this.constructorRef ?:
                ProductDetails.Timeslot::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caches the lookup. Boolean is given as the primitive type and max_tickets as the
                // boxed Integer so the types match the defaults constructor's signature, and the
                // trailing int is the mask.
                this.constructorRef = it
            }
            // The required fields are checked before newInstance, in parameter order, so a missing
            // id is reported before a missing title.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                date_summary ?: throw Util.missingProperty("date_summary", "date_summary", reader),
                max_tickets,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * The max_tickets key is always named, and a null value goes to the nullable Int adapter
     * without failing.
     */
    override fun toJson(writer: JsonWriter, value_: ProductDetails.Timeslot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("date_summary")
        stringAdapter.toJson(writer, value_.date_summary)
        writer.name("max_tickets")
        nullableIntAdapter.toJson(writer, value_.max_tickets)
        writer.endObject()
    }
}
