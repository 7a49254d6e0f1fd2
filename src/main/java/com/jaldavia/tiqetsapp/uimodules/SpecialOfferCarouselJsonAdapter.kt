/*
 * Converts a SpecialOfferCarousel to and from a JSON object. Each field type gets one delegate
 * adapter, built once from the Moshi instance in the constructor. fromJson fills eight local
 * variables as keys arrive in any order, skips unknown keys, and builds the object after
 * endObject. product_cards is the only field that fails on null or absence, and the other seven
 * default to null. toJson writes all eight keys in declaration order through the same delegates.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

class SpecialOfferCarouselJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpecialOfferCarousel>() {
    /**
     * Positions 0 to 7 match the branches of the when in fromJson, so reordering this list needs
     * the branches renumbered too.
     */
    private val options = JsonReader.Options.of(
        "destination_name",
        "in_destination_name",
        "destination_date",
        "discount_type",
        "product_cards",
        "end_date",
        "amplitude_event",
        "amplitude_event_viewed"
    )
    /**
     * This one adapter serves both destination_name and in_destination_name.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "destination_name"
    )
    private val nullableLocalDateAdapter = moshi.adapter<LocalDate?>(
        LocalDate::class.java,
        emptySet(),
        "destination_date"
    )
    private val nullableDiscountTypeAdapter = moshi.adapter<SpecialOfferCarousel.DiscountType?>(
        SpecialOfferCarousel.DiscountType::class.java,
        emptySet(),
        "discount_type"
    )
    /**
     * newParameterizedType builds the List<OfferingCardMedium> type so that Moshi can resolve an
     * adapter for the list elements.
     */
    private val listOfOfferingCardMediumAdapter = moshi.adapter<List<OfferingCardMedium>>(
        Types.newParameterizedType(List::class.java, OfferingCardMedium::class.java),
        emptySet(),
        "product_cards"
    )
    private val nullableLocalDateTimeAdapter = moshi.adapter<LocalDateTime?>(
        LocalDateTime::class.java,
        emptySet(),
        "end_date"
    )
    /**
     * This one adapter is shared by amplitude_event and amplitude_event_viewed.
     */
    private val nullableAnalyticsEventAdapter = moshi.adapter<AnalyticsEvent?>(
        AnalyticsEvent::class.java,
        emptySet(),
        "amplitude_event"
    )

    /**
     * Every local starts as null, so any key that never appears stays null in the result. A key
     * that repeats keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SpecialOfferCarousel {
        var destination_name: String? = null
        var in_destination_name: String? = null
        var destination_date: LocalDate? = null
        var discount_type: SpecialOfferCarousel.DiscountType? = null
        var product_cards: List<OfferingCardMedium>? = null
        var end_date: LocalDateTime? = null
        var amplitude_event: AnalyticsEvent? = null
        var amplitude_event_viewed: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> destination_name = nullableStringAdapter.fromJson(reader)
                1 -> in_destination_name = nullableStringAdapter.fromJson(reader)
                2 -> destination_date = nullableLocalDateAdapter.fromJson(reader)
                3 -> discount_type = nullableDiscountTypeAdapter.fromJson(reader)
                // product_cards alone rejects an explicit null. The nullable adapters for the
                // other keys accept null.
                4 -> product_cards = listOfOfferingCardMediumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product_cards", "product_cards", reader)
                5 -> end_date = nullableLocalDateTimeAdapter.fromJson(reader)
                6 -> amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                7 -> amplitude_event_viewed = nullableAnalyticsEventAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpecialOfferCarousel(
            destination_name = destination_name,
            in_destination_name = in_destination_name,
            destination_date = destination_date,
            discount_type = discount_type,
            product_cards = product_cards ?: throw Util.missingProperty("product_cards", "product_cards", reader),
            end_date = end_date,
            amplitude_event = amplitude_event,
            amplitude_event_viewed = amplitude_event_viewed
        )
    }

    override fun toJson(writer: JsonWriter, carousel: SpecialOfferCarousel?) {
        // A null carousel is refused here rather than written as JSON null.
        if (carousel == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are always written. Whether a null-valued field appears in the output
        // follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("destination_name")
        nullableStringAdapter.toJson(writer, carousel.destination_name)
        writer.name("in_destination_name")
        nullableStringAdapter.toJson(writer, carousel.in_destination_name)
        writer.name("destination_date")
        nullableLocalDateAdapter.toJson(writer, carousel.destination_date)
        writer.name("discount_type")
        nullableDiscountTypeAdapter.toJson(writer, carousel.discount_type)
        writer.name("product_cards")
        listOfOfferingCardMediumAdapter.toJson(writer, carousel.product_cards)
        writer.name("end_date")
        nullableLocalDateTimeAdapter.toJson(writer, carousel.end_date)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, carousel.amplitude_event)
        writer.name("amplitude_event_viewed")
        nullableAnalyticsEventAdapter.toJson(writer, carousel.amplitude_event_viewed)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SpecialOfferCarousel)"
    }
}
