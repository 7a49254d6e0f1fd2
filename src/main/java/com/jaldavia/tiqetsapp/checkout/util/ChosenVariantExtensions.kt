/*
 * Computes the next list of chosen ticket variants when a quantity changes by a delta, for the
 * main product or for an addon product. Each entry point copies the list, applies the delta within
 * the variant's min and max tickets, and checks the per-timeslot or per-order limit. If a limit is
 * exceeded, it notifies the listener and returns the original list unchanged. For the main
 * product, it then clamps or removes entries until they fit their dependency-adjusted maximums.
 */
package com.jaldavia.tiqetsapp.checkout.util

import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.checkout.bookingdetails.ChosenVariant
import com.jaldavia.tiqetsapp.checkout.bookingdetails.VariantQuantityErrorListener

import kotlin.math.min

fun List<ChosenVariant>.calculateNewAddonProductChosenVariants(
    addonProductId: String,
    checkoutDetails: CheckoutDetails?,
    variantId: String,
    delta: Int,
    timeslotId: String?,
    listener: VariantQuantityErrorListener,
): List<ChosenVariant> {
    // A missing details object, addon product, timeslot or variant leaves the selection unchanged.
    checkoutDetails ?: return this
    val addonProductDetail = checkoutDetails.getAddonProductDetail(addonProductId) ?: return this
    val timeslot = addonProductDetail.getTimeslot(timeslotId) ?: return this
    val variant = timeslot.getVariant(variantId) ?: return this
    return toMutableList().also { newChosenVariants ->
        newChosenVariants.updateVariantQuantity(variant, delta)
        // Because `also` is inline, this `return` leaves the whole function, so the original list
        // is returned rather than the modified copy.
        if (newChosenVariants.isAddonProductMaxTicketsPerTimeslotExceeded(timeslot, listener)) {
            return this
        }
    }
}

fun List<ChosenVariant>.calculateNewMainProductChosenVariants(
    checkoutDetails: CheckoutDetails?,
    variantId: String,
    delta: Int,
    timeslotId: String?,
    listener: VariantQuantityErrorListener,
): List<ChosenVariant> {
    // Returns early when either the details or their variant list is null. After this line,
    // checkoutDetails is smart-cast to non-null.
    checkoutDetails?.variants ?: return this
    val variant = checkoutDetails.getVariant(variantId) ?: return this
    return toMutableList().also { newChosenVariants ->
        newChosenVariants.updateVariantQuantity(variant, delta)
        if (newChosenVariants.isMainProductMaxTicketsPerTimeslotOrOrderExceeded(
                timeslotId,
                checkoutDetails,
                listener
            )
        ) {
            return this
        }
        // Fixing one entry can lower another entry's dependency-adjusted maximum. Each pass fixes
        // at most one entry and rescans from index 0, so it repeats until a pass changes nothing.
        while (newChosenVariants.updateFirstInvalidChosenVariant(checkoutDetails)) {
            // loop until done
        }
    }
}

fun ChosenVariant.getSwapAdjustedQuantity(
    checkoutDetails: CheckoutDetails,
    allChosenVariants: List<ChosenVariant>
): Int {
    // This is the quantity of the chosen addon variant that is swappable from this variant, or 0
    // if there is none.
    val swapQuantity = checkoutDetails.variants
        ?.find { it.isAddon && it.swappableFrom == id }
        ?.let { swappableVariant ->
            allChosenVariants.find { it.id == swappableVariant.id }
        }?.quantity ?: 0
    // For example, quantity 3 with 1 swapped addon gives 2. If 5 addons are swapped, the result is
    // clamped to 0 instead of -2.
    return (quantity - swapQuantity)
        .takeIf { it >= 0 } ?: 0
}

private fun List<ChosenVariant>.isAddonProductMaxTicketsPerTimeslotExceeded(
    timeslot: CheckoutDetails.BaseAddonProductTimeslot,
    listener: VariantQuantityErrorListener
): Boolean {
    val totalQuantity = sumOf { it.quantity }
    if (totalQuantity <= timeslot.maxTickets) {
        return false  // not exceeded
    }
    listener.onMaxTicketsPerOrderReached(timeslot.maxTickets)
    return true  // max quantity reached
}

private fun List<ChosenVariant>.isMainProductMaxTicketsPerTimeslotOrOrderExceeded(
    timeslotId: String?,
    checkoutDetails: CheckoutDetails,
    listener: VariantQuantityErrorListener
): Boolean {
    val totalQuantity = sumOf {
        // if an addon variant was swapped in, do not count it towards the maximum
        it.getSwapAdjustedQuantity(checkoutDetails, this)
    }
    // A null timeslot id or an unknown timeslot gives no per-timeslot cap. For example, an order
    // max of 10 and a timeslot max of 6 gives a limit of 6.
    val maxTicketsPerTimeslot = timeslotId?.let {
        checkoutDetails.timeslotPickerOrNull?.getTimeslot(it)?.maxTickets
    } ?: Int.MAX_VALUE
    val maxTicketsPerOrder = min(checkoutDetails.maxTicketsPerOrder, maxTicketsPerTimeslot)
    if (totalQuantity <= maxTicketsPerOrder) {
        return false  // not exceeded
    }
    listener.onMaxTicketsPerOrderReached(maxTicketsPerOrder)
    return true  // max quantity reached
}

/** @return whether a variant was modified */
private fun MutableList<ChosenVariant>.updateFirstInvalidChosenVariant(
    checkoutDetails: CheckoutDetails
): Boolean {
    // An id missing from the details gets a maximum of 0, so that entry is removed.
    for (index in 0 until size) {
        val chosenVariant = this[index]
        val maxQuantity = checkoutDetails.getVariant(chosenVariant.id)?.let {
            it.getDependencyAdjustedMaxQuantity(checkoutDetails, this)
        } ?: 0
        if (chosenVariant.quantity <= maxQuantity) {
            continue
        }
        if (maxQuantity > 0) {
            this[index] = chosenVariant.copy(quantity = maxQuantity)
        } else {
            this.removeAt(index)
        }
        return true
    }
    return false
}

private fun MutableList<ChosenVariant>.updateVariantQuantity(
    variant: CheckoutDetails.BaseVariant,
    delta: Int
) {
    val minQuantity = variant.minTickets
    val maxQuantity = variant.maxTickets
    val existingChosenVariant = find { it.id == variant.id }
    // Below the minimum quantity: increasing jumps to the minimum, decreasing drops to zero
    fun Int.adjustIfSame() = if (minQuantity != null && this > 0 && this < minQuantity) {
        if (delta > 0) minQuantity else 0
    } else this

    val adjustedValue = ((existingChosenVariant?.quantity ?: 0) + delta)
        .adjustIfSame()
        .coerceIn(0, maxQuantity)
    // The old entry is removed and any new one is appended, so an updated variant moves to the end
    // of the list. A result of 0 drops the variant.
    if (existingChosenVariant != null) {
        remove(existingChosenVariant)
    }
    if (adjustedValue > 0) {
        add(ChosenVariant(variant.id, adjustedValue))
    }
}
