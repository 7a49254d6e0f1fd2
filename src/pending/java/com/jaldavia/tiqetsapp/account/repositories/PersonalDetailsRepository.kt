/*
 * Keeps the user's personal details in SharedPreferences and publishes every change through an
 * RxJava BehaviorSubject. The stored values are loaded once at construction, and later writes all
 * go through the personalDetails setter. That setter persists the five fields, replaces the cached
 * value and emits it, but only when the new value differs. The field setters and merge all build a
 * new PersonalDetails and assign it, turning empty strings into null so that blanks never override
 * stored data.
 */
package com.jaldavia.tiqetsapp.account.repositories

import android.content.SharedPreferences

import com.jaldavia.tiqetsapp.checkout.data.PersonalDetails

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class PersonalDetailsRepository(
    private val sharedPreferences: SharedPreferences
) {

    /**
     * The initializer assigns the backing field directly and skips the setter, so construction
     * neither writes preferences nor touches subject, which is still uninitialized at this point.
     */
    var personalDetails: PersonalDetails = PersonalDetails(
        first_name = sharedPreferences.getString(KEY_FIRST_NAME, null),
        last_name = sharedPreferences.getString(KEY_LAST_NAME, null),
        email = sharedPreferences.getString(KEY_EMAIL, null),
        phone_number = sharedPreferences.getString(KEY_PHONE_NUMBER, null),
        phone_country = sharedPreferences.getString(KEY_PHONE_COUNTRY, null)
    )
        set(value) {
            // An equal value causes no write and no emission, so subscribers see only real
            // changes.
            if (field != value) {
                sharedPreferences.edit().apply {
                    putString(KEY_FIRST_NAME, value.first_name)
                    putString(KEY_LAST_NAME, value.last_name)
                    putString(KEY_EMAIL, value.email)
                    putString(KEY_PHONE_NUMBER, value.phone_number)
                    putString(KEY_PHONE_COUNTRY, value.phone_country)
                    // apply() updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    apply()
                }
                field = value
                subject.onNext(value)
            }
        }

    /**
     * BehaviorSubject replays the latest details to each new subscriber.
     */
    private val subject: BehaviorSubject<PersonalDetails> = BehaviorSubject.create()
    val observable: Observable<PersonalDetails> = subject

    /**
     * This runs after subject has been initialized (declaration order), so the loaded details
     * become the first value subscribers see.
     */
    init {
        subject.onNext(personalDetails)
    }

    fun setFirstName(name: String?) {
        // An empty name is stored as null, the same as no name.
        personalDetails = personalDetails.copy(first_name = name.takeUnless { it.isNullOrEmpty() })
    }

    fun setLastName(lastName: String?) {
        personalDetails = personalDetails.copy(last_name = lastName.takeUnless { it.isNullOrEmpty() })
    }

    fun setEmail(email: String?) {
        personalDetails = personalDetails.copy(email = email.takeUnless { it.isNullOrEmpty() })
    }

    fun setPhone(phoneCountry: String?, phoneNumber: String?) {
        personalDetails = personalDetails.copy(
            phone_number = phoneNumber.takeUnless { it.isNullOrEmpty() },
            phone_country = phoneCountry.takeUnless { it.isNullOrEmpty() }
        )
    }

    /**
     * Non-empty incoming fields win, and null or empty ones keep the current value. Example:
     * incoming first_name null, last_name "B" over current "A", "C" gives "A", "B".
     */
    fun merge(personalDetails: PersonalDetails) {
        this.personalDetails = PersonalDetails(
            merge(personalDetails.first_name, this.personalDetails.first_name),
            merge(personalDetails.last_name, this.personalDetails.last_name),
            merge(personalDetails.email, this.personalDetails.email),
            merge(personalDetails.phone_number, this.personalDetails.phone_number),
            merge(personalDetails.phone_country, this.personalDetails.phone_country)
        )
    }

    private fun merge(newValue: String?, existingValue: String?) =
        if (newValue.isNullOrEmpty()) existingValue else newValue

    companion object {
        private const val KEY_FIRST_NAME = "KEY_FIRST_NAME"
        private const val KEY_LAST_NAME = "KEY_LAST_NAME"
        private const val KEY_EMAIL = "KEY_EMAIL"
        /**
         * The stored key is "KEY_PHONE", not the constant's name. Changing it would orphan phone
         * numbers that were saved earlier.
         */
        private const val KEY_PHONE_NUMBER = "KEY_PHONE"
        private const val KEY_PHONE_COUNTRY = "KEY_PHONE_COUNTRY"
    }

}
