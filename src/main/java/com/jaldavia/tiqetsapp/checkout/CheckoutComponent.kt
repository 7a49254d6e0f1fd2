/*
 * Defines the activity-scoped object graph for checkout. Its Factory builds the graph from the
 * checkout id, an optional preselected date and the activity's saved state. inject then fills
 * CheckoutActivity. The other methods hand out factories for narrower components: booking details,
 * package date, variants and ticket options, personal details, payment, combi deals and addon
 * timeslots.
 */
package com.jaldavia.tiqetsapp.checkout

import android.os.Bundle
import com.jaldavia.tiqetsapp.checkout.bookingdetails.AddonProductTimeslotPickerComponent
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsComponent
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageBookingDetailsComponent
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageDatePickerComponent
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageTicketOptionsComponent
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageVariantsComponent
import com.jaldavia.tiqetsapp.checkout.combideals.CheckoutCombiDealsComponent
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealTimeslotPickerComponent
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealVariantsComponent
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsDatePickerComponent
import com.jaldavia.tiqetsapp.checkout.payment.PaymentComponent
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsComponent
import com.jaldavia.tiqetsapp.di.ActivityScope
import kotlinx.datetime.LocalDate

@ActivityScope
interface CheckoutComponent {

    interface Factory {
        /**
         * savedInstanceState is null on a first launch and holds a Bundle when the activity is
         * recreated. preselectedDate may also be null, so code that uses the graph must handle
         * both cases.
         */
        fun create(
            checkoutId: CheckoutId,
            preselectedDate: LocalDate?,
            savedInstanceState: Bundle?
        ): CheckoutComponent
    }

    /**
     * Fills the activity's injected members from this graph, so call it before the activity uses
     * any of them.
     */
    fun inject(activity: CheckoutActivity)

    fun bookingDetailsFactory(): BookingDetailsComponent.Factory

    fun packageBookingDetailsFactory(): PackageBookingDetailsComponent.Factory

    fun packageDatePickerFactory(): PackageDatePickerComponent.Factory

    fun packageVariantsFactory(): PackageVariantsComponent.Factory

    fun personalDetailsFactory(): PersonalDetailsComponent.Factory

    fun paymentFactory(): PaymentComponent.Factory

    fun checkoutCombiDealsFactory(): CheckoutCombiDealsComponent.Factory

    fun combiDealsDatePickerFactory(): CombiDealsDatePickerComponent.Factory

    fun combiDealVariantsFactory(): CombiDealVariantsComponent.Factory

    fun combiDealTimeslotFactory(): CombiDealTimeslotPickerComponent.Factory

    fun packageTicketOptionsComponent(): PackageTicketOptionsComponent.Factory

    fun addonProductTimeslotPickerFactory(): AddonProductTimeslotPickerComponent.Factory
}
