/*
 * Converts PersonalDetails to and from a JSON object with five optional string keys, using Moshi's
 * reader and writer. fromJson reads each known key through one shared nullable-string adapter and
 * records in a bitmask which keys were present. It then uses that mask to choose between the plain
 * constructor and a reflective call to the default-argument constructor. toJson writes the same
 * five keys back in a fixed order. The only shared state is the cached constructor, which fromJson
 * fills the first time a key is missing.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import sb.Util
import java.lang.reflect.Constructor

class PersonalDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonalDetails>() {
    /**
     * The order of these names fixes the index selectName returns: 0 is first_name and 4 is
     * phone_country. Reordering them without changing the when branches below would send values to
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "first_name", "last_name", "email", "phone_number", "phone_country")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "first_name")

    @Volatile
    private var constructorRef: Constructor<PersonalDetails>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PersonalDetails)"

    override fun fromJson(reader: JsonReader): PersonalDetails {
        var first_name: String? = null
        var last_name: String? = null
        var email: String? = null
        var phone_number: String? = null
        var phone_country: String? = null
        // All 32 bits start set, and each key read clears its own bit (1, 2, 4, 8 or 16), so a bit
        // still set means that parameter was absent and its Kotlin default should apply. A
        // repeated key only overwrites the value, because its bit is already clear.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key makes selectName return -1, so both the name and its
                    // whole value are skipped and parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    first_name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    last_name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    phone_number = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    phone_country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                else -> {

                }
            }
        }
        reader.endObject()
        // Seeing all five keys clears the low five bits of -1, leaving 0xffffffe0. For example, if
        // email is missing, bit 4 stays set, mask0 is 0xffffffe4, and the reflective branch runs
        // instead.
        if (mask0 == 0xffffffe0.toInt()) {
            return PersonalDetails(
                    first_name,
                    last_name,
                    email,
                    phone_number,
                    phone_country
            )
        } else {
            //Use this branch only if some parameters are not supplied
            var localMask0 = mask0
            // Looks up the constructor Kotlin emits for default parameters: the five strings, then
            // an Int mask, then the marker type. The result is stored in the volatile field, so
            // later calls skip the reflection.
            val constructorRef = this.constructorRef ?: PersonalDetails::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Set bits in the mask make that constructor substitute defaults for the absent
            // parameters, and the trailing null fills the marker slot.
            return constructorRef.newInstance(
                    first_name,
                    last_name,
                    email,
                    phone_number,
                    phone_country,
                    localMask0,
                    null)
        }
    }

    /**
     * A null value is rejected rather than written; writing a JSON null needs the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: PersonalDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.first_name)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.last_name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value_.phone_number)
        writer.name("phone_country")
        nullableStringAdapter.toJson(writer, value_.phone_country)
        writer.endObject()
    }
}
