/*
 * Maps a product details JSON object with 28 known keys onto ProductDetailsResponse and back. Four
 * keys are required and non-null: title, venue_id, max_tickets_per_order and has_combi_deals.
 * Every other key may be absent or null, and then its field stays null. Nested objects, lists,
 * dates, decimals and the Braze event are handled by adapters that are resolved from the supplied
 * Moshi once, in the constructor, rather than on each parse. fromJson keeps one local per key and
 * builds the response only after endObject, while toJson names all 28 keys in the same order as
 * the options table.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.braze.BrazeEvent
import com.jaldavia.tiqetsapp.uimodules.Disclaimer
import java.math.BigDecimal
import kotlinx.datetime.LocalDateTime

class ProductDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetailsResponse>() {
    /**
     * A name's position in this list is the integer that selectName returns, so index 0 is title,
     * 17 is max_tickets_per_order and 27 is has_combi_deals. Inserting or reordering a name here
     * shifts every branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "venue_id", "city_id", "timeslot_step_title", "timeslot_step_text", "machine_translation_disclaimer", "must_know_info", "pre_purchase_info", "cancellation_deadline_iso_datetime", "cancellation_fee_pct", "default_cancellation_deadline_iso_datetime", "variant_languages", "checkout_date_picker", "timeslots", "product_variants", "summary_variants", "addon_groups", "max_tickets_per_order", "additional_checkout_field_info", "app_discount", "package_product_details", "hero_image_url", "thumbnail", "braze_checkout_initiated_event", "product_type", "web_checkout_url", "addon_products", "has_combi_deals")

    /**
     * Resolved once and shared by the two required string fields, title and venue_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * One nullable adapter serves all nine optional string keys, from city_id through
     * web_checkout_url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "city_id")

    private val nullableDisclaimerAdapter: JsonAdapter<Disclaimer?> =
            moshi.adapter(Disclaimer::class.java, emptySet(), "machine_translation_disclaimer")

    /**
     * Shared by both cancellation deadline keys. The lookup for a LocalDateTime adapter happens
     * here, when this adapter is constructed, so the supplied Moshi has to provide one at that
     * point.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(),
            "cancellation_deadline_iso_datetime")

    /**
     * cancellation_fee_pct is parsed by whatever BigDecimal adapter the supplied Moshi provides.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "cancellation_fee_pct")

    /**
     * Each list-valued key gets its own adapter, built from List plus the element type, so each
     * element is parsed by the Moshi adapter for LanguageOption, Timeslot, Variant and the other
     * element types.
     */
    private val nullableListOfLanguageOptionAdapter:
            JsonAdapter<List<ProductDetailsResponse.LanguageOption>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductDetailsResponse.LanguageOption::class.java), emptySet(), "variant_languages")

    private val nullableDatePickerAdapter: JsonAdapter<ProductDetailsResponse.DatePicker?> =
            moshi.adapter(ProductDetailsResponse.DatePicker::class.java, emptySet(),
            "checkout_date_picker")

    private val nullableListOfTimeslotAdapter: JsonAdapter<List<ProductDetailsResponse.Timeslot>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductDetailsResponse.Timeslot::class.java), emptySet(), "timeslots")

    private val nullableListOfVariantAdapter: JsonAdapter<List<ProductDetailsResponse.Variant>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductDetailsResponse.Variant::class.java), emptySet(), "product_variants")

    private val nullableListOfSummaryVariantAdapter:
            JsonAdapter<List<ProductDetailsResponse.SummaryVariant>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductDetailsResponse.SummaryVariant::class.java), emptySet(), "summary_variants")

    private val nullableListOfAddonGroupAdapter:
            JsonAdapter<List<ProductDetailsResponse.AddonGroup>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductDetailsResponse.AddonGroup::class.java), emptySet(), "addon_groups")

    /**
     * Used only for max_tickets_per_order, which must be present and non-null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "max_tickets_per_order")

    /**
     * additional_checkout_field_info is optional here. If it is present, however, its own adapter
     * requires header and custom_checkout_fields inside it.
     */
    private val nullableAdditionalCheckoutFieldsAdapter:
            JsonAdapter<ProductDetailsResponse.AdditionalCheckoutFields?> =
            moshi.adapter(ProductDetailsResponse.AdditionalCheckoutFields::class.java, emptySet(),
            "additional_checkout_field_info")

    private val nullableAutoDiscountAdapter:
            JsonAdapter<ProductDetailsResponse.AutoDiscount?> =
            moshi.adapter(ProductDetailsResponse.AutoDiscount::class.java, emptySet(),
            "app_discount")

    private val nullableListOfPackageProductDetailsAdapter:
            JsonAdapter<List<ProductDetailsResponse.PackageProductDetails>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductDetailsResponse.PackageProductDetails::class.java), emptySet(),
            "package_product_details")

    private val nullableBrazeEventAdapter: JsonAdapter<BrazeEvent?> =
            moshi.adapter(BrazeEvent::class.java, emptySet(), "braze_checkout_initiated_event")

    private val nullableListOfAddonProductDetailAdapter:
            JsonAdapter<List<ProductDetailsResponse.AddonProductDetail>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductDetailsResponse.AddonProductDetail::class.java), emptySet(), "addon_products")

    /**
     * Used only for has_combi_deals. The flag has no default, so an absent key fails instead of
     * becoming false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "has_combi_deals")

    /**
     * The capacity 44 equals the length of GeneratedJsonAdapter(ProductDetailsResponse): 21 + 22 +
     * 1 characters.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ProductDetailsResponse").append(')') }

    override fun fromJson(reader: JsonReader): ProductDetailsResponse {

      // Every local starts as null, so after the loop a null means the key was never seen or
      // arrived as JSON null. For required fields, the point where the exception is thrown tells
      // these two cases apart.
      var title: String? = null
      var venue_id: String? = null
      var city_id: String? = null
      var timeslot_step_title: String? = null
      var timeslot_step_text: String? = null
      var machine_translation_disclaimer: Disclaimer? = null
      var must_know_info: String? = null
      var pre_purchase_info: String? = null
      var cancellation_deadline_iso_datetime: LocalDateTime? = null
      var cancellation_fee_pct: BigDecimal? = null
      var default_cancellation_deadline_iso_datetime: LocalDateTime? = null
      var variant_languages: List<ProductDetailsResponse.LanguageOption>? = null
      var checkout_date_picker: ProductDetailsResponse.DatePicker? = null
      var timeslots: List<ProductDetailsResponse.Timeslot>? = null
      var product_variants: List<ProductDetailsResponse.Variant>? = null
      var summary_variants: List<ProductDetailsResponse.SummaryVariant>? = null
      var addon_groups: List<ProductDetailsResponse.AddonGroup>? = null
      var max_tickets_per_order: Int? = null
      var additional_checkout_field_info: ProductDetailsResponse.AdditionalCheckoutFields? = null
      var app_discount: ProductDetailsResponse.AutoDiscount? = null
      var package_product_details: List<ProductDetailsResponse.PackageProductDetails>? = null
      var hero_image_url: String? = null
      var thumbnail: String? = null
      var braze_checkout_initiated_event: BrazeEvent? = null
      var product_type: String? = null
      var web_checkout_url: String? = null
      var addon_products: List<ProductDetailsResponse.AddonProductDetail>? = null
      var has_combi_deals: Boolean? = null

      // Fails if the payload is not a JSON object, for example a top-level array.
      reader.beginObject()
      while (reader.hasNext()) {
        // Keys may arrive in any order, and a key that appears twice keeps its last value.
        when (reader.selectName(options)) {
          // A JSON null for title throws here, while the reader is still at that value, instead of
          // waiting for the end of the object.
          0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          1 -> venue_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("venue_id",
              "venue_id", reader)
          // Optional keys treat null and absence the same way: both leave the local null without
          // an error.
          2 -> city_id = nullableStringAdapter.fromJson(reader)
          3 -> timeslot_step_title = nullableStringAdapter.fromJson(reader)
          4 -> timeslot_step_text = nullableStringAdapter.fromJson(reader)
          5 -> machine_translation_disclaimer =
              nullableDisclaimerAdapter.fromJson(reader)
          6 -> must_know_info = nullableStringAdapter.fromJson(reader)
          7 -> pre_purchase_info = nullableStringAdapter.fromJson(reader)
          // Both deadline keys are read by the same adapter but stored separately, and neither
          // falls back to the other here.
          8 -> cancellation_deadline_iso_datetime =
              nullableLocalDateTimeAdapter.fromJson(reader)
          9 -> cancellation_fee_pct = nullableBigDecimalAdapter.fromJson(reader)
          10 -> default_cancellation_deadline_iso_datetime =
              nullableLocalDateTimeAdapter.fromJson(reader)
          11 -> variant_languages = nullableListOfLanguageOptionAdapter.fromJson(reader)
          12 -> checkout_date_picker = nullableDatePickerAdapter.fromJson(reader)
          13 -> timeslots = nullableListOfTimeslotAdapter.fromJson(reader)
          14 -> product_variants = nullableListOfVariantAdapter.fromJson(reader)
          15 -> summary_variants = nullableListOfSummaryVariantAdapter.fromJson(reader)
          16 -> addon_groups = nullableListOfAddonGroupAdapter.fromJson(reader)
          // For example, {"max_tickets_per_order": null} is rejected at this key, while leaving
          // the key out fails only when the response is constructed below.
          17 -> max_tickets_per_order = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("max_tickets_per_order", "max_tickets_per_order", reader)
          18 -> additional_checkout_field_info =
              nullableAdditionalCheckoutFieldsAdapter.fromJson(reader)
          19 -> app_discount = nullableAutoDiscountAdapter.fromJson(reader)
          20 -> package_product_details =
              nullableListOfPackageProductDetailsAdapter.fromJson(reader)
          21 -> hero_image_url = nullableStringAdapter.fromJson(reader)
          22 -> thumbnail = nullableStringAdapter.fromJson(reader)
          23 -> braze_checkout_initiated_event = nullableBrazeEventAdapter.fromJson(reader)
          24 -> product_type = nullableStringAdapter.fromJson(reader)
          25 -> web_checkout_url = nullableStringAdapter.fromJson(reader)
          26 -> addon_products = nullableListOfAddonProductDetailAdapter.fromJson(reader)
          // A JSON null for this flag is an error, not false.
          27 -> has_combi_deals = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("has_combi_deals", "has_combi_deals", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue discards the whole value, including nested objects and arrays, so
            // unrecognised keys of any shape are ignored.
            reader.skipValue()
          }
        }
      }
      // endObject runs before the required-field checks, so a missing-property error is raised
      // only after the entire object has been consumed.
      reader.endObject()
      // Only the four required locals can throw here. The other 24 are passed through and may be
      // null.
      return ProductDetailsResponse(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          venue_id = venue_id ?: throw Util.missingProperty("venue_id", "venue_id", reader),
          city_id = city_id,
          timeslot_step_title = timeslot_step_title,
          timeslot_step_text = timeslot_step_text,
          machine_translation_disclaimer = machine_translation_disclaimer,
          must_know_info = must_know_info,
          pre_purchase_info = pre_purchase_info,
          cancellation_deadline_iso_datetime = cancellation_deadline_iso_datetime,
          cancellation_fee_pct = cancellation_fee_pct,
          default_cancellation_deadline_iso_datetime = default_cancellation_deadline_iso_datetime,
          variant_languages = variant_languages,
          checkout_date_picker = checkout_date_picker,
          timeslots = timeslots,
          product_variants = product_variants,
          summary_variants = summary_variants,
          addon_groups = addon_groups,
          max_tickets_per_order = max_tickets_per_order ?: throw
              Util.missingProperty("max_tickets_per_order", "max_tickets_per_order", reader),
          additional_checkout_field_info = additional_checkout_field_info,
          app_discount = app_discount,
          package_product_details = package_product_details,
          hero_image_url = hero_image_url,
          thumbnail = thumbnail,
          braze_checkout_initiated_event = braze_checkout_initiated_event,
          product_type = product_type,
          web_checkout_url = web_checkout_url,
          addon_products = addon_products,
          has_combi_deals = has_combi_deals ?: throw
              Util.missingProperty("has_combi_deals", "has_combi_deals", reader)
      )
    }

    /**
     * A null response throws instead of being written as JSON null, so callers that need null
     * output must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, response: ProductDetailsResponse?) {
      if (response == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys are written in the same order as the options table. For an optional field holding
      // null, the adapter writes null, and whether the key then appears depends on the writer's
      // serializeNulls setting.
      writer.beginObject()
      writer.name("title")
      stringAdapter.toJson(writer, response.title)
      writer.name("venue_id")
      stringAdapter.toJson(writer, response.venue_id)
      writer.name("city_id")
      nullableStringAdapter.toJson(writer, response.city_id)
      writer.name("timeslot_step_title")
      nullableStringAdapter.toJson(writer, response.timeslot_step_title)
      writer.name("timeslot_step_text")
      nullableStringAdapter.toJson(writer, response.timeslot_step_text)
      writer.name("machine_translation_disclaimer")
      nullableDisclaimerAdapter.toJson(writer, response.machine_translation_disclaimer)
      writer.name("must_know_info")
      nullableStringAdapter.toJson(writer, response.must_know_info)
      writer.name("pre_purchase_info")
      nullableStringAdapter.toJson(writer, response.pre_purchase_info)
      writer.name("cancellation_deadline_iso_datetime")
      nullableLocalDateTimeAdapter.toJson(writer, response.cancellation_deadline_iso_datetime)
      writer.name("cancellation_fee_pct")
      nullableBigDecimalAdapter.toJson(writer, response.cancellation_fee_pct)
      writer.name("default_cancellation_deadline_iso_datetime")
      nullableLocalDateTimeAdapter.toJson(writer,
          response.default_cancellation_deadline_iso_datetime)
      writer.name("variant_languages")
      nullableListOfLanguageOptionAdapter.toJson(writer, response.variant_languages)
      writer.name("checkout_date_picker")
      nullableDatePickerAdapter.toJson(writer, response.checkout_date_picker)
      writer.name("timeslots")
      nullableListOfTimeslotAdapter.toJson(writer, response.timeslots)
      writer.name("product_variants")
      nullableListOfVariantAdapter.toJson(writer, response.product_variants)
      writer.name("summary_variants")
      nullableListOfSummaryVariantAdapter.toJson(writer, response.summary_variants)
      writer.name("addon_groups")
      nullableListOfAddonGroupAdapter.toJson(writer, response.addon_groups)
      writer.name("max_tickets_per_order")
      // max_tickets_per_order and has_combi_deals are non-null Kotlin types, so these two keys
      // always get a real value.
      intAdapter.toJson(writer, response.max_tickets_per_order)
      writer.name("additional_checkout_field_info")
      nullableAdditionalCheckoutFieldsAdapter.toJson(writer,
          response.additional_checkout_field_info)
      writer.name("app_discount")
      nullableAutoDiscountAdapter.toJson(writer, response.app_discount)
      writer.name("package_product_details")
      nullableListOfPackageProductDetailsAdapter.toJson(writer, response.package_product_details)
      writer.name("hero_image_url")
      nullableStringAdapter.toJson(writer, response.hero_image_url)
      writer.name("thumbnail")
      nullableStringAdapter.toJson(writer, response.thumbnail)
      writer.name("braze_checkout_initiated_event")
      nullableBrazeEventAdapter.toJson(writer, response.braze_checkout_initiated_event)
      writer.name("product_type")
      nullableStringAdapter.toJson(writer, response.product_type)
      writer.name("web_checkout_url")
      nullableStringAdapter.toJson(writer, response.web_checkout_url)
      writer.name("addon_products")
      nullableListOfAddonProductDetailAdapter.toJson(writer, response.addon_products)
      writer.name("has_combi_deals")
      // This is the last of the 28 keys. Each key is named exactly once in this method, so no key
      // is written twice.
      booleanAdapter.toJson(writer, response.has_combi_deals)
      writer.endObject()
    }
}
