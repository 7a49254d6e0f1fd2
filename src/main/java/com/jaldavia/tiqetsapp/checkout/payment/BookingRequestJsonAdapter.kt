/*
 * Converts BookingRequest to and from a JSON object with four keys, each required and non-null.
 * Nested values are delegated to adapters looked up once in the constructor from the Moshi
 * instance. fromJson collects the values in any key order and builds the request only after the
 * closing brace. toJson writes the four keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.checkout.util.PersonalDetails
import com.jaldavia.tiqetsapp.checkout.util.TimestampedUrl

class BookingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BookingRequest>() {
	/**
	 * Index order here must match the when branches in fromJson: 0 is booking_details through 3
	 * for opened_urls.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("booking_details",
			"personal_details", "additional_checkout_fields", "opened_urls")

	/**
	 * A failure to find an adapter for any of these types surfaces when this adapter is
	 * constructed, not at first use.
	 */
	private val bookingDetailsAdapter: JsonAdapter<BookingDetails> =
			moshi.adapter(BookingDetails::class.java, emptySet(), "booking_details")

	private val personalDetailsAdapter: JsonAdapter<PersonalDetails> =
			moshi.adapter(PersonalDetails::class.java, emptySet(), "personal_details")

	/**
	 * The parameterized type keeps the element class, so each entry is read with the
	 * AdditionalCheckoutFields adapter; an empty JSON array yields an empty list.
	 */
	private val listOfAdditionalCheckoutFieldsAdapter: JsonAdapter<List<AdditionalCheckoutFields>> = moshi.adapter(Types.newParameterizedType(List::class.java, AdditionalCheckoutFields::class.java), emptySet(), "additional_checkout_fields")

	private val listOfTimestampedUrlAdapter: JsonAdapter<List<TimestampedUrl>> = moshi.adapter(Types.newParameterizedType(List::class.java, TimestampedUrl::class.java), emptySet(), "opened_urls")

	override fun toString(): String = "GeneratedJsonAdapter(BookingRequest)"

	/**
	 * Must start at a JSON object and consumes it through its closing brace.
	 */
	override fun fromJson(reader: JsonReader): BookingRequest {
		reader.beginObject()
		var booking_details: BookingDetails? = null
		var personal_details: PersonalDetails? = null
		var additional_checkout_fields: List<AdditionalCheckoutFields>? = null
		var opened_urls: List<TimestampedUrl>? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// Each branch turns an explicit JSON null into an error at once, since none of the
				// four properties may be null.
				0 -> booking_details = bookingDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("booking_details", "booking_details", reader)
				1 -> personal_details = personalDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personal_details", "personal_details", reader)
				2 -> additional_checkout_fields = listOfAdditionalCheckoutFieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additional_checkout_fields", "additional_checkout_fields", reader)
				3 -> opened_urls = listOfTimestampedUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opened_urls", "opened_urls", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Unknown keys are skipped name first, then value, because selectName does not
					// consume a name it fails to match.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Any local still null means its key was absent; an object with only booking_details and
		// personal_details fails on additional_checkout_fields, the first missing argument
		// checked.
		return BookingRequest(
				booking_details = booking_details ?: throw Util.missingProperty("booking_details", "booking_details", reader),
				personal_details = personal_details ?: throw Util.missingProperty("personal_details", "personal_details", reader),
				additional_checkout_fields = additional_checkout_fields ?: throw Util.missingProperty("additional_checkout_fields", "additional_checkout_fields", reader),
				opened_urls = opened_urls ?: throw Util.missingProperty("opened_urls", "opened_urls", reader)
		)
	}

	/**
	 * Output order follows options; all four values are non-null, so no key is dropped for being
	 * null.
	 */
	override fun toJson(writer: JsonWriter, value_: BookingRequest?) {
		// A null request is rejected before beginObject, so nothing partial is written.
		value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("booking_details")
		bookingDetailsAdapter.toJson(writer, value_.booking_details)
		writer.name("personal_details")
		personalDetailsAdapter.toJson(writer, value_.personal_details)
		writer.name("additional_checkout_fields")
		listOfAdditionalCheckoutFieldsAdapter.toJson(writer, value_.additional_checkout_fields)
		writer.name("opened_urls")
		listOfTimestampedUrlAdapter.toJson(writer, value_.opened_urls)
		writer.endObject()
	}
}
