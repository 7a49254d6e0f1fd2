/*
 * This Dagger subcomponent, scoped with ActivityScope, injects PaymentResultActivity with the
 * values supplied when its factory creates it.
 */
package com.jaldavia.tiqetsapp.checkout.paymentresult

import android.os.Bundle
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.di.ActivityScope
import dagger.BindsInstance
import dagger.Subcomponent
import java.math.BigDecimal
import javax.inject.Named

@ActivityScope
@Subcomponent
interface PaymentResultComponent {
    fun inject(activity: PaymentResultActivity)

    @Subcomponent.Factory
    interface Factory {
        // Every argument is bound with @BindsInstance, so each one becomes injectable. The @Named
        // qualifiers tell apart Strings and Booleans that share a type, and injection points must
        // use the same names. Nullable ones such as cityId, adyenPaymentResultCode and
        // savedInstanceState may be bound as null.
        fun create(
            @BindsInstance checkoutId: CheckoutId,
            @BindsInstance @Named("productId") productId: String,
            @BindsInstance @Named("productTitle") productTitle: String,
            @BindsInstance @Named("venueId") venueId: String,
            @BindsInstance @Named("cityId") cityId: String?,
            @BindsInstance bookedOrderData: BookedOrderData,
            @BindsInstance @Named("currencyCode") currencyCode: String,
            @BindsInstance totalPrice: BigDecimal,
            @BindsInstance @Named("flexibleTicketIncluded") flexibleTicketIncluded: Boolean,
            @BindsInstance @Named("addonIncluded") addonIncluded: Boolean,
            @BindsInstance @Named("adyenPaymentResultCode") adyenPaymentResultCode: String?,
            @BindsInstance savedInstanceState: Bundle?,
        ): PaymentResultComponent
    }
}
