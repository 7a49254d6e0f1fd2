/*
 * Holds one product's checkout data. Moshi's generated adapters decode it from JSON, and it is
 * passed between Android components as a Parcelable. ProductDetails nests a date picker (months
 * holding days), timeslots, ticket variants with their price offers, add-on groups, extra checkout
 * fields with validation rules, an automatic discount and optional event hooks. A few lookups work
 * on the decoded tree: a date search, an "any day available" check, a timeslot search by id, and a
 * mapping from an add-on's raw category string to an enum of display resources. The objects are
 * immutable, so the lookups need no call order and recompute on every call.
 */
package com.jaldavia.tiqetsapp.checkout.data

import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.base.jsonadapters.NonNullableEnum
import com.jaldavia.tiqetsapp.leanplum.LeanplumEvent
import com.jaldavia.tiqetsapp.shared.KmmProductVariant
import com.jaldavia.tiqetsapp.uimodules.Disclaimer
import com.jaldavia.tiqetsapp.uimodules.SafetyMeasures
import com.jaldavia.tiqetsapp.util.extension.toUpperCaseForLogic
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

/**
 * Fields with a null default may be missing from the JSON. Non-null fields with no default (title,
 * checkout_date_picker, max_tickets_per_order) must be present, or the generated adapter fails to
 * decode the object.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductDetails(
        val title: String,
        val city_id: String?,
        val safety_measures_module: SafetyMeasures? = null,
        val timeslot_step_title: String? = null,
        val timeslot_step_text: String? = null,
        val machine_translation_disclaimer: Disclaimer? = null,
        val must_know_info: String? = null,
        val pre_purchase_info: String? = null,
        val cancellation_deadline: String? = null,
        val cancellation_fee_pct: BigDecimal? = null,
        val checkout_date_picker: CheckoutDatePicker,
        val timeslots: List<Timeslot>? = null,
        val product_variants: List<Variant>? = null,
        val addon_groups: List<AddonGroup>? = null,
        val max_tickets_per_order: Int,
        val additional_checkout_field_info: AdditionalCheckoutFields? = null,
        val app_discount: AutoDiscount? = null,
        val leanplum_events: LeanplumEvents? = null
) : Parcelable {

    /**
     * getDateDetail and hasAvailableDate both walk months in list order.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class CheckoutDatePicker(val months: List<CheckoutMonthDetails>) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class CheckoutMonthDetails(
            val month_summary: String,
            val date_details: List<CheckoutDateDetail>
    ) : Parcelable

    /**
     * availability can be null, and hasAvailableDate treats null like SOLD_OUT or CLOSED.
     * date_iso8601 is the key that getDateDetail compares against.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class CheckoutDateDetail(
            val availability: Availability?,
            val day_of_week: String,
            val day_of_month: String,
            val date_iso8601: LocalDate,
            val date_summary: String,
            val price_formatted: String?,
            val is_cheapest: Boolean?
    ) : Parcelable

    /**
     * Runs a linear scan over every day of every month and returns the first exact LocalDate
     * match, so a date listed twice resolves to its earlier entry. Returns null when there are no
     * months or the date is not listed. Example: asking for a date that appears only in the second
     * month skips all of the first month's days before matching.
     */
    fun getDateDetail(date: LocalDate): CheckoutDateDetail? {
        for (monthDetails in checkout_date_picker.months) {
            for (dateDetail in monthDetails.date_details) {
                if (dateDetail.date_iso8601 == date) {
                    return dateDetail
                }
            }
        }
        return null
    }

    /**
     * Has no backing field, so it is re-evaluated on each read and is not parcelled. Example:
     * months [[SOLD_OUT, null], [CLOSED, AVAILABLE]] gives true, and [[SOLD_OUT], [CLOSED]] or an
     * empty month list gives false.
     */
    val hasAvailableDate: Boolean
        get() = checkout_date_picker.months.any { monthDetails ->
            monthDetails.date_details.any { dateDetail -> dateDetail.availability == Availability.AVAILABLE }
        }

    @FallbackToNull
    enum class Availability { @Json(name = "available") AVAILABLE, @Json(name = "sold_out") SOLD_OUT, @Json(name = "closed") CLOSED }

    /**
     * max_tickets defaults to null when the key is absent. enabled is decoded as given and is not
     * checked by getTimeslot.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Timeslot(
            val id: String,
            val title: String,
            val enabled: Boolean,
            val date_summary: String,
            val max_tickets: Int? = null
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Variant(
            override val id: String,
            val title: String,
            val description: String?,
            @Json(name = "min_tickets") override val minTickets: Int?,
            @Json(name = "max_tickets") override val maxTickets: Int,
            val offers: VariantOffers,
            @Json(name = "valid_with") override val validWith: List<String>,
            @Json(name = "is_addon") override val isAddon: Boolean,
            @Json(name = "swappable_from") override val swappableFrom: String?
    ) : Parcelable, KmmProductVariant

    /**
     * base is always present. free_cancellation is null when the variant has no free-cancellation
     * offer.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class VariantOffers(val base: BaseVariantOffer, val free_cancellation: FreeCancellationVariantOffer?) : Parcelable

    /**
     * Prices are BigDecimal, so decimal amounts keep their exact value with no binary
     * floating-point rounding.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class BaseVariantOffer(val retail_price: BigDecimal, val display_price: BigDecimal, val booking_fee: BigDecimal, val is_flexible: Boolean) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class FreeCancellationVariantOffer(val retail_price: BigDecimal, val is_flexible: Boolean) : Parcelable

    /**
     * The JSON key "category" is kept as a raw string and only resolved by getCategory, so a
     * category value that matches no enum constant still decodes.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class AddonGroup(
            val id: String,
            @Json(name = "category") val category_string: String?,
            val title: String,
            val image: String?,
            val image_small: String?,
            val description: String?,
            val variant_ids: List<String>?
    ) : Parcelable {

        /**
         * Returns null when category_string is null. Otherwise it delegates to categoryFromString,
         * so an unmatched name also yields null.
         */
        fun getCategory(): Category? = category_string?.let { categoryFromString(it) }

        /**
         * Lives in the companion, so callers can map a raw string to a Category without an
         * AddonGroup instance.
         */
        companion object {

            // Unknown category names map to null instead of failing.
            fun categoryFromString(string: String): Category? = try {
                // valueOf matches constant names exactly, so the result of toUpperCaseForLogic
                // must equal a constant name character for character, underscores included.
                Category.valueOf(string.toUpperCaseForLogic())
            } catch (ignored: IllegalArgumentException) {
                null
            }
        }

        /**
         * Each constant bundles the resources used to show an add-on category: a string label, two
         * theme attribute ids that are resolved against the current theme for colours, and two
         * drawables. The constant names are part of the mapping from wire strings, so renaming one
         * stops that category from resolving.
         */
        enum class Category(
                @StringRes val label: Int,
                @AttrRes val foregroundColorAttr: Int,
                @AttrRes val backgroundColorAttr: Int,
                @DrawableRes val illustration: Int,
                @DrawableRes val icon: Int
        ) {
            /**
             * Each foreground attribute is paired with the background attribute of the same badge
             * colour. SOUVENIR, GUIDEBOOK, FOOD_BEVERAGES and LOCKERS use purple.
             */
            SOUVENIR(
                    label = R.string.addon_category_souvenir,
                    foregroundColorAttr = R.attr.colorOnBadgePurple,
                    backgroundColorAttr = R.attr.colorBadgePurple,
                    illustration = R.drawable.ic_addon_souvenir,
                    icon = R.drawable.ic_diamond_20),
            GUIDEBOOK(
                    label = R.string.addon_category_guidebook,
                    foregroundColorAttr = R.attr.colorOnBadgePurple,
                    backgroundColorAttr = R.attr.colorBadgePurple,
                    illustration = R.drawable.ic_addon_guidebook,
                    icon = R.drawable.ic_book_20),
            /**
             * AUDIO_GUIDE, GUIDED_TOUR and EXHIBITIONS share the teal pair, and TRANSPORTATION and
             * PARKING share indigo.
             */
            AUDIO_GUIDE(
                    label = R.string.addon_category_audio_guide,
                    foregroundColorAttr = R.attr.colorOnBadgeTeal,
                    backgroundColorAttr = R.attr.colorBadgeTeal,
                    illustration = R.drawable.ic_addon_audio_guide,
                    icon = R.drawable.ic_audio_guide_20),
            GUIDED_TOUR(
                    label = R.string.addon_category_guided_tour,
                    foregroundColorAttr = R.attr.colorOnBadgeTeal,
                    backgroundColorAttr = R.attr.colorBadgeTeal,
                    illustration = R.drawable.ic_addon_tour_guide,
                    icon = R.drawable.ic_guide_20),
            TRANSPORTATION(
                    label = R.string.addon_category_transportation,
                    foregroundColorAttr = R.attr.colorOnBadgeIndigo,
                    backgroundColorAttr = R.attr.colorBadgeIndigo,
                    illustration = R.drawable.ic_addon_transportation,
                    icon = R.drawable.ic_transportation_20),
            PARKING(
                    label = R.string.addon_category_parking,
                    foregroundColorAttr = R.attr.colorOnBadgeIndigo,
                    backgroundColorAttr = R.attr.colorBadgeIndigo,
                    illustration = R.drawable.ic_addon_parking,
                    icon = R.drawable.ic_parking_20),
            FOOD_BEVERAGES(
                    label = R.string.addon_category_food_beverages,
                    foregroundColorAttr = R.attr.colorOnBadgePurple,
                    backgroundColorAttr = R.attr.colorBadgePurple,
                    illustration = R.drawable.ic_addon_food_beverages,
                    icon = R.drawable.ic_cutlery_20),
            LOCKERS(
                    label = R.string.addon_category_lockers,
                    foregroundColorAttr = R.attr.colorOnBadgePurple,
                    backgroundColorAttr = R.attr.colorBadgePurple,
                    illustration = R.drawable.ic_addon_lockers,
                    icon = R.drawable.ic_lock_20),
            SERVICES(
                    label = R.string.addon_category_services,
                    foregroundColorAttr = R.attr.colorOnBadgeRed,
                    backgroundColorAttr = R.attr.colorBadgeRed,
                    illustration = R.drawable.ic_addon_services,
                    icon = R.drawable.ic_heart_20),
            EXHIBITIONS(
                    label = R.string.addon_category_exhibitions,
                    foregroundColorAttr = R.attr.colorOnBadgeTeal,
                    backgroundColorAttr = R.attr.colorBadgeTeal,
                    illustration = R.drawable.ic_addon_exhibition,
                    icon = R.drawable.ic_frame_20),
            SPECIAL_OFFERS(
                    label = R.string.addon_category_special_offers,
                    foregroundColorAttr = R.attr.colorOnBadgeRed,
                    backgroundColorAttr = R.attr.colorBadgeRed,
                    illustration = R.drawable.ic_addon_pricetag,
                    icon = R.drawable.ic_tag_20),
            /**
             * SERVICES, SPECIAL_OFFERS and UPGRADED_ENTRANCES share the red pair. A new constant
             * needs all five resource ids.
             */
            UPGRADED_ENTRANCES(
                    label = R.string.addon_category_upgraded_entrances,
                    foregroundColorAttr = R.attr.colorOnBadgeRed,
                    backgroundColorAttr = R.attr.colorBadgeRed,
                    illustration = R.drawable.ic_addon_upgrade,
                    icon = R.drawable.ic_priority_20)
        }
    }

    /**
     * The header and the list of fields are required. The description may be absent.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class AdditionalCheckoutFields(
            val header: String,
            val description: String?,
            val custom_checkout_fields: List<CheckoutField>
    ) : Parcelable

    /**
     * per_participant marks whether the field is asked once per participant. validations must be
     * present in the JSON, but it can be an empty list.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class CheckoutField(
            val name: String,
            val field_type: Type,
            val per_participant: Boolean,
            val placeholder: String,
            val helper_text: String?,
            val title: String?,
            val description: String?,
            val validations: List<FieldValidation>
    ) : Parcelable {

        /**
         * Only the wire strings "text" and "date" are mapped.
         */
        @NonNullableEnum
        enum class Type { @Json(name = "text") TEXT, @Json(name = "date") DATE }
    }

    /**
     * Pairs a rule with the message tied to it.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class FieldValidation(
            val message: String,
            val rule_info: FieldValidationRule
    ) : Parcelable

    /**
     * With generateAdapter = false, codegen creates no adapter for this sealed base. Only RegEx
     * gets a generated one, so choosing between RegEx and Unique is not done by code in this
     * class.
     */
    @JsonClass(generateAdapter = false)
    sealed class FieldValidationRule : Parcelable {

        /**
         * The pattern is stored as raw text and is not compiled here.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class RegEx(val regex: String) : FieldValidationRule()

        /**
         * Carries no data, so every Unique rule is the same single instance.
         */
        @Parcelize
        object Unique : FieldValidationRule()
    }

    /**
     * discount_percentage is BigDecimal for exact decimal values. checkout_summary_line is text to
     * display as given.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class AutoDiscount(
            val checkout_summary_line: String,
            val discount_percentage: BigDecimal
    ) : Parcelable

    /**
     * Every event defaults to null, so missing keys decode without error.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class LeanplumEvents(
            val checkout_initiated: LeanplumEvent? = null,
            val checkout_booking_details_submitted: LeanplumEvent? = null,
            val checkout_personal_details_submitted: LeanplumEvent? = null
    ) : Parcelable

    /**
     * Returns null when timeslots is null or no id matches. Among duplicate ids, the first in the
     * list wins.
     */
    fun getTimeslot(timeslotId: String): Timeslot? {
        return timeslots?.firstOrNull { it.id == timeslotId }
    }
}
