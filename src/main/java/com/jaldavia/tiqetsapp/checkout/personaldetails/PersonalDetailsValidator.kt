/*
 * Validates the checkout personal-details form and returns a map from each failing field to its
 * error message. checkForErrors checks name, email and phone through the injected basic validator.
 * It then checks each additional-detail field needed by the main checkout and, if present, by the
 * combined deal. Those fields carry server-defined rules: a uniqueness check across entered
 * values, or a regular expression whose compiled form is cached per instance.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails

import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.checkout.bookingdetails.ChosenVariant
import com.jaldavia.tiqetsapp.checkout.util.getAllAdditionalDetailKeys
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.util.BasicPersonalDetailsValidator
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

@ActivityScope
class PersonalDetailsValidator(
    private val basicValidator: BasicPersonalDetailsValidator,
    private val crashlyticsLogger: CrashlyticsLogger
) {

    /**
     * Compiled patterns keyed by regex source text; null marks a regex that failed to compile.
     */
    private val regexCache = mutableMapOf<String, Pattern?>()

    private fun isUnique(
        field: PersonalDetailsField.AdditionalDetail,
        values: Map<PersonalDetailsField, String>
    ): Boolean {
        val fieldValue = values[field]
        // With no values at all, nothing counts as unique.
        if (values.isEmpty()) return false

        // Counts additional-detail entries with this field's name and value, this field included.
        // Two "passport" entries both holding "X1" give 2 and fail, while a field absent from
        // values gives 0 and fails too.
        val fieldValueCount = values.count {
            val key = it.key
            key is PersonalDetailsField.AdditionalDetail &&
                key.key.fieldName == field.key.fieldName && it.value == fieldValue
        }

        return fieldValueCount == 1
    }

    private fun isValid(value: String, regex: String): Boolean {
        // Each distinct regex string is compiled on first use and reused. A syntax error is logged
        // through crashlyticsLogger and yields null.
        val cachedPattern = regexCache.getOrPut(regex) {
            try {
                Pattern.compile(regex)
            } catch (ex: PatternSyntaxException) {
                crashlyticsLogger.logException(
                    IllegalArgumentException("Couldn't compile the regex: $regex", ex)
                )
                null
            }
        }

        // If we can't compile the regex, then assume that $value is valid
        return cachedPattern?.matcher(value)?.matches() ?: true
    }

    private fun validateAdditionalDetail(
        checkoutDetails: CheckoutDetails,
        field: PersonalDetailsField.AdditionalDetail,
        values: Map<PersonalDetailsField, String>
    ): String? {
        // With no additional-field configuration, or no field whose name matches this key, there
        // is nothing to check.
        val checkout = checkoutDetails.additionalCheckoutFields ?: return null
        val personalDetailsField = checkout.checkoutFields
            .orEmpty()
            .firstOrNull { it.name == field.key.fieldName } ?: return null

        // Rules run in declared order and the first failure supplies the message.
        for (validation in personalDetailsField.validations) {
            val isValid = when (val rule = validation.ruleInfo) {
                CheckoutDetails.FieldValidationRule.Unique -> isUnique(field, values)

                is CheckoutDetails.FieldValidationRule.RegEx -> {
                    // A missing value is matched as an empty string, and matches() requires the
                    // whole value to fit the pattern.
                    val value = values[field].orEmpty()
                    isValid(value, rule.regex)
                }
            }

            if (!isValid) {
                return validation.message
            }
        }

        return null
    }

    /**
     * Every check runs, so each failing field gets its own entry; an empty map means the form
     * passed.
     */
    fun checkForErrors(
        checkoutDetails: CheckoutDetails,
        chosenVariants: List<ChosenVariant>,
        combiDealCheckoutDetails: CheckoutDetails?,
        combiDealChosenVariants: List<ChosenVariant>,
        values: Map<PersonalDetailsField, String>
    ): Map<PersonalDetailsField, String> = buildMap {

        val firstNameField = PersonalDetailsField.FirstName
        val firstNameFieldError = basicValidator.validateFirstName(values[firstNameField])
        if (firstNameFieldError != null) {
            put(firstNameField, firstNameFieldError)
        }

        val lastNameField = PersonalDetailsField.LastName
        val lastNameFieldError = basicValidator.validateLastName(values[lastNameField])
        if (lastNameFieldError != null) {
            put(lastNameField, lastNameFieldError)
        }

        val emailField = PersonalDetailsField.Email
        val emailFieldError = basicValidator.validateEmail(values[emailField])
        if (emailFieldError != null) {
            put(emailField, emailFieldError)
        }

        // Country and number are checked together, but the error is stored under the phone number
        // field only.
        val phoneNumberError = basicValidator.validatePhoneNumber(
            country = values[PersonalDetailsField.PhoneCountry],
            number = values[PersonalDetailsField.PhoneNumber]
        )
        if (phoneNumberError != null) {
            put(PersonalDetailsField.PhoneNumber, phoneNumberError)
        }

        val additionalDetailKeys = checkoutDetails.getAllAdditionalDetailKeys(chosenVariants)
        additionalDetailKeys.forEach { additionalDetailKey ->
            val additionalDetail = PersonalDetailsField.AdditionalDetail(additionalDetailKey)
            val errorMessage = validateAdditionalDetail(checkoutDetails, additionalDetail, values)
            if (errorMessage != null) {
                put(additionalDetail, errorMessage)
            }
        }

        // Combined-deal fields use their own configuration but the same entered values. An error
        // on a key already present replaces the main checkout's message.
        if (combiDealCheckoutDetails != null) {
            val combiDealAdditionalDetailKeys =
                combiDealCheckoutDetails.getAllAdditionalDetailKeys(combiDealChosenVariants)
            combiDealAdditionalDetailKeys?.forEach { additionalDetailKey ->
                val additionalDetail = PersonalDetailsField.AdditionalDetail(additionalDetailKey)
                val errorMessage =
                    validateAdditionalDetail(combiDealCheckoutDetails, additionalDetail, values)
                if (errorMessage != null) {
                    put(additionalDetail, errorMessage)
                }
            }
        }
    }
}
