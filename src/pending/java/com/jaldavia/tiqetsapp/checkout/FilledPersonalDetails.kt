/*
 * Bundles personal details with optional participant and order field values so they can be passed
 * through an Android Parcel. writeToParcel writes the three parts in a fixed order, and
 * createFromParcel reads them back in that same order. The two methods must change together,
 * because any mismatch shifts every later read. The nullable lists carry a presence flag, so a
 * null list and an empty list stay distinct after a round trip.
 */
package com.jaldavia.tiqetsapp.checkout

import android.os.Parcel
import android.os.Parcelable
import com.jaldavia.tiqetsapp.checkout.data.AdditionalFieldValue
import com.jaldavia.tiqetsapp.checkout.data.AdditionalParticipantData
import com.jaldavia.tiqetsapp.checkout.data.PersonalDetails

data class FilledPersonalDetails(
    val personalDetails: PersonalDetails,
    val additionalParticipantsData: List<AdditionalParticipantData>?,
    val additionalOrderData: List<AdditionalFieldValue>?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            personalDetails.writeToParcel(this, flags)
            writeNullableList(this, additionalParticipantsData) {
                it.writeToParcel(this, flags)
            }
            writeNullableList(this, additionalOrderData) {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FilledPersonalDetails> {
        override fun createFromParcel(parcel: Parcel): FilledPersonalDetails {
            return with(parcel) {
                val personalDetails = PersonalDetails.CREATOR.createFromParcel(this)
                val participantsData = readNullableList { AdditionalParticipantData.CREATOR.createFromParcel(this) }
                val orderData = readNullableList { AdditionalFieldValue.CREATOR.createFromParcel(this) }
                FilledPersonalDetails(personalDetails, participantsData, orderData)
            }
        }

        override fun newArray(size: Int): Array<FilledPersonalDetails?> = arrayOfNulls(size)
    }
}

// Writes a presence flag (0 for null, 1 otherwise), then the size and the items.
private inline fun <T> writeNullableList(out: Parcel, list: List<T>?, writeItem: (T) -> Unit) {
    if (list == null) {
        out.writeInt(0)
    } else {
        out.writeInt(1)
        // For example, a two-item list writes 1, then 2, then both items. An empty list writes 1,
        // then 0. A null list writes only the 0 from the branch above.
        out.writeInt(list.size)
        for (item in list) {
            writeItem(item)
        }
    }
}

// Reads a list written by writeNullableList.
private inline fun <T> Parcel.readNullableList(readItem: () -> T): List<T>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    // The size from the parcel sets the initial capacity; a size of 0 returns an empty, non-null
    // list.
    val list = ArrayList<T>(size)
    repeat(size) {
        list.add(readItem())
    }
    return list
}
