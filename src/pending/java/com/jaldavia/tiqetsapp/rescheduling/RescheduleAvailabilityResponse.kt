/*
 * Models the reschedule availability payload as a tree: a titled response with an optional date
 * picker, which holds months, each holding days, each holding an optional list of timeslots. Moshi
 * builds the tree from JSON, and Parcelable lets it travel through an Android Parcel. Each level's
 * writeToParcel writes its fields in a fixed order, and its CREATOR reads them back in that same
 * order. Child elements are handed to their own CREATOR, lists are preceded by their size, and
 * nullable parts are preceded by a 0/1 presence flag. Any change to a writeToParcel must be
 * mirrored exactly in the matching createFromParcel, or every later read shifts.
 */
package com.jaldavia.tiqetsapp.rescheduling

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.joda.time.LocalDate

@JsonClass(generateAdapter = true)
data class RescheduleAvailabilityResponse(
    val title: String,
    val date_picker: DatePicker?
) : Parcelable {

    @JsonClass(generateAdapter = true)
    data class DatePicker(
        val month_details: List<MonthDetail>
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The size prefix is the only thing that tells createFromParcel how many MonthDetail
            // records follow, since the records are written back to back with no separators.
            out.writeInt(month_details.size)
            for (detail in month_details) {
                detail.writeToParcel(out, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<DatePicker> {
            override fun createFromParcel(p: Parcel): DatePicker {
                val size = p.readInt()
                // The capacity is only a hint, so a size of 0 gives an empty list, never null.
                val list = ArrayList<MonthDetail>(size)
                repeat(size) { list.add(MonthDetail.CREATOR.createFromParcel(p)) }
                return DatePicker(list)
            }

            override fun newArray(size: Int): Array<DatePicker?> = arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class MonthDetail(
        val month_summary: String,
        val day_details: List<DayDetail>
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(month_summary)
            out.writeInt(day_details.size)
            for (detail in day_details) {
                detail.writeToParcel(out, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<MonthDetail> {
            override fun createFromParcel(p: Parcel): MonthDetail {
                // The !! relies on writeToParcel having written a non-null summary; a parcel out
                // of step with the writer fails here with a NullPointerException.
                val monthSummary = p.readString()!!
                val size = p.readInt()
                val list = ArrayList<DayDetail>(size)
                repeat(size) { list.add(DayDetail.CREATOR.createFromParcel(p)) }
                return MonthDetail(monthSummary, list)
            }

            override fun newArray(size: Int): Array<MonthDetail?> = arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class DayDetail(
        val day_of_week: String,
        val day_of_month: String,
        val date_iso8601: LocalDate,
        val has_availability: Boolean,
        val timeslots: List<Timeslot>?
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(day_of_week)
            out.writeString(day_of_month)
            out.writeSerializable(date_iso8601)
            // The Boolean is stored as an int, and the reader treats any nonzero value as true.
            out.writeInt(if (has_availability) 1 else 0)
            // A leading 0/1 marks whether the list is present
            val list = timeslots
            // A null list writes [0], an empty list writes [1, 0], and two slots write [1, 2,
            // slot, slot], so null and empty stay distinct after the round trip.
            if (list == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(list.size)
                for (timeslot in list) {
                    timeslot.writeToParcel(out, flags)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<DayDetail> {
            override fun createFromParcel(p: Parcel): DayDetail {
                val dayOfWeek = p.readString()!!
                val dayOfMonth = p.readString()!!
                // If the parcel is out of sync, this cast throws a ClassCastException instead of
                // yielding a wrong date.
                val date = p.readSerializable() as LocalDate
                val hasAvailability = p.readInt() != 0
                val list: ArrayList<Timeslot>?
                if (p.readInt() == 0) {
                    list = null
                } else {
                    val size = p.readInt()
                    list = ArrayList(size)
                    repeat(size) { list.add(Timeslot.CREATOR.createFromParcel(p)) }
                }
                return DayDetail(dayOfWeek, dayOfMonth, date, hasAvailability, list)
            }

            override fun newArray(size: Int): Array<DayDetail?> = arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class Timeslot(
        val id: String,
        val title: String
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(title)
        }

        companion object CREATOR : Parcelable.Creator<Timeslot> {
            /**
             * Arguments are evaluated left to right, so id is read before title, matching the
             * write order.
             */
            override fun createFromParcel(p: Parcel) = Timeslot(
                p.readString()!!,
                p.readString()!!
            )

            override fun newArray(size: Int): Array<Timeslot?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // A leading 0/1 marks whether the date picker is present
        val picker = date_picker
        // A null picker writes only the flag 0, and nothing from DatePicker follows it.
        if (picker == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            picker.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RescheduleAvailabilityResponse> {
        /**
         * The title is read before the presence flag, and DatePicker is parsed only when the flag
         * is nonzero.
         */
        override fun createFromParcel(p: Parcel) = RescheduleAvailabilityResponse(
            p.readString()!!,
            if (p.readInt() == 0) null else DatePicker.CREATOR.createFromParcel(p)
        )

        override fun newArray(size: Int): Array<RescheduleAvailabilityResponse?> = arrayOfNulls(size)
    }
}
