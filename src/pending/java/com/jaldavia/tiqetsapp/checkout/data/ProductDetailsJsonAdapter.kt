/*
 * Maps ProductDetails to and from a JSON object with eighteen keys, delegating each nested or list
 * value to an adapter taken from the Moshi instance at construction. fromJson walks the object
 * once and stores each recognised value in a local. It clears a presence bit for most keys and
 * requires title, checkout_date_picker and max_tickets_per_order to be present and non-null. When
 * every bit-tracked key appeared it calls the ordinary constructor; otherwise it calls the
 * default-argument constructor by reflection and caches that lookup in a volatile field. toJson
 * writes all eighteen keys in the same order as the options table.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails.AdditionalCheckoutFields
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails.AddonGroup
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails.AutoDiscount
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails.CheckoutDatePicker
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails.LeanplumEvents
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails.Timeslot
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails.Variant
import com.jaldavia.tiqetsapp.uimodules.Disclaimer
import com.jaldavia.tiqetsapp.uimodules.SafetyMeasures
import sb.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ProductDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetails>() {
    /**
     * A name's position here is both the index selectName returns and the mask bit its branch
     * clears (index n clears 1 shl n; for example, index 9 clears 512). Any change to this list
     * must be mirrored in the when, the mask constant and both constructor calls.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "city_id",
            "safety_measures_module", "timeslot_step_title", "timeslot_step_text",
            "machine_translation_disclaimer", "must_know_info", "pre_purchase_info",
            "cancellation_deadline", "cancellation_fee_pct", "checkout_date_picker",
            "timeslots", "product_variants", "addon_groups", "max_tickets_per_order",
            "additional_checkout_field_info", "app_discount", "leanplum_events")

    /**
     * Non-nullable String adapter for title. The title branch below turns a null result into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * A single nullable string adapter serves city_id and the five other optional text keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "city_id")

    private val nullableSafetyMeasuresAdapter: JsonAdapter<SafetyMeasures?> =
            moshi.adapter(SafetyMeasures::class.java,
            emptySet(), "safety_measures_module")

    private val nullableDisclaimerAdapter: JsonAdapter<Disclaimer?> =
            moshi.adapter(Disclaimer::class.java,
                    emptySet(), "machine_translation_disclaimer")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
            BigDecimal::class.java, emptySet(), "cancellation_fee_pct")

    /**
     * checkout_date_picker and max_tickets_per_order use non-null adapter types, and fromJson
     * throws if either value is JSON null.
     */
    private val checkoutDatePickerAdapter: JsonAdapter<CheckoutDatePicker> =
            moshi.adapter(CheckoutDatePicker::class.java, emptySet(), "checkout_date_picker")

    /**
     * Built from a parameterized List type, so Moshi decodes each element through the Timeslot
     * adapter; the two list adapters below work the same way.
     */
    private val nullableListOfTimeslotAdapter: JsonAdapter<List<Timeslot>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Timeslot::class.java),
            emptySet(), "timeslots")

    private val nullableListOfVariantAdapter: JsonAdapter<List<Variant>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Variant::class.java),
                    emptySet(), "product_variants")

    private val nullableListOfAddonGroupAdapter: JsonAdapter<List<AddonGroup>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AddonGroup::class.java),
                    emptySet(), "addon_groups")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "max_tickets_per_order")

    private val nullableAdditionalCheckoutFieldsAdapter: JsonAdapter<AdditionalCheckoutFields?> =
            moshi.adapter(AdditionalCheckoutFields::class.java,
            emptySet(), "additional_checkout_field_info")

    private val nullableAutoDiscountAdapter: JsonAdapter<AutoDiscount?> =
            moshi.adapter(AutoDiscount::class.java,
            emptySet(), "app_discount")

    private val nullableLeanplumEventsAdapter: JsonAdapter<LeanplumEvents?> =
            moshi.adapter(LeanplumEvents::class.java,
                    emptySet(), "leanplum_events")

    /**
     * Filled by the first fromJson call that lacks a tracked key and marked volatile so other
     * threads see the cached reference. Concurrent first calls may each do the lookup, and each
     * stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProductDetails>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetails)"

    override fun fromJson(reader: JsonReader): ProductDetails {
        var title: String? = null
        var city_id: String? = null
        var safety_measures_module: SafetyMeasures? = null
        var timeslot_step_title: String? = null
        var timeslot_step_text: String? = null
        var machine_translation_disclaimer: Disclaimer? = null
        var must_know_info: String? = null
        var pre_purchase_info: String? = null
        var cancellation_deadline: String? = null
        var cancellation_fee_pct: BigDecimal? = null
        var checkout_date_picker: CheckoutDatePicker? = null
        var timeslots: List<Timeslot>? = null
        var product_variants: List<Variant>? = null
        var addon_groups: List<AddonGroup>? = null
        var max_tickets_per_order: Int? = null
        var additional_checkout_field_info: AdditionalCheckoutFields? = null
        var app_discount: AutoDiscount? = null
        var leanplum_events: LeanplumEvents? = null
        // Every bit starts set, and the branches below clear bit n for index n. Four keys never
        // touch the mask: title (0), city_id (1), checkout_date_picker (10) and
        // max_tickets_per_order (14).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // Keys missing from the options table are skipped, name and value, so extra
                    // fields in the input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A title that is present but null fails here with unexpectedNull; a title
                    // that never appears is caught after the loop with missingProperty.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title", "title", reader)
                }
                1 -> {
                    city_id = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    safety_measures_module = nullableSafetyMeasuresAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    timeslot_step_title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    timeslot_step_text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    machine_translation_disclaimer = nullableDisclaimerAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    must_know_info = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    pre_purchase_info = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    cancellation_deadline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    cancellation_fee_pct = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    // Same two-stage check as title: an explicit null fails now, and absence fails
                    // when the object is built.
                    checkout_date_picker = checkoutDatePickerAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("checkout_date_picker", "checkout_date_picker", reader)
                }
                11 -> {
                    timeslots = nullableListOfTimeslotAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    product_variants = nullableListOfVariantAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    addon_groups = nullableListOfAddonGroupAdapter.fromJson(reader)
                    mask0 = mask0 and (8192.inv())
                }
                14 -> {
                    // The local is a nullable Int, so absence can be told apart from zero; a count
                    // of 0 passes this check.
                    max_tickets_per_order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "max_tickets_per_order", "max_tickets_per_order", reader)
                }
                15 -> {
                    additional_checkout_field_info =
                            nullableAdditionalCheckoutFieldsAdapter.fromJson(reader)
                    mask0 = mask0 and (32768.inv())
                }
                16 -> {
                    app_discount = nullableAutoDiscountAdapter.fromJson(reader)
                    mask0 = mask0 and (65536.inv())
                }
                17 -> {
                    leanplum_events = nullableLeanplumEventsAdapter.fromJson(reader)
                    mask0 = mask0 and (131072.inv())
                }
                else -> {

                }
            }
        }
        reader.endObject()
        // Clearing the fourteen tracked bits (4 through 512, 2048, 4096, 8192, 32768, 65536 and
        // 131072, which total 0x3bbfc) from -1 gives 0xfffc4403. Equality therefore means every
        // tracked key appeared at least once. If timeslots (2048) is absent, mask0 is 0xfffc4c03
        // and the else branch runs.
        if (mask0 == 0xfffc4403.toInt()) {
            // The three required values are checked again here because the mask does not track
            // them; a missing one throws missingProperty naming its JSON key.
            return ProductDetails(
                    title ?: throw Util.missingProperty("title", "title", reader),
                    city_id,
                    safety_measures_module,
                    timeslot_step_title,
                    timeslot_step_text,
                    machine_translation_disclaimer,
                    must_know_info,
                    pre_purchase_info,
                    cancellation_deadline,
                    cancellation_fee_pct,
                    checkout_date_picker ?: throw Util.missingProperty("checkout_date_picker",
                            "checkout_date_picker", reader),
                    timeslots,
                    product_variants,
                    addon_groups,
                    max_tickets_per_order ?: throw Util.missingProperty("max_tickets_per_order",
                            "max_tickets_per_order", reader),
                    additional_checkout_field_info,
                    app_discount,
                    leanplum_events
            )
        } else {
            //Use this branch only if some parameters are not supplied
            var localMask0 = mask0
            // The parameter types mirror the eighteen properties in declaration order, followed by
            // an Int mask and the marker class. List stays raw because generic arguments are
            // erased at runtime. If the properties of ProductDetails change order or type, this
            // list must change to match, or getDeclaredConstructor throws NoSuchMethodException.
            val constructorRef = this.constructorRef ?: ProductDetails::class.java
                    .getDeclaredConstructor(String::class.java, String::class.java,
                            SafetyMeasures::class.java, String::class.java,
                            String::class.java, Disclaimer::class.java,
                            String::class.java, String::class.java, String::class.java,
                            BigDecimal::class.java, CheckoutDatePicker::class.java,
                            List::class.java, List::class.java, List::class.java,
                            Int::class.javaPrimitiveType, AdditionalCheckoutFields::class.java,
                            AutoDiscount::class.java, LeanplumEvents::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also { this.constructorRef = it }
            // The required properties are checked before the reflective call, so a missing one is
            // reported by its key name. localMask0 tells the constructor which arguments to
            // replace with their defaults, and the final null fills the marker slot.
            return constructorRef.newInstance(
                    title ?: throw Util.missingProperty("title", "title", reader),
                    city_id,
                    safety_measures_module,
                    timeslot_step_title,
                    timeslot_step_text,
                    machine_translation_disclaimer,
                    must_know_info,
                    pre_purchase_info,
                    cancellation_deadline,
                    cancellation_fee_pct,
                    checkout_date_picker ?: throw Util.missingProperty("checkout_date_picker",
                            "checkout_date_picker", reader),
                    timeslots,
                    product_variants,
                    addon_groups,
                    max_tickets_per_order ?: throw Util.missingProperty("max_tickets_per_order",
                            "max_tickets_per_order", reader),
                    additional_checkout_field_info,
                    app_discount,
                    leanplum_events,
                    localMask0,
                    null)
        }
    }

    /**
     * Writes every key, including nullable ones that hold null; whether those appear as JSON null
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ProductDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("city_id")
        nullableStringAdapter.toJson(writer, value_.city_id)
        writer.name("safety_measures_module")
        nullableSafetyMeasuresAdapter.toJson(writer, value_.safety_measures_module)
        writer.name("timeslot_step_title")
        nullableStringAdapter.toJson(writer, value_.timeslot_step_title)
        writer.name("timeslot_step_text")
        nullableStringAdapter.toJson(writer, value_.timeslot_step_text)
        writer.name("machine_translation_disclaimer")
        nullableDisclaimerAdapter.toJson(writer, value_.machine_translation_disclaimer)
        writer.name("must_know_info")
        nullableStringAdapter.toJson(writer, value_.must_know_info)
        writer.name("pre_purchase_info")
        nullableStringAdapter.toJson(writer, value_.pre_purchase_info)
        writer.name("cancellation_deadline")
        nullableStringAdapter.toJson(writer, value_.cancellation_deadline)
        writer.name("cancellation_fee_pct")
        nullableBigDecimalAdapter.toJson(writer, value_.cancellation_fee_pct)
        writer.name("checkout_date_picker")
        // The adapter type is non-null, so the model's checkout_date_picker and
        // max_tickets_per_order values reach toJson without a null check.
        checkoutDatePickerAdapter.toJson(writer, value_.checkout_date_picker)
        writer.name("timeslots")
        nullableListOfTimeslotAdapter.toJson(writer, value_.timeslots)
        writer.name("product_variants")
        nullableListOfVariantAdapter.toJson(writer, value_.product_variants)
        writer.name("addon_groups")
        nullableListOfAddonGroupAdapter.toJson(writer, value_.addon_groups)
        writer.name("max_tickets_per_order")
        intAdapter.toJson(writer, value_.max_tickets_per_order)
        writer.name("additional_checkout_field_info")
        nullableAdditionalCheckoutFieldsAdapter.toJson(writer, value_.additional_checkout_field_info)
        writer.name("app_discount")
        nullableAutoDiscountAdapter.toJson(writer, value_.app_discount)
        writer.name("leanplum_events")
        nullableLeanplumEventsAdapter.toJson(writer, value_.leanplum_events)
        writer.endObject()
    }
}
