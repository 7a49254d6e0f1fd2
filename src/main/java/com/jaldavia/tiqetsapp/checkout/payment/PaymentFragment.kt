/*
 * Hosts the payment step of checkout. It builds its Dagger graph from the host activity, and
 * passes Drop-in results, saved state and its own destruction on to the presenter. It subscribes
 * to the presenter's observable while started and renders each presentation model by toggling the
 * loading view and updating the dialog. When goToPaymentResult is called, it opens
 * PaymentResultActivity with the booking data it is given.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import android.os.Bundle
import com.adyen.checkout.dropin.DropInResultContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.checkout.CheckoutComponentHolder
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.paymentresult.BookedOrderData
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultActivity
import com.jaldavia.tiqetsapp.databinding.FragmentPaymentBinding
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import java.math.BigDecimal
import javax.inject.Inject

class PaymentFragment: Fragment(), PaymentView {

    companion object {
        fun newInstance() = PaymentFragment()
    }

    private var binding: FragmentPaymentBinding? = null
    /**
     * The dialog is created in onViewCreated and cleared in onDestroyView, so it exists only while
     * a view does.
     */
    private var dialog: ReactiveSimpleDialog<PaymentDialogAction>? = null

    @Inject
    internal lateinit var presenter: PaymentPresenter
    /**
     * Registration happens in a property initializer, that is, when the fragment is constructed,
     * which the Activity Result API requires. The callback reads presenter, which is only injected
     * in onCreate.
     */
    private val dropInLauncher = registerForActivityResult(DropInResultContract()) {
        presenter.onAdyenCallback(it)
    }

    /**
     * The host activity must implement CheckoutComponentHolder, or the cast throws. Injection runs
     * first so that presenter is set before this method reads presenter.observable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as CheckoutComponentHolder).checkoutComponent.paymentFactory()
            .create(
                savedInstanceState = savedInstanceState,
                dropInLauncher = dropInLauncher,
            )
            .inject(this)

        super.onCreate(savedInstanceState)

        subscribeWhileStarted(presenter.observable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is cleared only when the fragment itself is destroyed, so it survives view
        // recreation.
        presenter.onClear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout = FragmentPaymentBinding.inflate(
        inflater,
        container,
        false
    ).also {
        // The binding is kept for onPresentationModel and dropped in onDestroyView.
        binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        dialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog = ReactiveSimpleDialog(requireContext(), viewLifecycleOwner, presenter)
    }

    override fun onPresentationModel(presentationModel: PaymentPresentationModel) {
        // Updates that arrive while there is no view are dropped: after onDestroyView both fields
        // are null, and between onCreateView and onViewCreated the dialog is still null.
        val binding = this.binding ?: return
        val dialog = this.dialog ?: return
        // A showLoading value of false sets isGone to true, which hides the loading view.
        binding.loadingView.isGone = !presentationModel.showLoading
        dialog.update(presentationModel.dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes into the same bundle that comes back as savedInstanceState in
        // onCreate and is bound into the component.
        presenter.onSaveInstanceState(outState)
    }

    override fun goToPaymentResult(
        adyenPaymentResultCode: String?,
        checkoutId: CheckoutId,
        productId: String,
        productTitle: String,
        venueId: String,
        cityId: String?,
        currencyCode: String,
        totalPrice: BigDecimal,
        flexibleTicket: Boolean,
        addonIncluded: Boolean,
        bookedOrderData: BookedOrderData,
    ) {
        // All arguments are forwarded unchanged, with flexibleTicket passed as
        // flexibleTicketIncluded. The fragment stays in the back stack after starting the
        // activity.
        startActivity(
            PaymentResultActivity.newIntent(
                context = requireContext(),
                adyenPaymentResultCode = adyenPaymentResultCode,
                checkoutId = checkoutId,
                productId = productId,
                productTitle = productTitle,
                venueId = venueId,
                cityId = cityId,
                currencyCode = currencyCode,
                totalPrice = totalPrice,
                flexibleTicketIncluded = flexibleTicket,
                addonIncluded = addonIncluded,
                bookedOrderData = bookedOrderData,
            )
        )
    }
}
