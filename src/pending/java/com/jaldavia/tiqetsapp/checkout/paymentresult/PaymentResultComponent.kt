package com.jaldavia.tiqetsapp.checkout.paymentresult

import android.os.Bundle
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.di.ActivityScope
import dagger.BindsInstance
import dagger.Component
import java.math.BigDecimal

/**
 * One instance lives per payment result activity, built from the values bound in the factory.
 */
@ActivityScope
@Component(modules = [PaymentResultUseCaseModule::class])
interface PaymentResultComponent {
    fun inject(activity: PaymentResultActivity)

    @Component.Factory
    interface Factory {
        // Strings with the same type are told apart by qualifiers; venueId and cityId carry none,
        // so no other unqualified String may be bound here.
        fun create(
            @BindsInstance checkoutId: CheckoutId,
            @BindsInstance @PaymentResultProductId productId: String,
            @BindsInstance @PaymentResultProductTitle productTitle: String,
            @BindsInstance venueId: String,
            @BindsInstance cityId: String,
            @BindsInstance bookedOrderData: BookedOrderData,
            @BindsInstance @PaymentResultCurrency currencyCode: String,
            @BindsInstance @PaymentResultTotalPrice totalPrice: BigDecimal,
            @BindsInstance flexibleTicketIncluded: Boolean,
            @BindsInstance addonIncluded: Boolean,
            @BindsInstance @PaymentResultAdyenResultReceived adyenPaymentResultCode: String,
            @BindsInstance savedInstanceState: Bundle?,
        ): PaymentResultComponent
    }
}
