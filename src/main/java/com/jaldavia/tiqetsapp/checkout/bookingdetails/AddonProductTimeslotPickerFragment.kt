/*
 * Shows a full-screen dialog for picking a timeslot for one add-on product and passes every user
 * action to the presenter. In onCreate it gets the presenter from the hosting activity's checkout
 * component, giving it the saved state and the add-on id. The toolbar close, a timeslot tap and
 * the save button each call the matching presenter method. Presentation models are drawn into the
 * timeslot list and the save button. The binding exists only from onCreateView to onDestroyView,
 * so callbacks that touch the view do nothing outside that window. The presenter is cleared only
 * in onDestroy.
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
import com.jaldavia.tiqetsapp.checkout.CheckoutComponentHolder
import com.jaldavia.tiqetsapp.databinding.FragmentAddonProductTimeslotPickerBinding
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import javax.inject.Inject

class AddonProductTimeslotPickerFragment : DialogFragment(), AddonProductTimeslotPickerView {
	private var binding: FragmentAddonProductTimeslotPickerBinding? = null

	companion object {
		private const val ARG_ADDON_PRODUCT_ID = "ADDON_PRODUCT_ID"
		/**
		 * The add-on id goes into the arguments so it survives recreation; onCreate reads it with
		 * !!, so a fragment not built by this factory crashes there.
		 */
		fun newInstance(addonProductId: String): AddonProductTimeslotPickerFragment {
			return AddonProductTimeslotPickerFragment().apply {
				arguments = Bundle().apply {
					putString(ARG_ADDON_PRODUCT_ID, addonProductId)
				}
			}
		}
	}

	@Inject
	internal lateinit var presenter: AddonProductTimeslotPickerPresenter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		(activity as CheckoutComponentHolder)
			.checkoutComponent
			.addonProductTimeslotPickerFactory()
			.create(savedInstanceState, requireArguments().getString(ARG_ADDON_PRODUCT_ID)!!)
			.inject(this)
		// Runs after inject because presenter is lateinit and would throw if read first.
		subscribeWhileStarted(presenter.observable)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentAddonProductTimeslotPickerBinding.inflate(
			inflater,
			container,
			false
		)
		return binding!!.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Lets the dialog window draw behind the system bars, so the insets below are needed to
		// keep the toolbar and content clear of them.
		getDialog()?.window?.setDrawViewBehindSystemBars(navigationBarColor = R.attr.colorSurface)
		binding?.let { binding ->
			binding.root.doOnApplySystemBarsInsets { insets ->
				binding.toolbar.updatePadding(top = insets.top)
				binding.root.updatePadding(bottom = insets.bottom)
			}
			binding.toolbar.setNavigationOnClickListener {
				presenter.onCloseClicked()
			}

			binding.timeslots.onTimeslotSelected = { timeslotId ->
				presenter.onTimeslotSelected(timeslotId)
			}

			binding.saveButton.setOnClickListener {
				presenter.onSaveButtonClicked()
			}
		}
	}

	override fun onPresentationModel(presentationModel: AddonProductTimeslotPickerPresentationModel) {
		binding?.let { binding ->
			binding.timeslots.timeslots = presentationModel.timeslots
			// Uses isActivated, not isEnabled, so the button stays clickable; with no selection
			// the presenter's save just closes the dialog.
			binding.saveButton.isActivated = presentationModel.saveButtonEnabled
		} ?: return
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// The presenter writes its selection into this bundle, which comes back as
		// savedInstanceState in onCreate.
		presenter.onSaveInstanceState(outState)
	}

	override fun showSnackbar(message: String) {
		binding?.let { binding ->
			Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG).show()
		}
	}

	override fun close() {
		dismiss()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// After this, onPresentationModel and showSnackbar find no binding and ignore the call.
		binding = null
	}

	override fun onDestroy() {
		super.onDestroy()
		// Disposes the presenter's repository subscription; this is done here, not in
		// onDestroyView, because the presenter outlives view recreation.
		presenter.onClear()
	}

	override fun getTheme(): Int {
		return R.style.FullScreenDialogTheme
	}
}
