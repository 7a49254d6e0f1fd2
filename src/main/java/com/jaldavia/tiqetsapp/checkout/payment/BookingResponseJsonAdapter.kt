/*
 * Converts BookingResponse to and from a JSON object with six keys, where only basket_uuid must be
 * present and non-null. Four adapters are resolved in the constructor, and the nullable String
 * adapter is shared by error, order_uuid and product_type. fromJson accepts keys in any order,
 * ignores unknown ones and leaves missing optional fields null. toJson writes the six keys in a
 * fixed order.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class BookingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BookingResponse>() {

	/**
	 * Indices 0 to 5 here drive the when in fromJson; basket_uuid is index 2.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("error", "order_uuid",
			"basket_uuid", "requires_payment", "price_eur", "product_type")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "error")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "basket_uuid")

	/**
	 * javaObjectType asks for the boxed Boolean, so JSON null maps to null instead of being
	 * rejected as it would be for a primitive boolean.
	 */
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
			emptySet(), "requires_payment")

	/**
	 * BigDecimal keeps the price exact; the Moshi instance must supply an adapter for it, because
	 * the lookup happens here at construction.
	 */
	private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
			moshi.adapter(BigDecimal::class.java, emptySet(), "price_eur")

	override fun toString(): String = "GeneratedJsonAdapter(BookingResponse)"

	/**
	 * Reads one JSON object; e.g. {"basket_uuid":"b","error":"x"} yields error "x", basket_uuid
	 * "b" and the other four fields null.
	 */
	override fun fromJson(reader: JsonReader): BookingResponse {
		reader.beginObject()
		var error: String? = null
		var order_uuid: String? = null
		var basket_uuid: String? = null
		var requires_payment: Boolean? = null
		var price_eur: BigDecimal? = null
		var product_type: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> error = nullableStringAdapter.fromJson(reader)
				1 -> order_uuid = nullableStringAdapter.fromJson(reader)
				// Only basket_uuid rejects an explicit null; the other five branches store null as
				// it comes.
				2 -> basket_uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basket_uuid", "basket_uuid", reader)
				3 -> requires_payment = nullableBooleanAdapter.fromJson(reader)
				4 -> price_eur = nullableBigDecimalAdapter.fromJson(reader)
				5 -> product_type = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		// The closing brace is consumed before validation, so a missing basket_uuid is reported
		// only after the whole object has been read.
		reader.endObject()
		return BookingResponse(
				error = error,
				order_uuid = order_uuid,
				basket_uuid = basket_uuid ?: throw Util.missingProperty("basket_uuid",
						"basket_uuid", reader),
				requires_payment = requires_payment,
				price_eur = price_eur,
				product_type = product_type
		)
	}

	/**
	 * Nullable fields are passed to their adapters unchanged; whether null ones appear in the
	 * output depends on the writer's serializeNulls setting.
	 */
	override fun toJson(writer: JsonWriter, value_: BookingResponse?) {
		value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("error")
		nullableStringAdapter.toJson(writer, value_.error)
		writer.name("order_uuid")
		nullableStringAdapter.toJson(writer, value_.order_uuid)
		writer.name("basket_uuid")
		stringAdapter.toJson(writer, value_.basket_uuid)
		writer.name("requires_payment")
		nullableBooleanAdapter.toJson(writer, value_.requires_payment)
		writer.name("price_eur")
		nullableBigDecimalAdapter.toJson(writer, value_.price_eur)
		writer.name("product_type")
		nullableStringAdapter.toJson(writer, value_.product_type)
		writer.endObject()
	}
}
