/*
 * Reads and writes BookingRequest as a JSON object with six keys, handing each value to a per-type
 * adapter that is held in a field and built once when this adapter is constructed. fromJson
 * gathers values into locals while walking the object, skips keys not in options, and builds the
 * request only after the object ends. It throws if booking_details, personal_details or
 * opened_urls is null or absent. toJson writes all six keys in constructor order for any non-null
 * value.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.f_2
import com.squareup.moshi.h_2
import com.squareup.moshi.m_2
import com.squareup.moshi.p_2
import com.squareup.moshi.r_2

import sb.c_2

class BookingRequestJsonAdapter(
    moshi: p_2
) : f_2<BookingRequest>() {
    /**
     * Each name's position here is its branch number in fromJson, from referral as 0 to
     * opened_urls as 5, so the two must be kept in step.
     */
    private val options: h_2.a_2 = h_2.a_2.a("referral", "booking_details", "personal_details", "participant_data", "order_checkout_fields", "opened_urls")

    private val nullableStringAdapter: f_2<String?> = moshi.d(String::class.java, emptySet(), "referral")

    private val bookingDetailsAdapter: f_2<BookingDetails> = moshi.d(BookingDetails::class.java, emptySet(), "booking_details")

    private val personalDetailsAdapter: f_2<PersonalDetails> = moshi.d(PersonalDetails::class.java, emptySet(), "personal_details")

    /**
     * This list and order_checkout_fields are nullable, so a missing or null value leaves the
     * field null rather than failing the way opened_urls does.
     */
    private val nullableListOfAdditionalParticipantDataAdapter: f_2<List<AdditionalParticipantData>?> = moshi.d(r_2.e(List::class.java, AdditionalParticipantData::class.java), emptySet(), "participant_data")

    private val nullableListOfAdditionalFieldValueAdapter: f_2<List<AdditionalFieldValue>?> = moshi.d(r_2.e(List::class.java, AdditionalFieldValue::class.java), emptySet(), "order_checkout_fields")

    private val listOfTrackedUrlAdapter: f_2<List<TrackedUrl>> = moshi.d(r_2.e(List::class.java, TrackedUrl::class.java), emptySet(), "opened_urls")

    override fun toString(): String = "GeneratedJsonAdapter(BookingRequest)"

    /**
     * Locals start null so the checks after the loop can tell which required keys never appeared;
     * a repeated key just overwrites the earlier value.
     */
    override fun fromJson(reader: h_2): BookingRequest {
        var referral: String? = null
        var booking_details: BookingDetails? = null
        var personal_details: PersonalDetails? = null
        var participant_data: List<AdditionalParticipantData>? = null
        var order_checkout_fields: List<AdditionalFieldValue>? = null
        var opened_urls: List<TrackedUrl>? = null
        reader.c()
        while (reader.x()) {
            when (reader.g0(this.options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.i0()
                    reader.j0()
                }
                0 -> referral = this.nullableStringAdapter.fromJson(reader)
                // A JSON null on a required key throws straight away, naming that key, instead of
                // waiting for the presence checks below.
                1 -> booking_details = this.bookingDetailsAdapter.fromJson(reader) ?: throw c_2.k("booking_details", "booking_details", reader)
                2 -> personal_details = this.personalDetailsAdapter.fromJson(reader) ?: throw c_2.k("personal_details", "personal_details", reader)
                3 -> participant_data = this.nullableListOfAdditionalParticipantDataAdapter.fromJson(reader)
                4 -> order_checkout_fields = this.nullableListOfAdditionalFieldValueAdapter.fromJson(reader)
                5 -> opened_urls = this.listOfTrackedUrlAdapter.fromJson(reader) ?: throw c_2.k("opened_urls", "opened_urls", reader)
            }
        }
        reader.h()
        // Only absence is caught here; for example, an object holding just referral fails on
        // booking_details first, since the checks run in this order.
        if (booking_details == null) {
            throw c_2.e("booking_details", "booking_details", reader)
        }
        if (personal_details == null) {
            throw c_2.e("personal_details", "personal_details", reader)
        }
        if (opened_urls == null) {
            throw c_2.e("opened_urls", "opened_urls", reader)
        }
        return BookingRequest(
            referral = referral,
            booking_details = booking_details,
            personal_details = personal_details,
            participant_data = participant_data,
            order_checkout_fields = order_checkout_fields,
            opened_urls = opened_urls
        )
    }

    /**
     * A null request throws rather than being written as JSON null; nullable callers need the
     * nullSafe() wrapper the message names.
     */
    override fun toJson(writer: m_2, value_: BookingRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.D("referral")
        this.nullableStringAdapter.toJson(writer, value_.referral)
        writer.D("booking_details")
        this.bookingDetailsAdapter.toJson(writer, value_.booking_details)
        writer.D("personal_details")
        this.personalDetailsAdapter.toJson(writer, value_.personal_details)
        writer.D("participant_data")
        this.nullableListOfAdditionalParticipantDataAdapter.toJson(writer, value_.participant_data)
        writer.D("order_checkout_fields")
        this.nullableListOfAdditionalFieldValueAdapter.toJson(writer, value_.order_checkout_fields)
        writer.D("opened_urls")
        this.listOfTrackedUrlAdapter.toJson(writer, value_.opened_urls)
        writer.j()
    }
}
