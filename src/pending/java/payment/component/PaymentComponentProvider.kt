/*
 * Rejects payment methods whose type is not in t7.a_2.g, then obtains a t7.a_2 view model for the
 * given store owner and key and returns it as r_2. PaymentViewModelFactory supplies the
 * construction logic and receives this provider so it can read paymentConfiguration and
 * repository. Before returning, one PaymentResultObserver is registered on both viewModel.a and
 * viewModel.b under the lifecycle owner.
 */
package payment.component

import a4.e_2

import android.app.Application

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.i0_2
import androidx.recyclerview.widget.f_2

import com.adyen.checkout.components.core.OrderRequest
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.core.exception.ComponentException

import o8.g_2
import o8.j_2

import p8.r_2

import u8.i_2

import v8.n_2

/**
 * When repository is null, PaymentViewModelFactory builds a q8.g_2 chain for each view model it
 * creates; a non-null value is reused as given.
 */
class PaymentComponentProvider(
    val paymentConfiguration: i_2? = null,
    val repository: q8.c_2? = null,
    val localeProvider: c9.a_2 = c9.a_2()
) : s8.b_2 {

    override fun b(
        savedStateRegistryOwner: e_2,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: i0_2?,
        paymentMethod: PaymentMethod,
        checkoutConfiguration: g_2,
        application: Application?,
        componentCallback: j_2<t7.b_2>,
        orderRequest: OrderRequest?,
        key: String?
    ): r_2 {
        // The check runs before any view model is requested, so an unsupported type ends in an
        // exception and never in a partly wired component.
        if (paymentMethod.type !in t7.a_2.g) {
            throw ComponentException(
                androidx.constraintlayout.motion.widget.e_2.h("Unsupported payment method ", paymentMethod.type)
            )
        }
        // The provider passes itself, so the factory reads the provider's current
        // paymentConfiguration and repository when it builds the view model.
        val viewModel = f_2.k(
            viewModelStoreOwner,
            n_2.b(
                savedStateRegistryOwner,
                PaymentViewModelFactory(checkoutConfiguration, this, application, paymentMethod, orderRequest)
            ),
            key,
            t7.a_2::class.java
        ) as t7.a_2
        // A single observer instance serves both registrations below, so results from either
        // source reach the same componentCallback.
        val resultObserver = PaymentResultObserver(viewModel, componentCallback)
        viewModel.a.k(lifecycleOwner, sh.a_2.G(viewModel), resultObserver)
        viewModel.b.k(lifecycleOwner, sh.a_2.G(viewModel), sh.a_2.l0(resultObserver))
        return viewModel
    }
}
