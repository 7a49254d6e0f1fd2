/*
 * Inflates the variants picker layout and wires the toolbar's navigation, the save button and the
 * stepper listener to the callbacks given. It then subscribes itself as the VariantsPickerView to
 * the presenter through the fragment's view lifecycle. After that, each presentation model
 * rewrites the stepper rows, the price label and the price. Snackbars and closing are requested by
 * the presenter through the same view interface.
 */
package com.jaldavia.tiqetsapp.checkout.util

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.checkout.bookingdetails.StepperQuantityListener
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.databinding.FragmentVariantsPickerBinding
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted

/**
 * The variants picker screen shared by the package and combi deal pickers: it shows the
 * presenter's models while the fragment's view is started and reports stepper, close and save
 * clicks back.
 */
class VariantsPickerFragmentHelper(
    private val fragment: DialogFragment,
    inflater: LayoutInflater,
    container: ViewGroup?,
    @StringRes titleResId: Int,
    observable: PresenterObservable<VariantsPickerView>,
    listener: StepperQuantityListener,
    onCloseClicked: () -> Unit,
    onSaveClicked: () -> Unit,
) : VariantsPickerView {

    /**
     * attachToParent is false, so root is not added to container here; whoever takes root must
     * attach it.
     */
    private val binding = FragmentVariantsPickerBinding.inflate(inflater, container, false)

    val root: LinearLayout
        get() = binding.root

    init {
        binding.toolbar.setTitle(titleResId)
        binding.toolbar.setNavigationOnClickListener { onCloseClicked() }
        binding.saveButton.setOnClickListener { onSaveClicked() }
        binding.participants.quantityListener = listener
        // Uses the view's lifecycle rather than the fragment's, so updates stop while the view is
        // not started. The listeners are all set before this subscription is made.
        fragment.viewLifecycleOwner.subscribeWhileStarted(observable, this)
    }

    override fun onPresentationModel(presentationModel: VariantsPickerPresentationModel) {
        binding.participants.variants = presentationModel.variants
        binding.priceTitle.text = presentationModel.priceLabel
        binding.price.text = presentationModel.price
        // Activated rather than disabled, so a save that is not allowed still reaches the
        // presenter, which tells what is missing.
        binding.saveButton.isActivated = presentationModel.isSaveAllowed
    }

    override fun showSnackbar(message: String) {
        Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Closing dismisses the whole dialog fragment, not just this view.
     */
    override fun close() = fragment.dismiss()
}
