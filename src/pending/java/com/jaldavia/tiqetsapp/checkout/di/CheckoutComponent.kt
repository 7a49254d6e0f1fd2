/*
 * Root checkout graph for one CheckoutActivity, built from CheckoutDependencies plus the session
 * id, language code and visit date passed to its factory; CheckoutScope bindings live as long as
 * this instance. It hands out factories for the personal details, booking details and payment
 * subgraphs, which inherit its bindings.
 */
package com.jaldavia.tiqetsapp.checkout.di

import com.jaldavia.tiqetsapp.checkout.view.CheckoutActivity
import com.jaldavia.tiqetsapp.checkout.view.SearchPhonePrefixActivity
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import org.joda.time.LocalDate

@CheckoutScope
@Component(dependencies = [CheckoutDependencies::class])
interface CheckoutComponent {

    fun inject(activity: CheckoutActivity)

    fun inject(activity: SearchPhonePrefixActivity)

    fun personalDetailsComponentFactory(): PersonalDetailsComponent.Factory

    fun bookingDetailsComponentFactory(): BookingDetailsComponent.Factory

    fun paymentComponentFactory(): PaymentComponent.Factory

    @Component.Factory
    interface Factory {

        fun create(
            dependencies: CheckoutDependencies,
            @BindsInstance activity: CheckoutActivity,
            @BindsInstance @Named(EXTRA_BOOKING_SESSION_ID) bookingSessionId: String,
            @BindsInstance @Named(EXTRA_LANGUAGE) languageCode: String,
            @BindsInstance visitDate: LocalDate
        ): CheckoutComponent
    }
}
