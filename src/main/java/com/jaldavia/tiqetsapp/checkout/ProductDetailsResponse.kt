/*
 * Holds the JSON shape of a product's checkout details, decoded by Moshi into snake_case data
 * classes, and converts it into the CheckoutDetails model. Conversion starts at the root
 * toCheckoutDetails, which calls each nested class's own toCheckoutDetails, so data moves down the
 * tree one level at a time and every list keeps its order. Most fields are copied unchanged. A few
 * mappers normalise values: empty step texts become null, missing flags become false, a missing
 * addon variant cap becomes Int.MAX_VALUE, and has_timeslots decides the shape of an addon's
 * timeslot selection. The mappers keep no state and need no particular call order.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.braze.BrazeEvent
import com.jaldavia.tiqetsapp.uimodules.Disclaimer

import java.math.BigDecimal

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

/**
 * Moshi's generated adapter matches JSON keys to these property names, which is why they stay
 * snake_case. Non-null properties without defaults, such as title, venue_id, max_tickets_per_order
 * and has_combi_deals, make decoding fail when the key is missing or null. LocalDate,
 * LocalDateTime and BigDecimal have no built-in Moshi adapters, so decoding needs adapters
 * registered with the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class ProductDetailsResponse(
    val title: String,
    val venue_id: String,
    val city_id: String?,
    val timeslot_step_title: String?,
    val timeslot_step_text: String?,
    val machine_translation_disclaimer: Disclaimer?,
    val must_know_info: String?,
    val pre_purchase_info: String?,
    val cancellation_deadline_iso_datetime: LocalDateTime?,
    val cancellation_fee_pct: BigDecimal?,
    val default_cancellation_deadline_iso_datetime: LocalDateTime?,
    val variant_languages: List<LanguageOption>?,
    val checkout_date_picker: DatePicker?,
    val timeslots: List<Timeslot>?,
    val product_variants: List<Variant>?,
    val summary_variants: List<SummaryVariant>?,
    val addon_groups: List<AddonGroup>?,
    val max_tickets_per_order: Int,
    val additional_checkout_field_info: AdditionalCheckoutFields?,
    val app_discount: AutoDiscount?,
    val package_product_details: List<PackageProductDetails>?,
    val hero_image_url: String?,
    val thumbnail: String?,
    val braze_checkout_initiated_event: BrazeEvent?,
    val product_type: String?,
    val web_checkout_url: String?,
    val addon_products: List<AddonProductDetail>?,
    val has_combi_deals: Boolean,
) {
    /**
     * Throws IllegalArgumentException when title is empty, so a response without a usable title
     * never becomes CheckoutDetails. allowCouponDiscounts is always set to true here, independent
     * of has_combi_deals, which is copied through separately.
     */
    fun toCheckoutDetails(id: ProductId) = CheckoutDetails(
        id = id,
        productId = id.productId,
        productTitle = requireNotNull(title.takeIf { it.isNotEmpty() }),
        venueId = venue_id,
        cityId = city_id,
        machineTranslationDisclaimer = machine_translation_disclaimer,
        mustKnowInfo = must_know_info,
        prePurchaseInfo = pre_purchase_info,
        cancellationDeadline = cancellation_deadline_iso_datetime,
        cancellationFeePercentage = cancellation_fee_pct,
        defaultCancellationDeadline = default_cancellation_deadline_iso_datetime,
        variantLanguages = variant_languages?.map { it.toCheckoutDetails() },
        dateSelection = checkout_date_picker?.toCheckoutDetails(),
        timeslotSelection = timeslots?.let {
            // A picker is built whenever timeslots is present, even as an empty list, which gives
            // a picker with no entries; a missing list leaves timeslotSelection null. The step
            // title and text treat empty as absent, so timeslot_step_title = "" yields title =
            // null, just as a missing key does.
            CheckoutDetails.TimeslotSelection.TimeslotPicker(
                title = timeslot_step_title?.takeIf { it.isNotEmpty() },
                text = timeslot_step_text?.takeIf { it.isNotEmpty() },
                timeslots = it.map { timeslot -> timeslot.toCheckoutDetails() },
            )
        },
        variants = product_variants?.map { it.toCheckoutDetails() },
        summaryVariants = summary_variants?.map { it.toCheckoutDetails() },
        addonGroups = addon_groups?.map { it.toCheckoutDetails() },
        maxTicketsPerOrder = max_tickets_per_order,
        additionalCheckoutFields = additional_checkout_field_info?.toCheckoutDetails(),
        // Only a discount above zero is passed on
        appDiscount = app_discount?.takeIf { it.discount_percentage > BigDecimal.ZERO }
            ?.toCheckoutDetails(),
        allowCouponDiscounts = true,
        packageProductDetails = package_product_details?.map { it.toCheckoutDetails() },
        heroImageUrl = hero_image_url,
        thumbnail = thumbnail,
        brazeCheckoutInitiatedEvent = braze_checkout_initiated_event,
        productType = product_type,
        webCheckoutUrl = web_checkout_url,
        addonProducts = addon_products?.map { it.toCheckoutDetails() },
        hasCombiDeals = has_combi_deals,
    )

    /**
     * With generateAdapter = false Moshi creates no adapter for this interface, so decoding it
     * depends on an adapter supplied to Moshi separately.
     */
    @JsonClass(generateAdapter = false)
    sealed interface SummaryVariant {
        // The when has no else branch, so adding a new implementation of this sealed interface
        // stops compilation until a branch is added here.
        fun toCheckoutDetails(): CheckoutDetails.SummaryVariant = when (this) {
            is MainSummaryVariant -> CheckoutDetails.MainSummaryVariant(
                variantId = variant_id,
                title = title,
                attachedVariantIds = attached_variant_ids,
            )
            is AttachedSummaryVariant -> CheckoutDetails.AttachedSummaryVariant(
                variantId = variant_id,
                title = title,
                price = price,
            )
        }
    }

    /**
     * attached_variant_ids are copied as given; nothing here checks that they match the variant_id
     * of any AttachedSummaryVariant.
     */
    @JsonClass(generateAdapter = true)
    data class MainSummaryVariant(
        val variant_id: String,
        val title: String,
        val attached_variant_ids: List<String>,
    ) : SummaryVariant

    /**
     * Only this summary variant carries a price; it is passed on as the same BigDecimal.
     */
    @JsonClass(generateAdapter = true)
    data class AttachedSummaryVariant(
        val variant_id: String,
        val title: String,
        val price: BigDecimal,
    ) : SummaryVariant

    /**
     * has_alternatives stays nullable in the result, unlike the defaulted flags in DateDetail.
     */
    @JsonClass(generateAdapter = true)
    data class PackageProductDetails(
        val id: String,
        val title: String,
        val simple_title: String?,
        val uses_arrival_date: Boolean,
        val thumbnail: String,
        val product_type: String?,
        val time_to_spend_hint: String?,
        val has_alternatives: Boolean?,
    ) {
        fun toCheckoutDetails() = CheckoutDetails.PackageProductDetails(
            id = id,
            title = title,
            simpleTitle = simple_title,
            usesArrivalDate = uses_arrival_date,
            thumbnail = thumbnail,
            productType = product_type,
            timeToSpendHint = time_to_spend_hint,
            hasAlternatives = has_alternatives,
        )
    }

    /**
     * variant_languages and timeslots are non-null lists, so the JSON must contain both keys,
     * possibly as empty arrays.
     */
    @JsonClass(generateAdapter = true)
    data class AddonProductDetail(
        val id: String,
        val title: String,
        val tagline: String,
        val thumbnail: String,
        val has_timeslots: Boolean,
        val variant_languages: List<LanguageOption>,
        val timeslots: List<AddonProductTimeslot>,
    ) {
        /**
         * When has_timeslots is true, every timeslot goes into a picker. Otherwise only the first
         * is kept, so three timeslots with has_timeslots = false give a Single holding the first,
         * and an empty list gives a Single holding null.
         */
        fun toCheckoutDetails() = CheckoutDetails.AddonProductDetail(
            id = id,
            title = title,
            tagline = tagline,
            thumbnail = thumbnail,
            variantLanguages = variant_languages.map { it.toCheckoutDetails() },
            timeslotSelection = if (has_timeslots) {
                CheckoutDetails.AddonProductDetail.TimeslotSelection.TimeslotPicker(
                    timeslots = timeslots.map { it.toCheckoutDetailsForTimeslotPicker() }
                )
            } else {
                CheckoutDetails.AddonProductDetail.TimeslotSelection.Single(
                    timeslot = timeslots.firstOrNull()?.toCheckoutDetailsForSingle()
                )
            },
        )
    }

    /**
     * The same decoded timeslot can be mapped two ways, and the parent's has_timeslots flag
     * decides which one is used.
     */
    @JsonClass(generateAdapter = true)
    data class AddonProductTimeslot(
        val id: String,
        val title: String,
        val max_tickets: Int,
        val default_refund_policy_deadline: String?,
        val upsell_refund_policy_deadline: String?,
        val variants: List<AddonProductVariant>,
    ) {
        /**
         * The single-timeslot form drops title and keeps only the fields needed to book without a
         * choice.
         */
        fun toCheckoutDetailsForSingle() = CheckoutDetails.SingleAddonProductTimeslot(
            id = id,
            maxTickets = max_tickets,
            defaultRefundPolicyDeadline = default_refund_policy_deadline,
            upsellRefundPolicyDeadline = upsell_refund_policy_deadline,
            variants = variants.map { it.toCheckoutDetails() },
        )

        fun toCheckoutDetailsForTimeslotPicker() = CheckoutDetails.AddonProductTimeslot(
            id = id,
            title = title,
            maxTickets = max_tickets,
            defaultRefundPolicyDeadline = default_refund_policy_deadline,
            upsellRefundPolicyDeadline = upsell_refund_policy_deadline,
            variants = variants.map { it.toCheckoutDetails() },
        )
    }

    /**
     * languages holds plain code strings and is copied as languageCodes without being matched
     * against any LanguageOption.
     */
    @JsonClass(generateAdapter = true)
    data class AddonProductVariant(
        val id: String,
        val title: String,
        val description: String?,
        val max_tickets: Int?,
        val offers: VariantOffers,
        val languages: List<String>,
    ) {
        /**
         * A missing max_tickets becomes Int.MAX_VALUE (2147483647), so the result always holds a
         * number. Variant and Timeslot instead pass their nullable caps on unchanged.
         */
        fun toCheckoutDetails() = CheckoutDetails.AddonProductVariant(
            id = id,
            title = title,
            description = description,
            maxTickets = max_tickets ?: Int.MAX_VALUE,
            offers = offers.toCheckoutDetails(),
            languageCodes = languages,
        )
    }

    @JsonClass(generateAdapter = true)
    data class AddonGroup(
        val id: String,
        val category: String?,
        val title: String,
        val image: String?,
        val image_small: String?,
        val description: String?,
        val variant_ids: List<String>?,
    ) {
        /**
         * Two fields change their names here: category becomes categoryName and image_small
         * becomes thumbnail.
         */
        fun toCheckoutDetails() = CheckoutDetails.AddonGroup(
            id = id,
            categoryName = category,
            title = title,
            image = image,
            thumbnail = image_small,
            description = description,
            variantIds = variant_ids,
        )
    }

    /**
     * The root mapper drops this discount unless discount_percentage compares greater than zero.
     * BigDecimal's > uses compareTo, so 0.00 is dropped like 0, and 5.5 is kept.
     */
    @JsonClass(generateAdapter = true)
    data class AutoDiscount(
        val checkout_summary_line: String,
        val discount_percentage: BigDecimal,
    ) {
        /**
         * This mapper itself does no check and copies both values.
         */
        fun toCheckoutDetails() = CheckoutDetails.AutoDiscount(
            checkoutSummaryLine = checkout_summary_line,
            discountPercentage = discount_percentage,
        )
    }

    @JsonClass(generateAdapter = true)
    data class LanguageOption(
        val code: String,
        val name: String,
    ) {
        fun toCheckoutDetails() = CheckoutDetails.LanguageOption(
            code = code,
            name = name,
        )
    }

    /**
     * The date picker nests three levels: months, then dates within each month. Each level is
     * mapped in JSON order.
     */
    @JsonClass(generateAdapter = true)
    data class DatePicker(
        val months: List<MonthDetails>,
    ) {
        fun toCheckoutDetails() = CheckoutDetails.DateSelection.DatePicker(
            months = months.map { it.toCheckoutDetails() },
        )
    }

    @JsonClass(generateAdapter = true)
    data class MonthDetails(
        val month_summary: String,
        val date_details: List<DateDetail>,
    ) {
        fun toCheckoutDetails() = CheckoutDetails.DateSelection.DatePicker.Month(
            summary = month_summary,
            dates = date_details.map { it.toCheckoutDetails() },
        )
    }

    @JsonClass(generateAdapter = true)
    data class DateDetail(
        val availability: Availability?,
        val day_of_week: String,
        val day_of_month: String,
        val date_iso8601: LocalDate,
        val date_summary: String,
        val is_highlighted: Boolean?,
        val price_formatted: String?,
        val is_cheapest: Boolean?,
    ) {
        /**
         * A missing or null is_highlighted or is_cheapest becomes false, so the result never
         * carries a null flag. Availability is passed through as the same type.
         */
        fun toCheckoutDetails() = CheckoutDetails.DateSelection.DatePicker.DateDetail(
            availability = availability,
            dayOfWeek = day_of_week,
            dayOfMonth = day_of_month,
            date = date_iso8601,
            summary = date_summary,
            isHighlighted = is_highlighted ?: false,
            price = price_formatted,
            isCheapest = is_cheapest ?: false,
        )
    }

    /**
     * enabled is kept so that disabled slots stay in the list rather than being filtered out here.
     * A missing max_tickets stays null.
     */
    @JsonClass(generateAdapter = true)
    data class Timeslot(
        val id: String,
        val title: String,
        val enabled: Boolean,
        val date_summary: String,
        val max_tickets: Int?,
    ) {
        fun toCheckoutDetails() = CheckoutDetails.TimeslotSelection.TimeslotPicker.Timeslot(
            id = id,
            title = title,
            enabled = enabled,
            dateSummary = date_summary,
            maxTickets = max_tickets,
        )
    }

    /**
     * min_tickets may be null and is passed on as null, while max_tickets is required. valid_with
     * and swappable_from are copied as given without checking them against other variant ids.
     */
    @JsonClass(generateAdapter = true)
    data class Variant(
        val id: String,
        val title: String,
        val description: String?,
        val min_tickets: Int?,
        val max_tickets: Int,
        val offers: VariantOffers,
        val valid_with: List<String>,
        val is_addon: Boolean,
        val swappable_from: String?,
    ) {
        fun toCheckoutDetails() = CheckoutDetails.Variant(
            id = id,
            title = title,
            description = description,
            minTickets = min_tickets,
            maxTickets = max_tickets,
            offers = offers.toCheckoutDetails(),
            validWith = valid_with,
            isAddon = is_addon,
            swappableFrom = swappable_from,
        )
    }

    /**
     * A missing free_cancellation gives freeCancellation = null, while the base offer is required.
     */
    @JsonClass(generateAdapter = true)
    data class VariantOffers(
        val base: BaseVariantOffer,
        val free_cancellation: FreeCancellationVariantOffer?,
    ) {
        fun toCheckoutDetails() = CheckoutDetails.VariantOffers(
            base = base.toCheckoutDetails(),
            freeCancellation = free_cancellation?.toCheckoutDetails(),
        )
    }

    /**
     * All prices are copied as the same BigDecimal values with no rounding or fee arithmetic.
     * prediscount_price may be null.
     */
    @JsonClass(generateAdapter = true)
    data class BaseVariantOffer(
        val retail_price: BigDecimal,
        val display_price: BigDecimal,
        val booking_fee: BigDecimal,
        val prediscount_price: BigDecimal?,
        val is_flexible: Boolean,
    ) {
        fun toCheckoutDetails() = CheckoutDetails.BaseVariantOffer(
            retailPrice = retail_price,
            displayPrice = display_price,
            bookingFee = booking_fee,
            prediscountPrice = prediscount_price,
            isFlexible = is_flexible,
        )
    }

    @JsonClass(generateAdapter = true)
    data class FreeCancellationVariantOffer(
        val retail_price: BigDecimal,
        val is_flexible: Boolean,
    ) {
        fun toCheckoutDetails() = CheckoutDetails.FreeCancellationVariantOffer(
            retailPrice = retail_price,
            isFlexible = is_flexible,
        )
    }

    /**
     * header and custom_checkout_fields are required, so a present field-info object without them
     * fails decoding and is not mapped to null.
     */
    @JsonClass(generateAdapter = true)
    data class AdditionalCheckoutFields(
        val header: String,
        val description: String?,
        val custom_checkout_fields: List<CheckoutField>,
    ) {
        fun toCheckoutDetails() = CheckoutDetails.AdditionalCheckoutFields(
            header = header,
            description = description,
            checkoutFields = custom_checkout_fields.map { it.toCheckoutDetails() },
        )
    }

    /**
     * field_type is passed through as the same CheckoutFieldType. Validations are mapped in order,
     * so their sequence is kept.
     */
    @JsonClass(generateAdapter = true)
    data class CheckoutField(
        val name: String,
        val field_type: CheckoutFieldType,
        val per_participant: Boolean,
        val placeholder: String,
        val helper_text: String?,
        val title: String?,
        val description: String?,
        val validations: List<FieldValidation>,
    ) {
        fun toCheckoutDetails() = CheckoutDetails.CheckoutField(
            name = name,
            type = field_type,
            perParticipant = per_participant,
            placeholder = placeholder,
            helperText = helper_text,
            title = title,
            description = description,
            validations = validations.map { it.toCheckoutDetails() },
        )
    }

    @JsonClass(generateAdapter = true)
    data class FieldValidation(
        val message: String,
        val rule_info: FieldValidationRule,
    ) {
        fun toCheckoutDetails() = CheckoutDetails.FieldValidation(
            message = message,
            ruleInfo = rule_info.toCheckoutDetails(),
        )
    }

    /**
     * Like SummaryVariant, this sealed interface has no generated adapter, so choosing between
     * Unique and RegEx while decoding relies on an adapter supplied to Moshi separately.
     */
    @JsonClass(generateAdapter = false)
    sealed interface FieldValidationRule {
        fun toCheckoutDetails(): CheckoutDetails.FieldValidationRule = when (this) {
            // Unique is a singleton, so it is matched by equality rather than by a type check.
            Unique -> CheckoutDetails.FieldValidationRule.Unique
            is RegEx -> CheckoutDetails.FieldValidationRule.RegEx(regex = regex)
        }

        /**
         * Unique carries no data; one shared instance stands for the rule everywhere.
         */
        data object Unique : FieldValidationRule

        /**
         * The pattern stays a raw String and is not compiled here, so an invalid pattern passes
         * mapping unchanged.
         */
        @JsonClass(generateAdapter = true)
        data class RegEx(
            val regex: String,
        ) : FieldValidationRule
    }
}
