package com.jaldavia.tiqetsapp.checkout

import android.os.Parcelable
import com.jaldavia.tiqetsapp.braze.BrazeEvent
import com.jaldavia.tiqetsapp.uimodules.Disclaimer
import java.math.BigDecimal
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the whole checkout can travel in a Bundle; every nested type must also be
 * Parcelable.
 */
@Parcelize
data class CheckoutDetails(
    val id: CheckoutId,
    val productId: String,
    val productTitle: String,
    val venueId: String,
    val cityId: String?,
    val machineTranslationDisclaimer: Disclaimer?,
    val mustKnowInfo: String?,
    val prePurchaseInfo: String?,
    val cancellationDeadline: LocalDateTime?,
    val cancellationFeePercentage: BigDecimal?,
    val defaultCancellationDeadline: LocalDateTime?,
    val variantLanguages: List<LanguageOption>?,
    val dateSelection: DateSelection?,
    val timeslotSelection: TimeslotSelection?,
    val variants: List<Variant>?,
    val summaryVariants: List<SummaryVariant>?,
    val addonGroups: List<AddonGroup>?,
    val maxTicketsPerOrder: Int,
    val additionalCheckoutFields: AdditionalCheckoutFields?,
    val appDiscount: AutoDiscount?,
    val allowCouponDiscounts: Boolean,
    val packageProductDetails: List<PackageProductDetails>?,
    val heroImageUrl: String?,
    val thumbnail: String?,
    val brazeCheckoutInitiatedEvent: BrazeEvent?,
    val productType: String?,
    val webCheckoutUrl: String?,
    val addonProducts: List<AddonProductDetail>?,
    val hasCombiDeals: Boolean,
) : Parcelable {

    interface SummaryVariant : Parcelable

    /**
     * Yields a date only for a Fixed selection; a date picker or a null dateSelection both give
     * null, so null here does not mean no date choice exists.
     */
    val fixedDateOrNull: LocalDate?
        get() = (dateSelection as? DateSelection.Fixed)?.date

    val datePickerOrNull: DateSelection.DatePicker?
        get() = dateSelection as? DateSelection.DatePicker

    val fixedTimeslotOrNull: TimeslotSelection.Fixed?
        get() = timeslotSelection as? TimeslotSelection.Fixed

    /**
     * False both when dateSelection is null and when it is Fixed.
     */
    val hasDatePicker: Boolean
        get() = when (dateSelection) {
            is DateSelection.DatePicker -> true
            else -> false
        }

    /**
     * A Fixed or null timeslotSelection gives false; only TimeslotPicker needs user input.
     */
    val hasTimeslotPicker: Boolean
        get() = when (timeslotSelection) {
            is TimeslotSelection.TimeslotPicker -> true
            else -> false
        }

    /**
     * A null list and an empty list are treated alike as having no variants.
     */
    val hasVariants: Boolean
        get() = !variants.isNullOrEmpty()

    val hasVariantLanguages: Boolean
        get() = !variantLanguages.isNullOrEmpty()

    val hasAddonProducts: Boolean
        get() = !addonProducts.isNullOrEmpty()

    // True only when there is at least one variant and every variant is an addon.
    val hasAddonVariantsOnly: Boolean
        get() = variants?.takeIf { it.isNotEmpty() }?.all { it.isAddon } ?: false

    /**
     * Counts only entries whose hasAlternatives is exactly true, so a null flag reads as no
     * alternatives; false when packageProductDetails is null or empty.
     */
    val hasPackageAlternatives: Boolean
        get() = packageProductDetails?.any { it.hasAlternatives == true } ?: false
}
