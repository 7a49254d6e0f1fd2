/*
 * Lists the parcelable fields of a personal details form: five fixed fields as singleton objects,
 * plus one case per additional detail key.
 */
package com.jaldavia.tiqetsapp.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PersonalDetailsField : Parcelable {
    @Parcelize
    object FirstName : PersonalDetailsField()

    @Parcelize
    object LastName : PersonalDetailsField()

    @Parcelize
    object Email : PersonalDetailsField()

    @Parcelize
    object PhoneCountry : PersonalDetailsField()

    @Parcelize
    object PhoneNumber : PersonalDetailsField()

    /**
     * This is a data class, so two instances with equal keys compare equal and can stand for the
     * same form field.
     */
    @Parcelize
    data class AdditionalDetail(val key: AdditionalDetailKey) : PersonalDetailsField()
}
