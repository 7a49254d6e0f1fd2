/*
 * Validates contact form fields. Each method returns a localized error message when the input is
 * invalid and null when it is valid, so a caller can show any non-null result directly.
 */
package com.jaldavia.tiqetsapp.util

import android.content.Context
import android.util.Patterns
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneCountry
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository

class BasicPersonalDetailsValidator(
    private val context: Context,
    private val phoneNumberRepository: PhoneNumberRepository,
) {
    fun validateFirstName(firstName: String?): String? {
        // Blank counts as missing, so "  " fails just like null or empty.
        return if (firstName.isNullOrBlank()) {
            context.getString(R.string.enter_your_first_name)
        } else {
            null
        }
    }

    fun validateLastName(lastName: String?): String? {
        return if (lastName.isNullOrBlank()) {
            context.getString(R.string.enter_your_last_name)
        } else {
            null
        }
    }

    fun validateEmail(email: String?): String? {
        // The blank check runs first and smart-casts email to non-null for the matcher. matches()
        // requires the whole string to fit the pattern.
        return if (email.isNullOrBlank() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            context.getString(R.string.enter_a_valid_email_address)
        } else {
            null
        }
    }

    /**
     * This overload resolves a country code through the repository. A null or unknown code becomes
     * a null country and so yields the error.
     */
    fun validatePhoneNumber(country: String?, number: String?): String? {
        return validatePhoneNumber(
            country = country?.let { phoneNumberRepository.findCountryOrNull(it) },
            number = number
        )
    }

    fun validatePhoneNumber(country: PhoneCountry?, number: String?): String? {
        // The checks short-circuit, so the repository's number validation runs only with a known
        // country and a non-blank number.
        return if (
            country == null ||
            number.isNullOrBlank() ||
            !phoneNumberRepository.isValidPhoneNumber(number, country)
        ) {
            context.getString(R.string.enter_a_valid_phone_number)
        } else {
            null
        }
    }
}
