/*
 * Ordered checkout steps, each mapped to the sub-screen and title it shows and parcelled by name.
 * Declaration order is the flow order, because STAGES_WITH_COMBI_DEALS is just entries.
 */
package com.jaldavia.tiqetsapp.checkout

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.util.CheckoutDetailsState

enum class CheckoutStage : Parcelable {
    BOOKING_DETAILS, COMBI_DEALS, PERSONAL_DETAILS, PAYMENT;

    fun getSubScreen(
        checkoutDetailsState: CheckoutDetailsState,
    ): CheckoutSubScreen? {
        val checkoutDetails = checkoutDetailsState.checkoutDetails

        return when (this) {
            // Order of checks matters: a web checkout URL means no booking sub-screen even when
            // details exist; loaded details choose regular or package by isPackage; only with no
            // details does an active fetch show loading, otherwise null.
            BOOKING_DETAILS -> when {
                checkoutDetails?.webCheckoutUrl != null -> null
                checkoutDetails != null && !checkoutDetails.isPackage -> CheckoutSubScreen.REGULAR_BOOKING_DETAILS
                checkoutDetails != null && checkoutDetails.isPackage -> CheckoutSubScreen.PACKAGE_BOOKING_DETAILS
                checkoutDetailsState.isFetching -> CheckoutSubScreen.BOOKING_DETAILS_LOADING
                else -> null
            }

            COMBI_DEALS -> CheckoutSubScreen.COMBI_DEALS
            PERSONAL_DETAILS -> CheckoutSubScreen.PERSONAL_DETAILS
            PAYMENT -> CheckoutSubScreen.PAYMENT
        }
    }

    fun getTitle(
        context: Context,
        checkoutDetails: CheckoutDetails?,
    ): String? {
        // Without checkout details no stage has a title, including stages whose title does not
        // read the details.
        if (checkoutDetails == null) return null

        return when (this) {
            BOOKING_DETAILS -> when {
                // A booking step whose details hold only addon variants takes the combi deal
                // title.
                checkoutDetails.hasAddonVariantsOnly -> context.getString(R.string.checkout_combi_deal_step_title)
                else -> context.getString(R.string.booking_details_title)
            }
            COMBI_DEALS -> context.getString(R.string.checkout_combi_deal_step_title)
            PERSONAL_DETAILS -> context.getString(R.string.personal_details_title)
            PAYMENT -> context.getString(R.string.payment_title)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutStage> {
            override fun createFromParcel(parcel: Parcel): CheckoutStage = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<CheckoutStage?> = arrayOfNulls(size)
        }

        val STAGES_WITH_COMBI_DEALS = entries
        // Same order with COMBI_DEALS removed: BOOKING_DETAILS, PERSONAL_DETAILS, PAYMENT.
        val STAGES_WITHOUT_COMBI_DEALS = STAGES_WITH_COMBI_DEALS.filter { it != COMBI_DEALS }
    }
}
