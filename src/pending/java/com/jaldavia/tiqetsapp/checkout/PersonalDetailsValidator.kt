/*
 * Checks entered personal details and returns a map from each failing field to its error message;
 * an empty map means every checked field passed. First name, last name, email and phone go through
 * BasicPersonalDetailsValidator. Every order and participant key from AdditionalPersonalDetails is
 * checked against the custom_checkout_fields entry with the same name, and only the first failing
 * rule for a field gives its message. Compiled patterns are cached by regex text, and a regex that
 * fails to compile is logged and treated as matching.
 */
package com.jaldavia.tiqetsapp.checkout

import com.jaldavia.tiqetsapp.checkout.data.ProductDetails
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.util.BasicPersonalDetailsValidator
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

class PersonalDetailsValidator(
    private val basicValidator: BasicPersonalDetailsValidator,
    private val additionalDetails: AdditionalPersonalDetails?,
    private val crashlyticsLogger: CrashlyticsLogger,
) {

    /**
     * Lives as long as the validator, so patterns compiled in one validate call are reused in
     * later ones.
     */
    private val regexCache = mutableMapOf<String, Pattern?>()

    /**
     * Counts additional-detail entries that share key's field name and value, key included; two
     * participants both entering X give a count of 2 and fail. A key with no entry compares null
     * against non-null values, matches nothing, gets a count of 0 and fails too.
     */
    private fun isUnique(
        key: PersonalDetailsField.AdditionalDetail,
        enteredValues: Map<PersonalDetailsField, String>,
    ): Boolean {
        val value = enteredValues.get(key)
        val sameValues = enteredValues
            .filterKeys { it is PersonalDetailsField.AdditionalDetail }
            .filterKeys { (it as PersonalDetailsField.AdditionalDetail).key.fieldName == key.key.fieldName }
            .filterValues { it == value }
        val sameValuesCount = sameValues.count()
        return sameValuesCount == 1
    }

    /**
     * @return true, if regex matches the input
     */
    private fun isValid(value: String, regex: String): Boolean {
        val pattern = regexCache.getOrPut(regex) {
            try {
                Pattern.compile(regex)
            } catch (e: PatternSyntaxException) {
                crashlyticsLogger.logException(
                    IllegalArgumentException("Couldn't compile the regex: $regex", e)
                )
                null
            }
        }
        // matches() needs the whole value to fit the pattern; a missing pattern yields true, so a
        // broken regex never blocks input.
        return pattern?.matcher(value)?.matches() ?: true
    }

    private fun validateAdditionalDetail(
        key: PersonalDetailsField.AdditionalDetail,
        enteredValues: Map<PersonalDetailsField, String>,
    ): String? {
        // A key with no configured field has no rules and passes.
        val fieldConfig = additionalDetails?.fields?.custom_checkout_fields
            ?.find { it.name == key.key.fieldName }
            ?: return null
        // Rules run in configured order and the first failing one's message is returned.
        for (validation in fieldConfig.validations) {
            val valid = when (val rule = validation.rule_info) {
                is ProductDetails.FieldValidationRule.RegEx -> {
                    // A missing value is checked as an empty string, so a pattern that accepts
                    // empty text lets it pass.
                    val value = enteredValues.get(key) ?: ""
                    isValid(value = value, regex = rule.regex)
                }
                ProductDetails.FieldValidationRule.Unique -> isUnique(key, enteredValues)
            }
            if (!valid) return validation.message
        }
        return null
    }

    fun validate(values: Map<PersonalDetailsField, String>): Map<PersonalDetailsField, String> {
        val errors = mutableMapOf<PersonalDetailsField, String>()
        val firstNameKey = PersonalDetailsField.FirstName
        // Each basic check returns a message or null, and only messages are stored.
        basicValidator.validateFirstName(values.get(firstNameKey))?.let { errors.put(firstNameKey, it) }
        val lastNameKey = PersonalDetailsField.LastName
        basicValidator.validateLastName(values.get(lastNameKey))?.let { errors.put(lastNameKey, it) }
        val emailKey = PersonalDetailsField.Email
        basicValidator.validateEmail(values.get(emailKey))?.let { errors.put(emailKey, it) }
        val phoneKey = PersonalDetailsField.PhoneNumber
        // The phone check also uses the country code, but any error is stored under PhoneNumber,
        // never PhoneCountry.
        basicValidator.validatePhoneNumber(
            countryCode = values.get(PersonalDetailsField.PhoneCountry),
            number = values.get(phoneKey),
        )?.let { errors.put(phoneKey, it) }
        // additional details
        additionalDetails?.allOrderFieldKeys?.forEach {
            val key = PersonalDetailsField.AdditionalDetail(it)
            validateAdditionalDetail(key, values)?.let { error -> errors[key] = error }
        }
        additionalDetails?.allParticipantFieldKeys?.forEach {
            val key = PersonalDetailsField.AdditionalDetail(it)
            validateAdditionalDetail(key, values)?.let { error -> errors[key] = error }
        }
        return errors
    }
}
