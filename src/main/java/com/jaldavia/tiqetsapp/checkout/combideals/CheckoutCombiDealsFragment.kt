/*
 * Android fragment that shows the combi deals checkout step and passes user actions back to an
 * injected CheckoutCombiDealsPresenter. The presenter is injected in onCreate before
 * presenter.observable is subscribed. View-bound objects (binding, adapter and both dialogs) are
 * created in onCreateView and onViewCreated and cleared in onDestroyView. Because of that,
 * onPresentationModel does nothing while no view exists. The navigation methods open the product
 * screen or show picker dialog fragments on the parent fragment manager.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.checkout.CheckoutComponentHolder
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.checkout.bookingdetails.LanguagePickerDialog
import com.jaldavia.tiqetsapp.databinding.FragmentCheckoutCombidealsBinding
import com.jaldavia.tiqetsapp.product.view.ProductActivity
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted

import javax.inject.Inject

class CheckoutCombiDealsFragment : Fragment(), CheckoutCombiDealsView {

    companion object {
        fun newInstance(): CheckoutCombiDealsFragment {
            return CheckoutCombiDealsFragment()
        }
    }

    @Inject
    internal lateinit var presenter: CheckoutCombiDealsPresenter

    private var binding: FragmentCheckoutCombidealsBinding? = null
    private var adapter: CheckoutCombiDealsModulesAdapter? = null
    private var simpleDialog: ReactiveSimpleDialog<SimpleDialogAction>? = null
    private var languagePickerDialog: LanguagePickerDialog? = null

    /**
     * Injection must come first, because the lateinit presenter is read on the last line of this
     * method and would throw if it were still unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as CheckoutComponentHolder).checkoutComponent
            .checkoutCombiDealsFactory()
            .create()
            .inject(this)
        super.onCreate(savedInstanceState)
        subscribeWhileStarted(presenter.observable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        return FragmentCheckoutCombidealsBinding.inflate(inflater, container, false).apply {
            retryButton.setOnClickListener {
                presenter.onCombiDealsRetryClicked()
            }
            adapter = CheckoutCombiDealsModulesAdapter(presenter).also {
                this.modules.adapter = it
            }
            // The dialog is tied to the view lifecycle, and each chosen action is handed to the
            // presenter.
            simpleDialog = ReactiveSimpleDialog(requireContext(), viewLifecycleOwner, presenter::onDialogAction)
            // The binding is stored last, so onPresentationModel ignores updates until the adapter
            // and dialog above exist.
            binding = this
        }.root
    }

    /**
     * The presenter is released with the fragment rather than its view, so it survives view
     * recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * Dropping view references avoids keeping a destroyed view alive; the next onCreateView and
     * onViewCreated rebuild them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
        simpleDialog = null
        languagePickerDialog = null
    }

    override fun onPresentationModel(presentationModel: CheckoutCombiDealsPresentationModel) {
        // This returns early when there is no view, for example after onDestroyView, so late
        // updates are dropped.
        val binding = this.binding ?: return
        binding.loadingSpinner.isVisible = presentationModel.showLoading
        binding.errorScreen.isVisible = presentationModel.showErrorScreen
        // The module list is replaced as a whole on every model.
        adapter?.modules = presentationModel.modules
        simpleDialog?.update(presentationModel.simpleDialog)
        languagePickerDialog?.update(presentationModel.languagePickerDialogData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The picker is created here because it needs viewLifecycleOwner; the selection lambda
        // drops its first argument and forwards only the language code.
        this.languagePickerDialog = LanguagePickerDialog(
            context = requireContext(),
            lifecycleOwner = viewLifecycleOwner,
            onDismiss = presenter::onLanguagePickerDismiss,
            onLanguageSelected = { _, langCode -> presenter.onLanguagePickerSelection(langCode) }
        )
    }

    override fun showCheckoutDetailsError(message: String) {
        val binding = this.binding ?: return
        // An indefinite snackbar stays visible until it is dismissed or its retry action asks the
        // presenter to refetch checkout details.
        Snackbar
            .make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.snackbar_retry_action) { presenter.onCheckoutDetailsRetryClicked() }
            .show()
    }

    override fun navigateToSimplifiedProductScreen(productId: ProductId) {
        requireContext().let {
            // Opens the product screen in simplified mode with a bottom back button.
            startActivity(ProductActivity.newIntent(it, productId, showAsSimplified = true, allowBottomBackButton = true))
        }
    }

    override fun navigateToDatePicker() {
        // The picker dialog fragments are shown on the parent fragment manager with no tag.
        CombiDealsDatePickerFragment.newInstance().show(parentFragmentManager, null)
    }

    override fun navigateToTimeslotPicker() {
        CombiDealTimeslotPickerFragment.newInstance().show(parentFragmentManager, null)
    }

    override fun navigateToVariantsPicker() {
        CombiDealVariantsFragment.newInstance().show(parentFragmentManager, null)
    }
}
