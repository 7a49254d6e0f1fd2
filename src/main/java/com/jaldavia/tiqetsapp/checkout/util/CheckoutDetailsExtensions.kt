/*
 * Derives checkout UI data from a CheckoutDetails response and the user's list of chosen variants:
 * quantity caps, plus/minus button states, variant view models, a text summary and the keys of
 * extra checkout fields. Lookups by id scan the relevant list and return the first match, or null
 * when the list is null or nothing matches. getDependencyAdjustedMaxQuantity computes a cap,
 * getVariantStatus compares the current quantity with that cap, and getVariantViewModel combines
 * both. Detail keys are built from getVariantsWithSwapAdjustedQuantities, so participant slots
 * follow quantities after swaps. None of these functions keep state between calls.
 */
package com.jaldavia.tiqetsapp.checkout.util

import com.jaldavia.tiqetsapp.checkout.Availability
import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.checkout.CheckoutDetails.AddonProductDetail
import com.jaldavia.tiqetsapp.checkout.CheckoutDetails.DateSelection
import com.jaldavia.tiqetsapp.checkout.CheckoutDetails.DateSelection.DatePicker.DateDetail
import com.jaldavia.tiqetsapp.checkout.CheckoutDetails.TimeslotSelection.TimeslotPicker
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.bookingdetails.ChosenVariant
import com.jaldavia.tiqetsapp.checkout.bookingdetails.VariantStatus
import com.jaldavia.tiqetsapp.checkout.bookingdetails.VariantViewModel
import com.jaldavia.tiqetsapp.checkout.personaldetails.AdditionalDetailKey

import kotlinx.datetime.LocalDate

/**
 * Returns null both when the checkout has no variants list and when no variant has this id.
 */
internal fun CheckoutDetails.getVariant(variantId: String): CheckoutDetails.Variant? =
    variants?.find { it.id == variantId }

/**
 * Joins the titles of the valid-with variants with the default ", " separator and skips ids that
 * have no matching variant. Returns null rather than an empty string when there is no
 * checkoutDetails, no variants list, or no title was found.
 */
private fun CheckoutDetails.Variant.getValidWithString(
    checkoutDetails: CheckoutDetails?
): String? {
    val variants = checkoutDetails?.variants ?: return null
    return validWith
        .mapNotNull { validId ->
            // Get title of valid-with variant
            variants.find { it.id == validId }?.title
        }
        .takeIf { it.isNotEmpty() }
        ?.joinToString()
}

/**
 * Caps how many of this variant may be chosen, given the other chosen variants. Example: an addon
 * with swappableFrom "A", where A is chosen 3 times, has maxTickets 5 and no minTickets, gets 3.
 */
fun CheckoutDetails.Variant.getDependencyAdjustedMaxQuantity(
    checkoutDetails: CheckoutDetails?,
    chosenVariants: List<ChosenVariant>
): Int {
    val dependencyLimits = if (isAddon) {
        when {
            swappableFrom != null -> {
                // A swap-addon is limited to the quantity selected on the swappableFrom ticket variant.
                chosenVariants.firstOrNull { it.id == swappableFrom }?.quantity ?: 0
            }
            validWith.isNotEmpty() -> {
                // Limited to the total quantity of the selected valid-with variants
                chosenVariants.sumOf { if (it.id in validWith) it.quantity else 0 }
            }
            checkoutDetails?.hasAddonVariantsOnly == true -> {
                // With only addon variants, selection is always allowed
                maxTickets
            }
            // With a null checkoutDetails, getVariant yields null, so the comparison with false
            // fails and the cap falls through to 0.
            chosenVariants.any { checkoutDetails?.getVariant(it.id)?.isAddon == false } -> {
                // Only allowed once a non-addon variant is selected
                maxTickets
            }
            else -> {
                // No non-addon variant is selected, so this cannot be selected
                0
            }
        }
    } else {
        when {
            validWith.isEmpty() -> {
                // Empty means, any ticket-variant can be selected, in any quantity
                maxTickets
            }
            chosenVariants.any { it.id in validWith } -> {
                // Any of the valid-with variants are already selected
                maxTickets
            }
            else -> {
                // None of the valid-with variants are selected, so this cannot be selected
                0
            }
        }
    }
    // A cap below minTickets becomes 0 because the minimum could not be met. Example: minTickets 2
    // and cap 1 give 0; cap 5 and maxTickets 4 give 4.
    val minConstrained = if (dependencyLimits < (minTickets ?: 0)) 0 else dependencyLimits
    val maxConstrained = if (minConstrained > maxTickets) maxTickets else minConstrained
    return maxConstrained
}

fun CheckoutDetails.DateSelection.DatePicker.getDetail(date: LocalDate): DateDetail? =
    months.flatMap { it.dates }.find { it.date == date }

/**
 * With a date picker, the result is true only when the date is listed and its availability is
 * AVAILABLE. A fixed date must match exactly. No date selection always gives false.
 */
fun CheckoutDetails.isAvailable(date: LocalDate): Boolean = when (val dateSelection = dateSelection) {
    is DateSelection.DatePicker -> dateSelection.getDetail(date)?.availability == Availability.AVAILABLE
    is DateSelection.Fixed -> dateSelection.date == date
    null -> false
}

/**
 * A fixed timeslot's title is returned only when its id equals timeslotId; otherwise the result is
 * null.
 */
internal fun CheckoutDetails.getTimeslotTitle(timeslotId: String): String? =
    when (val timeslotSelection = timeslotSelection) {
        is TimeslotPicker -> timeslotSelection.getTimeslot(timeslotId)?.title
        is CheckoutDetails.TimeslotSelection.Fixed -> timeslotSelection.takeIf { it.id == timeslotId }?.title
        null -> null
    }

fun TimeslotPicker.getTimeslot(timeslotId: String): TimeslotPicker.Timeslot? =
    timeslots.find { it.id == timeslotId }

internal fun CheckoutDetails.getAddonProductDetail(addonProductId: String): AddonProductDetail? =
    addonProducts?.find { it.id == addonProductId }

internal fun CheckoutDetails.getPackageProductDetails(packageProductId: String): CheckoutDetails.PackageProductDetails? =
    packageProductDetails?.find { it.id == packageProductId }

/**
 * Follows the order of the checkout's variants list, not the order of the chosen list. Variants
 * that were not chosen are dropped, as are those whose swap-adjusted quantity is not above zero.
 */
internal fun CheckoutDetails.getVariantsWithSwapAdjustedQuantities(
    chosenVariants: List<ChosenVariant>
): List<Pair<CheckoutDetails.Variant, Int>> {
    val variants = variants ?: return emptyList()
    return variants.mapNotNull { variant ->
        chosenVariants.find { it.id == variant.id }?.let { chosenVariant ->
            val adjustedQuantity = chosenVariant.getSwapAdjustedQuantity(this, chosenVariants)
            if (adjustedQuantity > 0) {
                Pair(variant, adjustedQuantity.toInt())
            } else {
                null // No quantity left after swap adjustment
            }
        }
    }
}

/**
 * Builds one per-participant key per field for every participant slot. Example: a variant with
 * adjusted quantity 2 and three per-participant fields gives six keys, with indexInVariant
 * 0,0,0,1,1,1. One per-order key is built per field. Both lists are empty when
 * additionalCheckoutFields is null.
 */
fun CheckoutDetails.getAdditionalDetailKeys(
    chosenVariants: List<ChosenVariant>
): Pair<List<AdditionalDetailKey.PerParticipant>, List<AdditionalDetailKey.PerOrder>> {
    val fields = additionalCheckoutFields?.checkoutFields ?: emptyList()
    val (perParticipantFields, perOrderFields) = fields.partition { it.perParticipant }

    val perParticipantKeys = arrayListOf<AdditionalDetailKey.PerParticipant>()
    getVariantsWithSwapAdjustedQuantities(chosenVariants).forEach { (variant, quantity) ->
        repeat(quantity) { participantIndex ->
            perParticipantFields.forEach { field ->
                perParticipantKeys += AdditionalDetailKey.PerParticipant(
                    checkoutId = id,
                    variantId = variant.id,
                    indexInVariant = participantIndex,
                    fieldName = field.name
                )
            }
        }
    }
    val perCustomerKeys = perOrderFields.map { field ->
        AdditionalDetailKey.PerOrder(
            checkoutId = id,
            fieldName = field.name
        )
    }

    return Pair(perParticipantKeys, perCustomerKeys)
}

fun CheckoutDetails.getAllAdditionalDetailKeys(
    chosenVariants: List<ChosenVariant>
): List<AdditionalDetailKey> {
    val (perParticipantKeys, perOrderKeys) = getAdditionalDetailKeys(chosenVariants)
    // Per-order keys come before per-participant keys in the combined list.
    return perOrderKeys + perParticipantKeys
}

internal fun CheckoutDetails.BaseVariant.getVariantStatus(
    chosenVariants: List<ChosenVariant>,
    maxQuantity: Int
): VariantStatus {
    // Example: quantity 0 with cap 0 gives DISABLED, and quantity 2 with cap 2 gives
    // ONLY_MINUS_ENABLED. A quantity above a cap that has since dropped also gives only minus, so
    // the user can still reduce it.
    val quantity = chosenVariants.find { it.id == id }?.quantity ?: 0
    val canInc = quantity < maxQuantity
    val canDec = quantity > 0
    val status = when {
        canInc && canDec -> VariantStatus.FULLY_ENABLED
        canDec -> VariantStatus.ONLY_MINUS_ENABLED
        canInc -> VariantStatus.ONLY_PLUS_ENABLED
        else -> VariantStatus.DISABLED
    }
    return status
}

internal fun CheckoutDetails.Variant.getVariantViewModel(
    checkoutId: CheckoutId,
    checkoutDetails: CheckoutDetails,
    chosenVariants: List<ChosenVariant>,
    moneyFormat: MoneyFormat
): VariantViewModel {
    val chosenVariant = chosenVariants.find { it.id == id }
    val currentQuantity = chosenVariant?.quantity ?: 0
    // The cap is recomputed from the whole chosen list each time, so choosing another variant can
    // change this variant's status.
    val adjustedMaxTickets = getDependencyAdjustedMaxQuantity(checkoutDetails, chosenVariants)
    val variantStatus = getVariantStatus(
        chosenVariants,
        adjustedMaxTickets
    )
    return VariantViewModel(
        checkoutId = checkoutId,
        variantId = id,
        status = variantStatus,
        title = title,
        quantity = currentQuantity,
        minTickets = minTickets ?: 0,
        showFromLabel = checkoutDetails.hasPackageAlternatives,
        price = moneyFormat.format(offers.base.displayPrice),
        preDiscountPrice = offers.base.prediscountPrice?.let { moneyFormat.format(it) },
        description = description,
        validWith = getValidWithString(checkoutDetails),
        isPartOfGroup = false
    )
}

/**
 * Produces text such as "2× Adult, 1× Child", in the order of the checkout's variants. It is an
 * empty string when nothing is chosen or the variants list is null.
 */
fun CheckoutDetails.getVariantsSummary(
    chosenVariants: List<ChosenVariant>,
): String {
    val allVariants = variants ?: emptyList()
    return allVariants.mapNotNull { variant ->
        val chosen = chosenVariants.find { chosen -> chosen.id == variant.id }
        chosen?.let {
            it.quantity.toString() + "× " + variant.title
        }
    }.joinToString()
}

/**
 * A Single selection returns its timeslot whatever timeslotId is. A picker needs a non-null id
 * that matches one of its timeslots, otherwise the result is null.
 */
internal fun CheckoutDetails.AddonProductDetail.getTimeslot(
    timeslotId: String?
): CheckoutDetails.BaseAddonProductTimeslot? = when (val timeslotSelection = timeslotSelection) {
    is AddonProductDetail.TimeslotSelection.Single -> timeslotSelection.timeslot
    is AddonProductDetail.TimeslotSelection.TimeslotPicker ->
        timeslotId?.let { id ->
            timeslotSelection.timeslots.find { it.id == id }
        }
}
