/*
 * Writes a nullable LocalDateTime as its ISO text and parses it back in create; null round-trips
 * as a null string, and unparsable text throws.
 */
package com.jaldavia.tiqetsapp.util

import android.os.Parcel
import kotlinx.datetime.LocalDateTime
import kotlinx.parcelize.Parceler

object LocalDateTimeParceler : Parceler<LocalDateTime?> {

    override fun create(parcel: Parcel): LocalDateTime? {
        val dateTimeString = parcel.readString()
        return dateTimeString?.let(LocalDateTime.Companion::parse)
    }

    override fun LocalDateTime?.write(parcel: Parcel, flags: Int) =
        parcel.writeString(this?.toString())
}
