/*
 * Standalone, activity-scoped graph for PaymentResultActivity, built from
 * PaymentResultDependencies and the result data passed to its factory. That data covers order and
 * payment ids, heading texts, contact details, total price, paid and success flags, currency,
 * language and saved state.
 */
package com.jaldavia.tiqetsapp.checkout.di

import android.os.Bundle
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.checkout.PaymentResultPresentationModel
import com.jaldavia.tiqetsapp.checkout.view.PaymentResultActivity
import com.jaldavia.tiqetsapp.di.ActivityScope
import dagger.BindsInstance
import dagger.Component
import java.math.BigDecimal
import javax.inject.Named

@ActivityScope
@Component(dependencies = [PaymentResultDependencies::class])
interface PaymentResultComponent {

    fun inject(activity: PaymentResultActivity)

    @Component.Factory
    interface Factory {

        // Most inputs are Strings or Booleans, so each needs its own @Named qualifier. Only
        // totalPrice and the Bundle are unique by type alone.
        fun create(
            dependencies: PaymentResultDependencies,
            @BindsInstance view: PresenterView<PaymentResultPresentationModel>,
            @BindsInstance @Named(EXTRA_ORDER_ID) orderId: String,
            @BindsInstance @Named(EXTRA_PAYMENT_ID) paymentId: String,
            @BindsInstance @Named(EXTRA_HEADING) heading: String,
            @BindsInstance @Named(EXTRA_SUBHEADING) subheading: String?,
            @BindsInstance @Named(EXTRA_EMAIL) email: String,
            @BindsInstance @Named(EXTRA_PHONE) phone: String,
            @BindsInstance totalPrice: BigDecimal,
            @BindsInstance @Named(EXTRA_IS_PAID) isPaid: Boolean,
            @BindsInstance @Named(EXTRA_IS_SUCCESSFUL) isSuccessful: Boolean,
            @BindsInstance @Named(EXTRA_PRODUCT_CURRENCY) productCurrencyCode: String,
            @BindsInstance @Named(EXTRA_LOCALE) languageCode: String,
            @BindsInstance savedInstanceState: Bundle?
        ): PaymentResultComponent
    }
}
