/*
 * Carries the personal details form state, meaning the field values, their error texts, the phone
 * country and optional additional details, and makes it Parcelable by hand. writeToParcel and
 * CREATOR must keep the same field order and the same encodings, because a Parcel has no field
 * names. Any field that is added, removed or reordered must change in both places.
 */
package com.jaldavia.tiqetsapp.checkout

import android.os.Parcel
import android.os.Parcelable
import com.jaldavia.tiqetsapp.checkout.view.widget.AdditionalDetailsViewModel
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneCountry

data class PersonalDetailsPresentationModel(
    val showSocialLogin: Boolean,
    val firstName: String?,
    val firstNameError: String?,
    val lastName: String?,
    val lastNameError: String?,
    val email: String?,
    val emailError: String?,
    val phoneCountry: PhoneCountry,
    val phoneNumber: String?,
    val phoneError: String?,
    val additionalDetails: AdditionalDetailsViewModel?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A boolean is written as an int, true as 1 and false as 0, and the reader treats any
        // nonzero value as true.
        out.writeInt(if (showSocialLogin) 1 else 0)
        // Nullable strings need no presence flag, because writeString and readString carry null
        // themselves.
        out.writeString(firstName)
        out.writeString(firstNameError)
        out.writeString(lastName)
        out.writeString(lastNameError)
        out.writeString(email)
        out.writeString(emailError)
        // phoneCountry is non-null, so it is written inline with no flag, and PhoneCountry.CREATOR
        // reads it back directly.
        phoneCountry.writeToParcel(out, flags)
        out.writeString(phoneNumber)
        out.writeString(phoneError)
        // A presence flag comes before the nullable additionalDetails: a lone 0 means null, and a
        // 1 is followed by its fields.
        if (additionalDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            additionalDetails.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalDetailsPresentationModel> =
            object : Parcelable.Creator<PersonalDetailsPresentationModel> {
                override fun createFromParcel(inParcel: Parcel): PersonalDetailsPresentationModel {
                    // The arguments must read in exactly the order writeToParcel wrote them.
                    // Swapping two readString calls would quietly swap, for example, firstName and
                    // firstNameError with no error.
                    return PersonalDetailsPresentationModel(
                        inParcel.readInt() != 0,
                        inParcel.readString(),
                        inParcel.readString(),
                        inParcel.readString(),
                        inParcel.readString(),
                        inParcel.readString(),
                        inParcel.readString(),
                        PhoneCountry.CREATOR.createFromParcel(inParcel),
                        inParcel.readString(),
                        inParcel.readString(),
                        if (inParcel.readInt() == 0) null else AdditionalDetailsViewModel.CREATOR.createFromParcel(
                            inParcel
                        )
                    )
                }

                override fun newArray(size: Int): Array<PersonalDetailsPresentationModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
