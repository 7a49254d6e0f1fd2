/*
 * Extensions over a map keyed by PersonalDetailsField: one reports the first present key in a
 * fixed priority order, and the others build a full name, gate SMS opt-in on the phone country and
 * turn the map into a PersonalDetails. A missing key reads as null, empty or false.
 */
package com.jaldavia.tiqetsapp.checkout.util

import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingState
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsField
import com.jaldavia.tiqetsapp.util.extension.toUpperCaseForLogic

internal fun Map<PersonalDetailsField, String>.getFirstFieldWithError(
    checkoutDetails: CheckoutDetails,
    combiDealCheckoutDetails: CheckoutDetails?,
    bookingState: BookingState
): PersonalDetailsField? {
    // Checked in the order first name, last name, email, phone number; the phone country and
    // opt-in keys are never examined.
    if (get(PersonalDetailsField.FirstName) != null) return PersonalDetailsField.FirstName
    if (get(PersonalDetailsField.LastName) != null) return PersonalDetailsField.LastName
    if (get(PersonalDetailsField.Email) != null) return PersonalDetailsField.Email
    if (get(PersonalDetailsField.PhoneNumber) != null) return PersonalDetailsField.PhoneNumber

    // Next comes each additional-detail key for the booking's variants, in the order returned,
    // before any combi-deal key.
    val allAdditionalDetailKeys = checkoutDetails.getAllAdditionalDetailKeys(bookingState.variants)
    for (key in allAdditionalDetailKeys) {
        val field = PersonalDetailsField.AdditionalDetail(key)
        if (get(field) != null) return field
    }

    // iterate over combi deal fields
    bookingState.combiDeal?.let { combiDeal ->
        combiDealCheckoutDetails?.let {
            // Reached only when both the booking's combiDeal and combiDealCheckoutDetails are
            // non-null.
            val combiDealDetailKeys = combiDealCheckoutDetails.getAllAdditionalDetailKeys(combiDeal.variants)
            for (key in combiDealDetailKeys) {
                val field = PersonalDetailsField.AdditionalDetail(key)
                if (get(field) != null) return field
            }
        }
    }

    return null
}

/**
 * Example: "Ana" with no last name builds "Ana " and trims to "Ana"; with no names at all the
 * result is an empty string.
 */
fun Map<PersonalDetailsField, String>.getFullName() =
    ((this[PersonalDetailsField.FirstName] ?: "") + " " + (this[PersonalDetailsField.LastName] ?: ""))
        .trim()

fun Map<PersonalDetailsField, String>.promotionalSmsOptInAllowed() = get(PersonalDetailsField.PhoneCountry)?.toUpperCaseForLogic() == "US"

/**
 * The opt-in is true only when the country passes the US check and the stored text is "true" in
 * any letter case, since String?.toBoolean() is false for null or any other text.
 */
internal fun Map<PersonalDetailsField, String>.toPersonalDetails() = PersonalDetails(
    first_name = get(PersonalDetailsField.FirstName),
    last_name = get(PersonalDetailsField.LastName),
    email = get(PersonalDetailsField.Email),
    phone_number = get(PersonalDetailsField.PhoneNumber),
    phone_country = get(PersonalDetailsField.PhoneCountry),
    promotional_sms_opt_in = promotionalSmsOptInAllowed() && get(PersonalDetailsField.PromotionalSmsOptIn).toBoolean()
)
