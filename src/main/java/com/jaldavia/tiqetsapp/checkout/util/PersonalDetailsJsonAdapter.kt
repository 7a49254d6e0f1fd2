package com.jaldavia.tiqetsapp.checkout.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for PersonalDetails that reads and writes its six snake_case keys. fromJson
 * records which keys appeared in a bit mask. When all six arrived, it calls the primary
 * constructor directly. Otherwise it calls the Kotlin default-arguments constructor through
 * reflection, so absent properties take their declared defaults. toJson writes every key, nulls
 * included.
 */
class PersonalDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalDetails>() {

    /**
     * selectName returns the index in this list, so the when branches and the mask bits follow
     * this order.
     */
    private val options = JsonReader.Options.of(
        "first_name",
        "last_name",
        "email",
        "phone_number",
        "phone_country",
        "promotional_sms_opt_in"
    )

    /**
     * One nullable-string adapter is shared by all five string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "first_name")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "promotional_sms_opt_in")

    @Volatile
    private var constructorRef: Constructor<PersonalDetails>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PersonalDetails)"

    override fun fromJson(reader: JsonReader): PersonalDetails {
        reader.beginObject()
        // All bits start set, and each key read clears its own bit, from bit 0 for first_name up
        // to bit 5 for the opt-in, so a bit still set marks a property left to its default.
        var mask = -1
        var first_name: String? = null
        var last_name: String? = null
        var email: String? = null
        var phone_number: String? = null
        var phone_country: String? = null
        var promotional_sms_opt_in: Boolean? = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the JSON do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit and yields null, which matches
                    // the default anyway.
                    first_name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    last_name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    phone_number = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    phone_country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    // The opt-in must be a boolean; a JSON null throws here instead of falling
                    // back to false.
                    promotional_sms_opt_in = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotional_sms_opt_in", "promotional_sms_opt_in", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // all six fields were present, so no defaults are needed
        if (mask == 0xffffffc0.toInt()) {
            return PersonalDetails(
                first_name = first_name,
                last_name = last_name,
                email = email,
                phone_number = phone_number,
                phone_country = phone_country,
                promotional_sms_opt_in = promotional_sms_opt_in!!
            )
        } else {
            // With only email and phone_number present, the mask is 0xfffffff3: bits 0, 1, 4 and 5
            // stay set, so this constructor defaults first_name, last_name, phone_country and the
            // opt-in.
            val localConstructor = constructorRef ?: PersonalDetails::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
            // The trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                first_name, last_name, email, phone_number, phone_country, promotional_sms_opt_in, mask, null
            )
        }
    }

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

        writer.name("promotional_sms_opt_in")
        // The flag is written as a plain JSON boolean after the five strings, and those strings
        // are written even when null.
        booleanAdapter.toJson(writer, value_.promotional_sms_opt_in)

        writer.endObject()
    }
}
