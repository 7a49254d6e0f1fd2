/*
 * Converts BookingDetails to and from a JSON object whose keys match the property names. The
 * constructor resolves one adapter per property type from the Moshi instance. fromJson reads keys
 * in any order into local variables and builds the object only once the whole JSON object is
 * consumed. toJson writes all ten keys in a fixed order. product_id, chosen_date and items are
 * required: an explicit JSON null or an absent key for any of them raises an error, while the
 * other seven properties default to null.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlinx.datetime.LocalDate

class BookingDetailsJsonAdapter(
	moshi: Moshi
) : JsonAdapter<BookingDetails>() {

	/**
	 * Positions in this list are the indices returned by selectName and matched by the when in
	 * fromJson, so keys must not be reordered or inserted without renumbering those branches; for
	 * example "items" is index 5.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("product_id",
			"upsell_order_uuid", "selected_variant_language", "chosen_date", "timeslot_id",
			"items", "package_details", "addon_details", "discount_code", "combi_deal_details")

	/**
	 * The last argument only names the property in error messages; the non-null and nullable
	 * String adapters differ only in how fromJson treats a null result.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "product_id")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "upsell_order_uuid")

	/**
	 * Resolved once at construction, so the Moshi instance passed in must already be able to
	 * supply an adapter for kotlinx LocalDate.
	 */
	private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
			emptySet(), "chosen_date")

	/**
	 * The parameterized type keeps the element class, so each list entry is read through the
	 * BookedVariant adapter rather than as a raw map.
	 */
	private val listOfBookedVariantAdapter: JsonAdapter<List<BookedVariant>> = moshi.adapter(Types.newParameterizedType(List::class.java, BookedVariant::class.java), emptySet(), "items")

	private val nullableListOfPackageBookingDetailsAdapter: JsonAdapter<List<PackageBookingDetails>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PackageBookingDetails::class.java), emptySet(), "package_details")

	private val nullableListOfAddonBookingDetailsAdapter: JsonAdapter<List<AddonBookingDetails>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AddonBookingDetails::class.java), emptySet(), "addon_details")

	private val nullableCombiDealDetailsAdapter: JsonAdapter<CombiDealDetails?> = moshi.adapter(CombiDealDetails::class.java, emptySet(), "combi_deal_details")

	override fun toString(): String = "GeneratedJsonAdapter(BookingDetails)"

	/**
	 * Requires the reader to be positioned at the start of a JSON object and leaves it just past
	 * the matching end.
	 */
	override fun fromJson(reader: JsonReader): BookingDetails {
		reader.beginObject()
		// Every local starts as null so the code can tell a key that never appeared from one that
		// did; a repeated key simply overwrites the earlier value.
		var product_id: String? = null
		var upsell_order_uuid: String? = null
		var selected_variant_language: String? = null
		var chosen_date: LocalDate? = null
		var timeslot_id: String? = null
		var items: List<BookedVariant>? = null
		var package_details: List<PackageBookingDetails>? = null
		var addon_details: List<AddonBookingDetails>? = null
		var discount_code: String? = null
		var combi_deal_details: CombiDealDetails? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A JSON null here makes the adapter return null, which becomes an immediate error
				// naming product_id instead of being stored.
				0 -> product_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product_id", "product_id", reader)
				// Nullable properties accept JSON null, which also replaces any value set by an
				// earlier duplicate key.
				1 -> upsell_order_uuid = nullableStringAdapter.fromJson(reader)
				2 -> selected_variant_language = nullableStringAdapter.fromJson(reader)
				3 -> chosen_date = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chosen_date", "chosen_date", reader)
				4 -> timeslot_id = nullableStringAdapter.fromJson(reader)
				5 -> items = listOfBookedVariantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
				6 -> package_details = nullableListOfPackageBookingDetailsAdapter.fromJson(reader)
				7 -> addon_details = nullableListOfAddonBookingDetailsAdapter.fromJson(reader)
				8 -> discount_code = nullableStringAdapter.fromJson(reader)
				9 -> combi_deal_details = nullableCombiDealDetailsAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// selectName leaves an unmatched name unread, so the name must be skipped
					// before its value; unknown keys are ignored rather than failing the read.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Required properties still null here never appeared in the object, so missingProperty
		// throws; e.g. {"product_id":"p","items":[]} fails on chosen_date.
		return BookingDetails(
				product_id = product_id ?: throw Util.missingProperty("product_id",
						"product_id", reader),
				upsell_order_uuid = upsell_order_uuid,
				selected_variant_language = selected_variant_language,
				chosen_date = chosen_date ?: throw Util.missingProperty("chosen_date",
						"chosen_date", reader),
				timeslot_id = timeslot_id,
				items = items ?: throw Util.missingProperty("items", "items", reader),
				package_details = package_details,
				addon_details = addon_details,
				discount_code = discount_code,
				combi_deal_details = combi_deal_details
		)
	}

	/**
	 * Writes keys in the same order as options; whether null-valued optional keys appear in the
	 * output depends on the writer's serializeNulls setting.
	 */
	override fun toJson(writer: JsonWriter, value_: BookingDetails?) {
		// A null BookingDetails is rejected before beginObject, so nothing partial is written.
		value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("product_id")
		stringAdapter.toJson(writer, value_.product_id)
		writer.name("upsell_order_uuid")
		nullableStringAdapter.toJson(writer, value_.upsell_order_uuid)
		writer.name("selected_variant_language")
		nullableStringAdapter.toJson(writer, value_.selected_variant_language)
		writer.name("chosen_date")
		localDateAdapter.toJson(writer, value_.chosen_date)
		writer.name("timeslot_id")
		nullableStringAdapter.toJson(writer, value_.timeslot_id)
		writer.name("items")
		listOfBookedVariantAdapter.toJson(writer, value_.items)
		writer.name("package_details")
		nullableListOfPackageBookingDetailsAdapter.toJson(writer, value_.package_details)
		writer.name("addon_details")
		nullableListOfAddonBookingDetailsAdapter.toJson(writer, value_.addon_details)
		writer.name("discount_code")
		nullableStringAdapter.toJson(writer, value_.discount_code)
		writer.name("combi_deal_details")
		nullableCombiDealDetailsAdapter.toJson(writer, value_.combi_deal_details)
		writer.endObject()
	}
}
