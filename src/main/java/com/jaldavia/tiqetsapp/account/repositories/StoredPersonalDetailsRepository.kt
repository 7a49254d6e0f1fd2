/*
 * Keeps the user's personal details in SharedPreferences and publishes changes through an RxJava
 * BehaviorSubject. The details are loaded from preferences at construction. The setter writes all
 * five keys and emits only when the new value differs from the current one, so a redundant set
 * causes no write and no emission. The single-field setters turn empty strings into null, while
 * merge keeps the stored value whenever the incoming one is null or empty.
 */
package com.jaldavia.tiqetsapp.account.repositories

import android.content.SharedPreferences
import androidx.core.content.edit
import com.jaldavia.tiqetsapp.checkout.util.PersonalDetails
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class StoredPersonalDetailsRepository(private val sharedPreferences: SharedPreferences) {

    /**
     * Missing keys read as null, so an empty preferences file yields details with every field
     * null.
     */
    var personalDetails: PersonalDetails = PersonalDetails(
        sharedPreferences.getString(KEY_FIRST_NAME, null),
        sharedPreferences.getString(KEY_LAST_NAME, null),
        sharedPreferences.getString(KEY_EMAIL, null),
        sharedPreferences.getString(KEY_PHONE_NUMBER, null),
        sharedPreferences.getString(KEY_PHONE_COUNTRY, null)
    )
        set(value) {
            if (field != value) {
                // Writing null through putString removes that key, so cleared fields disappear
                // from storage.
                sharedPreferences.edit {
                    putString(KEY_FIRST_NAME, value.first_name)
                    putString(KEY_LAST_NAME, value.last_name)
                    putString(KEY_EMAIL, value.email)
                    putString(KEY_PHONE_NUMBER, value.phone_number)
                    putString(KEY_PHONE_COUNTRY, value.phone_country)
                }
                // The field is updated before onNext, so subscribers that read personalDetails see
                // the new value.
                field = value
                subject.onNext(value)
            }
        }

    /**
     * This must stay declared after personalDetails; if it were declared before, the default would
     * be built from a not-yet-loaded property.
     */
    private val subject: BehaviorSubject<PersonalDetails> = BehaviorSubject.createDefault(personalDetails)
    /**
     * Exposed as an Observable so callers cannot push values. New subscribers receive the current
     * details first.
     */
    val observable: Observable<PersonalDetails> = subject

    /**
     * Merge data with stored data, taking non-empty fields from the passed object
     */
    fun merge(new: PersonalDetails) {
        val old = personalDetails
        // For example, with old email "a@x" and new email "", the result keeps "a@x"; with new
        // first_name "B" and old null, it takes "B".
        personalDetails = PersonalDetails(
            first_name = merge(new.first_name, old.first_name),
            last_name = merge(new.last_name, old.last_name),
            email = merge(new.email, old.email),
            phone_number = merge(new.phone_number, old.phone_number),
            phone_country = merge(new.phone_country, old.phone_country)
        )
    }

    fun setFirstName(firstName: String?) {
        // An empty string is stored as null, the same as clearing the field.
        personalDetails = personalDetails.copy(first_name = firstName?.takeIf { it.isNotEmpty() })
    }

    fun setLastName(lastName: String?) {
        personalDetails = personalDetails.copy(last_name = lastName?.takeIf { it.isNotEmpty() })
    }

    fun setEmail(email: String?) {
        personalDetails = personalDetails.copy(email = email?.takeIf { it.isNotEmpty() })
    }

    fun setPhone(phoneCountry: String?, phoneNumber: String?) {
        personalDetails = personalDetails.copy(
            phone_country = phoneCountry?.takeIf { it.isNotEmpty() },
            phone_number = phoneNumber?.takeIf { it.isNotEmpty() }
        )
    }

    private fun merge(new: String?, old: String?): String? {
        // Both null and "" count as absent, but a whitespace-only string replaces the old value.
        return if (new.isNullOrEmpty()) old else new
    }

    companion object {
        private const val KEY_FIRST_NAME = "KEY_FIRST_NAME"
        private const val KEY_LAST_NAME = "KEY_LAST_NAME"
        private const val KEY_EMAIL = "KEY_EMAIL"
        /**
         * The stored key is "KEY_PHONE"; renaming it would orphan previously saved phone numbers.
         */
        private const val KEY_PHONE_NUMBER = "KEY_PHONE"
        private const val KEY_PHONE_COUNTRY = "KEY_PHONE_COUNTRY"
    }
}
