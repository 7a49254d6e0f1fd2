/*
 * Moshi adapter for Account that reads personal_details and skips every other key. A bitmask
 * records whether the field was read. If it was, Account is built directly; if not, a reflectively
 * looked-up defaults constructor is used so the Kotlin default PersonalDetails() applies.
 */
package com.jaldavia.tiqetsapp.account.repositories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.checkout.util.PersonalDetails
import java.lang.reflect.Constructor

class AccountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Account>() {
    /**
     * Index 0 is personal_details; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("personal_details")

    private val personalDetailsAdapter: JsonAdapter<PersonalDetails> =
        moshi.adapter(PersonalDetails::class.java, emptySet(), "personal_details")

    @Volatile
    private var constructorRef: Constructor<Account>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Account)"

    override fun fromJson(reader: JsonReader): Account {
        var personalDetails: PersonalDetails? = null
        // Bit 0 set means personal_details was not read: -1 and (1 shl 0).inv() gives -2, so only
        // bit 0 is cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected instead of falling back to the default.
                    personalDetails = personalDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("personal_details", "personal_details", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the field was present. Otherwise the defaults constructor receives mask0 = -1
        // and a null marker, and substitutes PersonalDetails() for the null argument.
        if (mask0 == -2) {
            return Account(
                personal_details = personalDetails!!
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef = Account::class.java.getDeclaredConstructor(PersonalDetails::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(
                personalDetails, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Account?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("personal_details")
        personalDetailsAdapter.toJson(writer, value.personal_details)
        writer.endObject()
    }
}
