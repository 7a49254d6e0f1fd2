/*
 * Looks up dial codes, and validates, formats and sanitizes phone numbers through the
 * PhoneNumberUtil that the provider returns on each call. Countries are built only in
 * findCountryOrNull, which uppercases the region code and treats a dial code of 0 as unsupported.
 * Parse errors give null or false without logging. Other throwables are logged to Crashlytics and
 * replaced by a fallback value, except in findLocaleCountryOrDefault, which throws when no country
 * is found. The sanitize overloads return a pair of a possibly corrected country and the cleaned
 * number.
 */
package com.jaldavia.tiqetsapp.util.phonenumber

import com.jaldavia.tiqetsapp.checkout.util.PersonalDetails
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.extension.toUpperCaseForLogic
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class PhoneNumberRepository(
    private val phoneNumberUtilProvider: PhoneNumberUtilProvider,
    private val localeHelper: LocaleHelper,
    private val crashlyticsLogger: CrashlyticsLogger
) {

    /**
     * Builds a PhoneCountry for each region the library supports and drops regions whose dial code
     * comes back as 0. The result is sorted by display name in the current locale, and any failure
     * is logged and gives an empty list.
     */
    fun alphabeticallySortedCountries(): List<PhoneCountry> {
        val locale = localeHelper.currentLocale
        return try {
            phoneNumberUtilProvider.getPhoneNumberUtil()
                .supportedRegions
                .mapNotNull { countryCode -> findCountryOrNull(countryCode) }
                .sortedBy { country -> country.getDisplayName(locale) }
        } catch (t: Throwable) {
            crashlyticsLogger.logException(t)
            emptyList()
        }
    }

    /**
     * Tries the current locale's country first and then US, and throws IllegalStateException only
     * when both lookups return null.
     */
    fun findLocaleCountryOrDefault(): PhoneCountry =
        checkNotNull(
            findCountryOrNull(localeHelper.currentLocale.country)
                ?: findCountryOrNull(DEFAULT_COUNTRY_CODE)
        ) { "Default country not found" }

    fun findCountryOrNull(countryCode: String): PhoneCountry? {
        val countryCodeUppercase = countryCode.toUpperCaseForLogic()
        // A dial code of 0 means the region is not supported.
        val dialCode = try {
            phoneNumberUtilProvider.getPhoneNumberUtil()
                .getCountryCodeForRegion(countryCodeUppercase)
        } catch (t: Throwable) {
            // A lookup failure is logged and mapped to 0, so the caller gets null instead of an
            // exception.
            crashlyticsLogger.logException(t)
            0
        }
        return if (dialCode == 0) null else PhoneCountry(code = countryCodeUppercase, dialCode = dialCode)
    }

    /**
     * Parses the number with the country as the default region and formats it as E.164. For
     * example, "020 123 4567" with "NL" gives "+31201234567".
     */
    fun getInternationalPhoneNumber(phoneNumber: String?, phoneCountry: String?): String? = try {
        phoneNumberUtilProvider.getPhoneNumberUtil()
            .let { phoneNumberUtil ->
                phoneNumberUtil.format(phoneNumberUtil.parse(phoneNumber, phoneCountry), PhoneNumberUtil.PhoneNumberFormat.E164)
            }
    } catch (exception: NumberParseException) {
        null
    } catch (t: Throwable) {
        crashlyticsLogger.logException(t)
        null
    }

    fun getInternationalPhoneNumber(personalDetails: PersonalDetails): String? {
        return getInternationalPhoneNumber(personalDetails.phone_number, personalDetails.phone_country)
    }

    fun isValidPhoneNumber(phoneNumber: String?, country: PhoneCountry): Boolean = try {
        phoneNumberUtilProvider.getPhoneNumberUtil()
            .let { phoneNumberUtil ->
                val parsedNumber = phoneNumberUtil.parse(phoneNumber, country.code)
                phoneNumberUtil.isValidNumber(parsedNumber)
            }
    } catch (e: NumberParseException) {
        // A number that cannot be parsed counts as invalid.
        false
    } catch (t: Throwable) {
        crashlyticsLogger.logException(t)
        // Other failures are logged and the number is reported as valid, so a library error does
        // not fail validation.
        true
    }

    fun sanitize(phoneCountry: String?, phoneNumber: String): Pair<PhoneCountry?, String> =
        sanitize(
            phoneCountry?.let { findCountryOrNull(it) },
            phoneNumber
        )

    /**
     * Input made only of digits is returned as it is, and anything else goes through the parser.
     */
    fun sanitize(phoneCountry: PhoneCountry?, phoneNumber: String): Pair<PhoneCountry?, String> {
        // Numbers with anything besides digits are normalized by the parser, falling back to the digits only.
        val containsInvalidCharacters = phoneNumber.any { character -> character !in SANITIZED_CHARACTERS }
        return when {
            containsInvalidCharacters -> try {
                val phoneNumberUtil = phoneNumberUtilProvider.getPhoneNumberUtil()
                val parsed = phoneNumberUtil.parse(phoneNumber, phoneCountry?.code)
                // With "+44 20 7946 0958" and NL selected, the parsed dial code 44 differs from
                // 31, so the country for 44 is returned with "2079460958". A matching dial code
                // keeps the given country.
                val detectedValidCountry = if (parsed.hasCountryCode()) {
                    if (phoneCountry == null || parsed.countryCode != phoneCountry.dialCode) {
                        val detectedCountryCode = phoneNumberUtil.getRegionCodeForCountryCode(parsed.countryCode)
                        findCountryOrNull(detectedCountryCode)
                    } else {
                        null
                    }
                } else {
                    null
                }
                (detectedValidCountry ?: phoneCountry) to phoneNumberUtil.getNationalSignificantNumber(parsed)
            } catch (t: Throwable) {
                // Any failure, parse errors included, keeps the given country and strips every
                // character but the digits, so "abc" becomes "".
                phoneCountry to phoneNumber.filter(SANITIZED_CHARACTERS::contains)
            }
            else -> phoneCountry to phoneNumber
        }
    }

    companion object {

        private const val SANITIZED_CHARACTERS = "0123456789"

        private const val DEFAULT_COUNTRY_CODE = "US"
    }
}
