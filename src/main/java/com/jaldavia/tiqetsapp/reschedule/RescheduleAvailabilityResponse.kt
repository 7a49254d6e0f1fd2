/*
 * Holds a reschedule-availability reply that Moshi-generated adapters decode from JSON and that
 * Android passes between components as a Parcelable. The response nests a date picker of months,
 * each month holds days, and each day may hold timeslots; a list of temporary events sits
 * alongside. Each type writes its fields to a Parcel in a fixed order, and its private Parcel
 * constructor reads them back in that same order, so any change to one side must be matched on the
 * other. Dates go through LocalDateParceler in both directions. Two lookups find a day by date and
 * a timeslot by id.
 */
package com.jaldavia.tiqetsapp.reschedule

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.util.LocalDateParceler
import kotlinx.datetime.LocalDate

@JsonClass(generateAdapter = true)
data class RescheduleAvailabilityResponse(
    val title: String,
    val date_picker: DatePicker?,
    val current_date_iso8601: LocalDate,
    val current_timeslot: String?,
    val current_timeslot_id: String?,
    val temporary_event_title: String?,
    val active_temporary_event_info: List<TemporaryEvent>,
) : Parcelable {

    @JsonClass(generateAdapter = true)
    data class DatePicker(
        val month_details: List<MonthDetail>,
    ) : Parcelable {

        /**
         * Scans months in list order, then the days within each month, and returns the first day
         * whose date equals the argument. If the same date appears in two months, the earlier
         * month wins. Returns null when month_details is empty or no day matches.
         */
        fun getDayDetail(date: LocalDate): DayDetail? {
            for (monthDetail in month_details) {
                for (dayDetail in monthDetail.day_details) {
                    if (dayDetail.date_iso8601 == date) {
                        return dayDetail
                    }
                }
            }
            return null
        }

        /**
         * Reads the month count that writeToParcel writes first, then exactly that many
         * MonthDetail records. The list is pre-sized to that count.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt().let { size ->
                ArrayList<MonthDetail>(size).apply {
                    repeat(size) { add(MonthDetail.CREATOR.createFromParcel(parcel)) }
                }
            }
        )

        /**
         * Returns 0, meaning the parcel carries no special contents such as file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * The size goes first so the reader knows how many months follow. For example, two months
         * with 3 days and 1 day are written as 2, then month one's summary, 3 and its three days,
         * then month two's summary, 1 and its day.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(month_details.size)
            for (monthDetail in month_details) {
                monthDetail.writeToParcel(dest, flags)
            }
        }

        /**
         * A companion object named CREATOR becomes the static CREATOR field that Android's
         * Parcelable machinery looks up.
         */
        companion object CREATOR : Parcelable.Creator<DatePicker> {
            override fun createFromParcel(parcel: Parcel): DatePicker {
                return DatePicker(parcel)
            }

            /**
             * Parcel fills the returned array of nulls with created instances.
             */
            override fun newArray(size: Int): Array<DatePicker?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the reading constructor: title, a presence flag with the
     * optional picker, the date, three nullable strings, then the event count followed by each
     * event.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // A leading 0 marks a missing date picker, 1 a present one
        if (date_picker == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            date_picker.writeToParcel(out, flags)
        }
        // Calls LocalDateParceler's write inside with so its extension is in scope. The
        // constructor reads the date back through LocalDateParceler.create and asserts that it is
        // non-null.
        with(LocalDateParceler) { current_date_iso8601.write(out, flags) }
        // writeString accepts null, so the nullable fields are written directly and read back with
        // readString without an assertion.
        out.writeString(current_timeslot)
        out.writeString(current_timeslot_id)
        out.writeString(temporary_event_title)
        // Lists are written as their size followed by each element
        out.writeInt(active_temporary_event_info.size)
        for (event in active_temporary_event_info) {
            event.writeToParcel(out, flags)
        }
    }

    @JsonClass(generateAdapter = true)
    data class MonthDetail(
        val month_summary: String,
        val day_details: List<DayDetail>,
    ) : Parcelable {

        /**
         * The summary is read with !! because the writer always stores a non-null string for it.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().let { size ->
                ArrayList<DayDetail>(size).apply {
                    repeat(size) { add(DayDetail.CREATOR.createFromParcel(parcel)) }
                }
            },
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(month_summary)
            dest.writeInt(day_details.size)
            for (dayDetail in day_details) {
                dayDetail.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<MonthDetail> {
            override fun createFromParcel(parcel: Parcel): MonthDetail {
                return MonthDetail(parcel)
            }

            override fun newArray(size: Int): Array<MonthDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class DayDetail(
        val day_of_week: String,
        val day_of_month: String,
        val date_iso8601: LocalDate,
        val has_availability: Boolean,
        val timeslots: List<Timeslot>?,
        val opening_hours: List<String>,
    ) : Parcelable {

        /**
         * Returns the first timeslot with a matching id, or null when timeslots is null, empty or
         * has no match.
         */
        fun getTimeslot(timeslotId: String): Timeslot? {
            return timeslots?.firstOrNull { it.id == timeslotId }
        }

        /**
         * The read order mirrors writeToParcel: two strings, the date, availability as an int
         * where any nonzero value means true, then the timeslot presence flag, the optional count
         * and timeslots, and finally the string list.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            LocalDateParceler.create(parcel)!!,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt().let { size ->
                    ArrayList<Timeslot>(size).apply {
                        repeat(size) { add(Timeslot.CREATOR.createFromParcel(parcel)) }
                    }
                }
            },
            parcel.createStringArrayList()!!
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(day_of_week)
            dest.writeString(day_of_month)
            with(LocalDateParceler) { date_iso8601.write(dest, flags) }
            // The Boolean is stored as 1 or 0 because it is written as an int.
            dest.writeInt(if (has_availability) 1 else 0)
            if (timeslots == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(timeslots.size)
                for (timeslot in timeslots) {
                    timeslot.writeToParcel(dest, flags)
                }
            }
            // Pairs with createStringArrayList in the constructor, which is asserted non-null.
            dest.writeStringList(opening_hours)
        }

        companion object CREATOR : Parcelable.Creator<DayDetail> {
            override fun createFromParcel(parcel: Parcel): DayDetail {
                return DayDetail(parcel)
            }

            override fun newArray(size: Int): Array<DayDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Timeslot(
        val id: String,
        val title: String,
    ) : Parcelable {

        /**
         * Reads id, then title, matching the order in writeToParcel.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
        }

        companion object CREATOR : Parcelable.Creator<Timeslot> {
            override fun createFromParcel(parcel: Parcel): Timeslot {
                return Timeslot(parcel)
            }

            override fun newArray(size: Int): Array<Timeslot?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class TemporaryEvent(
        val title: String,
        val active_period: String,
    ) : Parcelable {

        /**
         * Reads title, then active_period, matching the order in writeToParcel.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(active_period)
        }

        companion object CREATOR : Parcelable.Creator<TemporaryEvent> {
            override fun createFromParcel(parcel: Parcel): TemporaryEvent {
                return TemporaryEvent(parcel)
            }

            override fun newArray(size: Int): Array<TemporaryEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A DatePicker is parsed only when the flag read first is nonzero. Otherwise reading moves
     * straight on to the date, since nothing else was written for a missing picker.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else DatePicker.CREATOR.createFromParcel(parcel),
        LocalDateParceler.create(parcel)!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<TemporaryEvent>(size).apply {
                repeat(size) { add(TemporaryEvent.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    /**
     * Lets Android rebuild a whole response, including every nested month, day, timeslot and
     * event, from one parcel.
     */
    companion object CREATOR : Parcelable.Creator<RescheduleAvailabilityResponse> {
        override fun createFromParcel(parcel: Parcel): RescheduleAvailabilityResponse {
            return RescheduleAvailabilityResponse(parcel)
        }

        override fun newArray(size: Int): Array<RescheduleAvailabilityResponse?> {
            return arrayOfNulls(size)
        }
    }
}
