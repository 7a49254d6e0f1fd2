/*
 * Shows the package booking-details screen as a list of UI modules, plus a dialog, both drawn from
 * the presenter's presentation model. The checkout activity's component injects the presenter in
 * onCreate. The presenter then pushes models to onPresentationModel and calls the navigate methods
 * to open pickers or the product screen. The presenter writes its state into the saved Bundle, and
 * Android hands that Bundle back to the component factory when the fragment is recreated.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.checkout.CheckoutComponentHolder
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.databinding.FragmentPackageBookingDetailsBinding
import com.jaldavia.tiqetsapp.product.view.ProductActivity
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import javax.inject.Inject

class PackageBookingDetailsFragment : Fragment(), PackageBookingDetailsView {

    @Inject
    internal lateinit var presenter: PackageBookingDetailsPresenter

    private var dialog: ReactiveSimpleDialog<SimpleDialogAction>? = null
    private var binding: FragmentPackageBookingDetailsBinding? = null

    /**
     * Injection must come before presenter is read below, because reading an uninitialized
     * lateinit property throws. The cast needs the host activity to implement
     * CheckoutComponentHolder.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as CheckoutComponentHolder).checkoutComponent.packageBookingDetailsFactory()
            .create(savedInstanceState).inject(this)
        super.onCreate(savedInstanceState)
        subscribeWhileStarted(presenter.observable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPackageBookingDetailsBinding.inflate(inflater, container, false)
        // The presenter goes to the adapter so its view holder binders can reach it.
        binding!!.modules.adapter = PackageBookingDetailsModulesAdapter(presenter)
        return binding!!.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun onPresentationModel(presentationModel: PackageBookingDetailsPresentationModel) {
        // When no view exists, binding is null and the list update is skipped.
        binding?.modules?.stickyUpdate {
            (adapter as? PackageBookingDetailsModulesAdapter)?.modules = presentationModel.modules
        }
        dialog?.update(presentationModel.dialog)
    }

    override fun navigateToPackageStartDateSelection() {
        // The date picker and ticket options open in this fragment's child manager, while the
        // variants picker uses the parent fragment manager.
        PackageDatePickerFragment.newInstance().show(childFragmentManager, null)
    }

    override fun navigateToTicketOptionsSelection(productId: String) {
        PackageTicketOptionsFragment.newInstance(productId).show(childFragmentManager, null)
    }

    override fun navigateToPackageVariantsSelection() {
        PackageVariantsFragment.newInstance().show(parentFragmentManager, null)
    }

    override fun navigateToSimplifiedProductScreen(productId: ProductId) {
        startActivity(
            ProductActivity.newIntent(
                context = requireContext(),
                productId = productId,
                showAsSimplified = true,
                allowBottomBackButton = true,
            ),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // View-bound references are dropped so they are not held after the view is destroyed.
        // onViewCreated builds a new dialog.
        binding = null
        dialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is built with viewLifecycleOwner, so it follows the view's lifecycle rather
        // than the fragment's.
        dialog = ReactiveSimpleDialog(requireContext(), viewLifecycleOwner, presenter)
    }

    companion object {
        fun newInstance() = PackageBookingDetailsFragment()
    }
}
