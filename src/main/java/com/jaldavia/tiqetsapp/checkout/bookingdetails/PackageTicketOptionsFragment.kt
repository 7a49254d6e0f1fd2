/*
 * Shows the package ticket options as a full-screen dialog that renders what the presenter emits
 * and sends user actions back to the presenter. onCreate builds a PackageTicketOptionsComponent
 * from the host activity's checkout component. It passes the child product id from the arguments
 * and the saved state, then injects the presenter and locale helper. onCreateView connects the
 * toolbar, save button and module list to the presenter and subscribes this fragment to the
 * presenter's observable. The binding and adapter exist only between onCreateView and
 * onDestroyView.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.ReactiveSnackbar
import com.jaldavia.tiqetsapp.checkout.CheckoutComponentHolder
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.databinding.FragmentPackageTicketOptionsBinding
import com.jaldavia.tiqetsapp.product.view.ProductActivity
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import javax.inject.Inject

class PackageTicketOptionsFragment : DialogFragment(), PackageTicketOptionsView,
        PackageTicketOptionsComponentHolder {

    companion object {
        /**
         * Bundle key written by newInstance and read in onCreate, where the null assertion throws
         * if the argument is missing.
         */
        private const val ARG_CHILD_PRODUCT_ID = "CHILD_PRODUCT_ID"

        fun newInstance(childProductId: String): PackageTicketOptionsFragment {
            return PackageTicketOptionsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CHILD_PRODUCT_ID, childProductId)
                }
            }
        }
    }

    @Inject internal lateinit var presenter: PackageTicketOptionsPresenter
    @Inject internal lateinit var localeHelper: LocaleHelper

    override lateinit var component: PackageTicketOptionsComponent

    /**
     * The lambda reads presenter only when an action fires, so creating this before injection in
     * onCreate never touches the lateinit field.
     */
    private val snackbar = ReactiveSnackbar<PackageTicketOptionsRetryAction>(
        onAction = { presenter.onRetryClicked(it) },
    )

    /**
     * Non-null only between onCreateView and onDestroyView; callbacks check it so emissions after
     * the view is gone are ignored.
     */
    private var binding: FragmentPackageTicketOptionsBinding? = null
    private var adapter: UiModuleAdapter? = null

    override fun getTheme() = R.style.FullScreenDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host activity must implement CheckoutComponentHolder, otherwise this cast throws.
        component = (activity as CheckoutComponentHolder).checkoutComponent
                .packageTicketOptionsComponent()
                .create(
                        savedInstanceState = savedInstanceState,
                        childProductId = requireArguments().getString(ARG_CHILD_PRODUCT_ID)!!,
                )

        // Injection runs before super.onCreate, which restores child fragments from saved state,
        // so the presenter exists before any restored child dialog starts.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setDrawViewBehindSystemBars(navigationBarColor = R.attr.colorSurface)
        val binding = FragmentPackageTicketOptionsBinding.inflate(inflater, container, false)
        this.binding = binding

        // The window draws behind the system bars, so the toolbar gets the top inset and the
        // button container the bottom inset to stay clear of them.
        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.toolbar.updatePadding(top = insets.top)
            binding.buttonContainer.updatePadding(bottom = insets.bottom)
        }

        binding.toolbar.setNavigationOnClickListener {
            presenter.onCloseClicked()
        }

        adapter = PackageTicketOptionsModuleAdapter(presenter, localeHelper)
        binding.modules.adapter = adapter
        binding.saveButton.setOnClickListener { presenter.onSaveButtonClicked() }

        // The subscription is tied to the view lifecycle owner rather than the fragment, with this
        // fragment as the receiver.
        viewLifecycleOwner.subscribeWhileStarted(presenter.getObservable(), this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
    }

    override fun onPresentationModel(presentationModel: PackageTicketOptionsPresentationModel) {
        // Returns early when the view is gone; otherwise both the module list and the optional
        // error snackbar are refreshed from the same model.
        val binding = binding ?: return
        val adapter = adapter ?: return
        adapter.modules = presentationModel.modules
        snackbar.update(binding.coordinator, presentationModel.error)
    }

    override fun showToast(message: String) {
        // Does nothing when there is no view.
        binding?.let { binding ->
            Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter adds its own state to this Bundle, which comes back in onCreate and is
        // passed to the component factory.
        presenter.onSaveInstanceState(outState)
    }

    override fun close() {
        dismiss()
    }

    override fun openCalendar() {
        // Shown on the child fragment manager with no tag, so the dialog belongs to this fragment.
        PackageChildCalendarFragment.newInstance()
                .show(childFragmentManager, null)
    }

    override fun navigateToTimeslotPicker() {
        PackageTimeslotPickerFragment.newInstance()
            .show(childFragmentManager, null)
    }

    override fun navigateToSimplifiedProductScreen(productId: ProductId) {
        requireContext().let { context ->
            startActivity(
                ProductActivity.newIntent(
                    context = context,
                    productId = productId,
                    showAsSimplified = true,
                    allowBottomBackButton = true,
                )
            )
        }
    }
}
