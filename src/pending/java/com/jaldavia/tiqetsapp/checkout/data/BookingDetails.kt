/*
 * Holds the product, date, optional timeslot, booked variants and optional discount code of one
 * booking. BookingDetailsJsonAdapter reads and writes it as JSON, and it also travels in Android
 * Parcels, where CREATOR rebuilds it through the Parcel constructor.
 */
package com.jaldavia.tiqetsapp.checkout.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.g_2
import org.joda.time.LocalDate

@g_2(generateAdapter = true)
data class BookingDetails(
    val product_id: String,
    val chosen_date: LocalDate,
    val timeslot_id: String?,
    val items: List<BookedVariant>,
    val discount_code: String? = null,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one side alone
     * misaligns every later read. A null product_id fails at the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as LocalDate,
        parcel.readString(),
        List(parcel.readInt()) { BookedVariant.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(product_id)
        writeSerializable(chosen_date)
        writeString(timeslot_id)
        // Items are written back to back after their count, without per-item null markers.
        writeInt(items.size)
        items.forEach { it.writeToParcel(this, flags) }
        writeString(discount_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingDetails> {
            override fun createFromParcel(parcel: Parcel) = BookingDetails(parcel)
            override fun newArray(size: Int) = Array<BookingDetails?>(size) { null }
        }
    }
}
