/*
 * Parcels a nullable LocalDate as its ISO text from toString and parses it back; null is written
 * as a null string and restored as null.
 */
package com.jaldavia.tiqetsapp.util

import android.os.Parcel
import kotlinx.datetime.LocalDate
import kotlinx.parcelize.Parceler

object LocalDateParceler : Parceler<LocalDate?> {

    override fun create(parcel: Parcel): LocalDate? {
        val dateString = parcel.readString()
        return dateString?.let(LocalDate.Companion::parse)
    }

    override fun LocalDate?.write(parcel: Parcel, flags: Int) =
        parcel.writeString(this?.toString())
}
