/*
 * Holds the variants picked in the variant picker and flattens them into a Parcel. writeToParcel
 * and CREATOR must stay symmetric: a count first, then each ChosenVariant in its own parcel
 * layout, read back in the same order.
 */
package com.jaldavia.tiqetsapp.checkout.util

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.jaldavia.tiqetsapp.checkout.bookingdetails.ChosenVariant

data class VariantsPickerPresenterState(
    val newChosenVariants: List<ChosenVariant>
) : Parcelable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    // Size first, then each variant written directly without a null marker
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(newChosenVariants.size)
        for (variant in newChosenVariants) {
            variant.writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<VariantsPickerPresenterState> =
            object : Parcelable.Creator<VariantsPickerPresenterState> {
                override fun createFromParcel(source: Parcel): VariantsPickerPresenterState {
                    // Reads the count written first, then decodes exactly that many variants with
                    // the kotlinx.parcelize creator for ChosenVariant; a parcel holding 2 followed
                    // by two variants gives a two-element list.
                    val size = source.readInt()
                    val list = ArrayList<ChosenVariant>(size)
                    var index = 0
                    while (index != size) {
                        list.add(parcelableCreator<ChosenVariant>().createFromParcel(source))
                        index++
                    }
                    return VariantsPickerPresenterState(list)
                }

                override fun newArray(size: Int): Array<VariantsPickerPresenterState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
