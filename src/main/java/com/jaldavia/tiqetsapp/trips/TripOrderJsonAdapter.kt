/*
 * Maps a trip order JSON object with fifteen keys onto TripOrder and back, handing each nested
 * value to a Moshi adapter resolved once in the constructor. fromJson loops over the object,
 * routes each key by its index in options into a nullable local, and only after endObject enforces
 * which properties are required. Unknown keys are skipped. toJson writes all fifteen keys in the
 * same order as options. The options list, the when branches and both write sequences must stay
 * aligned whenever a property is added or renamed.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlinx.datetime.LocalDateTime

class TripOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TripOrder>() {
    /**
     * Positions here are what selectName returns, so id is 0 and is_shared_with_me is 14;
     * inserting a name shifts every later branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "trip_id",
        "reference_id",
        "main_trip_order_id",
        "created",
        "product_date",
        "pdf_url",
        "card_info",
        "review",
        "is_cancellable",
        "status",
        "user_language_details",
        "venue_language_details",
        "available_addons_card_info",
        "is_shared_with_me"
    )

    /**
     * One adapter per value type is shared by every property of that type, so stringAdapter serves
     * id, trip_id and reference_id despite its id label.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "id")

    /**
     * This is the nullable counterpart of stringAdapter, used for main_trip_order_id and pdf_url,
     * so a JSON null there is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "main_trip_order_id")

    /**
     * Moshi has no built-in LocalDateTime support, so the Moshi passed in must already hold an
     * adapter for it, or construction fails at this lookup.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, setOf(), "created")

    private val tripOrderCardInfoAdapter: JsonAdapter<TripOrderCardInfo> =
        moshi.adapter(TripOrderCardInfo::class.java, setOf(), "card_info")

    private val nullableTripOrderReviewAdapter: JsonAdapter<TripOrderReview?> =
        moshi.adapter(TripOrderReview::class.java, setOf(), "review")

    /**
     * Looked up by the primitive type, unlike nullableBooleanAdapter, which uses the boxed type so
     * that is_shared_with_me can carry null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, setOf(), "is_cancellable")

    private val nullableStatusAdapter: JsonAdapter<TripOrder.Status?> =
        moshi.adapter(TripOrder.Status::class.java, setOf(), "status")

    /**
     * TripOrderDetails gets two adapters because user_language_details is required while
     * venue_language_details may be null.
     */
    private val tripOrderDetailsAdapter: JsonAdapter<TripOrderDetails> =
        moshi.adapter(TripOrderDetails::class.java, setOf(), "user_language_details")

    private val nullableTripOrderDetailsAdapter: JsonAdapter<TripOrderDetails?> =
        moshi.adapter(TripOrderDetails::class.java, setOf(), "venue_language_details")

    private val nullableAvailableAddonsCardInfoAdapter: JsonAdapter<AvailableAddonsCardInfo?> =
        moshi.adapter(AvailableAddonsCardInfo::class.java, setOf(), "available_addons_card_info")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(), "is_shared_with_me")

    override fun toString(): String = "GeneratedJsonAdapter(${TripOrder::class.java.simpleName})"

    /**
     * An object holding only the eight required keys (id, trip_id, reference_id, created,
     * product_date, card_info, is_cancellable, user_language_details) yields a TripOrder with the
     * other seven properties null. Omitting any of those eight throws missingProperty, but only
     * after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): TripOrder? {
        // Every local starts null so that a key that never appeared can be told apart at the end;
        // even properties of non-null type use these nullable holders.
        var id: String? = null
        var trip_id: String? = null
        var reference_id: String? = null
        var main_trip_order_id: String? = null
        var created: LocalDateTime? = null
        var product_date: LocalDateTime? = null
        var pdf_url: String? = null
        var card_info: TripOrderCardInfo? = null
        var review: TripOrderReview? = null
        var is_cancellable: Boolean? = null
        var status: TripOrder.Status? = null
        var user_language_details: TripOrderDetails? = null
        var venue_language_details: TripOrderDetails? = null
        var available_addons_card_info: AvailableAddonsCardInfo? = null
        var is_shared_with_me: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, since each branch just reassigns its
            // local.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> trip_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "trip_id", "trip_id", reader)
                2 -> reference_id = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("reference_id", "reference_id", reader)
                3 -> main_trip_order_id = nullableStringAdapter.fromJson(reader)
                4 -> created = localDateTimeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("created", "created", reader)
                5 -> product_date = localDateTimeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("product_date", "product_date", reader)
                6 -> pdf_url = nullableStringAdapter.fromJson(reader)
                // A required nested value rejects an explicit JSON null at once through
                // unexpectedNull, whose error names the field and the reader's path.
                7 -> card_info = tripOrderCardInfoAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("card_info", "card_info", reader)
                8 -> review = nullableTripOrderReviewAdapter.fromJson(reader)
                // is_cancellable must be a JSON boolean; a null is rejected rather than defaulted
                // to false.
                9 -> is_cancellable = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("is_cancellable", "is_cancellable", reader)
                10 -> status = nullableStatusAdapter.fromJson(reader)
                11 -> user_language_details = tripOrderDetailsAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("user_language_details", "user_language_details", reader)
                12 -> venue_language_details = nullableTripOrderDetailsAdapter.fromJson(reader)
                13 -> available_addons_card_info =
                    nullableAvailableAddonsCardInfoAdapter.fromJson(reader)
                14 -> is_shared_with_me = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, including nested objects and
                    // arrays, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // endObject must run before construction so the reader sits after this object for whatever
        // parent adapter called it.
        reader.endObject()
        // Required properties are checked here rather than in the loop, because only once the loop
        // ends is it known that a key never appeared.
        return TripOrder(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            trip_id = trip_id ?: throw Util.missingProperty("trip_id", "trip_id", reader),
            reference_id = reference_id ?: throw Util.missingProperty("reference_id",
                "reference_id", reader),
            main_trip_order_id = main_trip_order_id,
            created = created ?: throw Util.missingProperty("created", "created", reader),
            product_date = product_date ?: throw Util.missingProperty("product_date",
                "product_date", reader),
            pdf_url = pdf_url,
            card_info = card_info ?: throw Util.missingProperty("card_info", "card_info", reader),
            review = review,
            is_cancellable = is_cancellable ?: throw Util.missingProperty("is_cancellable",
                "is_cancellable", reader),
            status = status,
            user_language_details = user_language_details ?: throw
            Util.missingProperty("user_language_details", "user_language_details", reader),
            venue_language_details = venue_language_details,
            available_addons_card_info = available_addons_card_info,
            is_shared_with_me = is_shared_with_me
        )
    }

    /**
     * Passing null throws; a caller that must write a null TripOrder has to use the nullSafe
     * wrapper of this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: TripOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("trip_id")
        stringAdapter.toJson(writer, value_.trip_id)
        writer.name("reference_id")
        stringAdapter.toJson(writer, value_.reference_id)
        // Nullable properties are still named here; whether a null pair actually appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("main_trip_order_id")
        nullableStringAdapter.toJson(writer, value_.main_trip_order_id)
        writer.name("created")
        localDateTimeAdapter.toJson(writer, value_.created)
        writer.name("product_date")
        localDateTimeAdapter.toJson(writer, value_.product_date)
        writer.name("pdf_url")
        nullableStringAdapter.toJson(writer, value_.pdf_url)
        writer.name("card_info")
        tripOrderCardInfoAdapter.toJson(writer, value_.card_info)
        writer.name("review")
        nullableTripOrderReviewAdapter.toJson(writer, value_.review)
        writer.name("is_cancellable")
        booleanAdapter.toJson(writer, value_.is_cancellable)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.name("user_language_details")
        tripOrderDetailsAdapter.toJson(writer, value_.user_language_details)
        writer.name("venue_language_details")
        nullableTripOrderDetailsAdapter.toJson(writer, value_.venue_language_details)
        writer.name("available_addons_card_info")
        nullableAvailableAddonsCardInfoAdapter.toJson(writer, value_.available_addons_card_info)
        writer.name("is_shared_with_me")
        nullableBooleanAdapter.toJson(writer, value_.is_shared_with_me)
        writer.endObject()
    }
}
