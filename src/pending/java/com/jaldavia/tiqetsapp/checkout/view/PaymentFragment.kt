/*
 * Displays the payment step of checkout and shows a loading view while the presenter reports
 * loading. The fragment gets its presenter from the checkout activity's component, which is built
 * with the BookingData passed to newInstance. Once the activity is created, it restores the
 * presenter's state and registers itself as the view. The presenter then pushes each
 * PaymentPresentationModel back through onPresentationModel.
 */
package com.jaldavia.tiqetsapp.checkout.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.checkout.PaymentPresentationModel
import com.jaldavia.tiqetsapp.checkout.PaymentPresenter
import com.jaldavia.tiqetsapp.checkout.data.BookingData
import com.jaldavia.tiqetsapp.databinding.FragmentPaymentBinding

class PaymentFragment : Fragment(), PresenterView<PaymentPresentationModel> {
    companion object {
        private const val ARG_BOOKING_DATA = "ARG_BOOKING_DATA"

        fun newInstance(bookingData: BookingData) = PaymentFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_BOOKING_DATA, bookingData) }
        }
    }

    private var binding: FragmentPaymentBinding? = null

    internal lateinit var presenter: PaymentPresenter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.let(presenter::onRestoreInstanceState)
        presenter.setView(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be CheckoutActivity; any other context throws a ClassCastException here.
        val component = (context as CheckoutActivity)
            .checkoutComponent
            .paymentComponentFactory()

        // The arguments must hold the booking data that newInstance stores; a missing value
        // throws.
        val bookingData = requireArguments().getParcelable<BookingData>(ARG_BOOKING_DATA)!!

        component.create(bookingData).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPaymentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The binding is cleared with the view, so onPresentationModel calls after this point change
     * nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun onPresentationModel(presentationModel: PaymentPresentationModel) {
        binding?.run {
            loadingView.isVisible = presentationModel.isLoading
        }
    }
}
