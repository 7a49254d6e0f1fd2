/*
 * Dagger subcomponent, scoped to one fragment, that injects PaymentFragment. Its factory binds the
 * saved state Bundle (null on first creation) and the Drop-in result launcher into the graph, so
 * injected classes can receive both.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.jaldavia.tiqetsapp.di.FragmentScope
import dagger.BindsInstance
import dagger.Subcomponent
import com.adyen.checkout.dropin.DropInResultContractParams

@FragmentScope
@Subcomponent
interface PaymentComponent {

    fun inject(fragment: PaymentFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance savedInstanceState: Bundle?,
            @BindsInstance dropInLauncher: ActivityResultLauncher<DropInResultContractParams>,
        ): PaymentComponent
    }
}
