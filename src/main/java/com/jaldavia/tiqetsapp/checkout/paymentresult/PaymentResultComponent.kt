package com.jaldavia.tiqetsapp.checkout.paymentresult

import android.os.Bundle
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.di.ActivityScope
import dagger.BindsInstance
import java.math.BigDecimal

/**
 * One instance lives per payment result activity, built from the values bound in the factory.
 */
@ActivityScope
interface PaymentResultComponent {
    fun inject(activity: PaymentResultActivity)

    interface Factory {
        // The five Strings share one type, so only their position tells them apart.
        fun create(
            @BindsInstance checkoutId: CheckoutId,
            @BindsInstance productId: String,
            @BindsInstance productTitle: String,
            @BindsInstance venueId: String,
            @BindsInstance cityId: String?,
            @BindsInstance bookedOrderData: BookedOrderData,
            @BindsInstance currencyCode: String,
            @BindsInstance totalPrice: BigDecimal,
            @BindsInstance flexibleTicketIncluded: Boolean,
            @BindsInstance addonIncluded: Boolean,
            @BindsInstance adyenPaymentResultCode: String?,
            @BindsInstance savedInstanceState: Bundle?,
        ): PaymentResultComponent
    }
}
