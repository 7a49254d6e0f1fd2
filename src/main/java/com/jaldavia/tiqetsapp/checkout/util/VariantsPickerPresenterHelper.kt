/*
 * Drives the ticket-variant picker view: it builds the view's presentation model from the checkout
 * details and the picked variants, warns when the per-order ticket limit is hit, and either saves
 * or rejects a save. It keeps the initially chosen variants, set through setInitialChosenVariants,
 * and isSaveAllowed compares the current picks against them, so that call should come before
 * onViewUpdate or onSaveClicked.
 */
package com.jaldavia.tiqetsapp.checkout.util

import android.content.Context
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.bookingdetails.ChosenVariant
import java.math.BigDecimal

class VariantsPickerPresenterHelper(
    private val checkoutId: CheckoutId,
    private val context: Context,
    private val bookingCalculator: BookingCalculator,
    private val moneyFormat: MoneyFormat
) {

    /**
     * Baseline for isSaveAllowed; it stays empty until setInitialChosenVariants is called.
     */
    private var initialChosenVariants: List<ChosenVariant> = emptyList()

    /**
     * Saving is allowed when at least one ticket is picked, or when the picks differ from the
     * initial ones by list equality, so clearing an earlier choice can still be saved. For
     * example, initial [A×2] and new [A×0] sum to 0 but differ, giving true, while equal lists
     * that both sum to 0 give false.
     */
    private fun isSaveAllowed(state: VariantsPickerPresenterState): Boolean {
        return state.newChosenVariants.sumBy { it.quantity } > 0 ||
            initialChosenVariants != state.newChosenVariants
    }

    fun onMaxTicketsPerOrderReached(view: VariantsPickerView, maxTicketPerOrder: Int) {
        view.showSnackbar(
            context.resources.getQuantityString(
                R.plurals.toast_max_tickets_per_order_warning,
                maxTicketPerOrder,
                maxTicketPerOrder
            )
        )
    }

    fun onSaveClicked(
        view: VariantsPickerView,
        state: VariantsPickerPresenterState,
        errorMessageId: Int,
        saveVariants: (List<ChosenVariant>) -> Unit
    ) {
        // The view closes only after the variants are handed to the caller; a rejected save keeps
        // the picker open and shows the string resource the caller supplied.
        if (isSaveAllowed(state)) {
            saveVariants(state.newChosenVariants)
            view.close()
        } else {
            view.showSnackbar(context.getString(errorMessageId))
        }
    }

    fun onViewUpdate(
        view: VariantsPickerView,
        bookingDetails: CheckoutDetails?,
        state: VariantsPickerPresenterState
    ) {
        val totalPartialPrice: BigDecimal = bookingCalculator.calculatePartialPrice(
            bookingDetails,
            state.newChosenVariants
        )
        // A null bookingDetails yields an empty list of variant rows instead of failing.
        val variantViewModels = bookingDetails
            ?.variants
            ?.map { variant ->
                variant.getVariantViewModel(
                    checkoutId,
                    bookingDetails,
                    state.newChosenVariants,
                    moneyFormat
                )
            }
            .orEmpty()
        // With package alternatives the price is labelled as a starting price, otherwise as a
        // total.
        val labelTextRes = if (bookingDetails?.hasPackageAlternatives == true) {
            R.string.product_price_from
        } else {
            R.string.total_with_colon
        }
        view.onPresentationModel(
            VariantsPickerPresentationModel(
                variantViewModels,
                context.getString(labelTextRes),
                price = moneyFormat.format(totalPartialPrice),
                isSaveAllowed = isSaveAllowed(state)
            )
        )
    }

    /**
     * Returns its argument unchanged, so the caller can record the baseline and keep using the
     * list in one expression.
     */
    fun setInitialChosenVariants(initialChosenVariants: List<ChosenVariant>): List<ChosenVariant> {
        this.initialChosenVariants = initialChosenVariants
        return initialChosenVariants
    }
}
