/*
 * Full-screen dialog listing timeslots for a combi deal and forwarding user actions to an injected
 * presenter. onCreate injects through the host activity's checkout component, then subscribes to
 * the presenter's observable while the fragment is started. The presenter answers through
 * onPresentationModel, showSnackbar and close. The view binding exists only between onCreateView
 * and onDestroyView, which is why every use goes through a null check.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.CheckoutComponentHolder
import com.jaldavia.tiqetsapp.checkout.util.bind
import com.jaldavia.tiqetsapp.checkout.util.TimeslotPickerPresentationModel
import com.jaldavia.tiqetsapp.databinding.FragmentTimeslotPickerBinding
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import javax.inject.Inject

class CombiDealTimeslotPickerFragment : DialogFragment(),
    CombiDealTimeslotPickerView {

    @Suppress("UnsafeCallOnNullableType")
    private var binding: FragmentTimeslotPickerBinding? = null

    @Inject
    lateinit var presenter: CombiDealTimeslotPickerPresenter

    override fun getTheme(): Int = R.style.FullScreenDialogTheme

    /**
     * The host activity must implement CheckoutComponentHolder or this cast throws. Injection runs
     * before super.onCreate and the subscription because presenter is lateinit and would throw if
     * read earlier.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as CheckoutComponentHolder).checkoutComponent
            .combiDealTimeslotFactory().create()
            .inject(this)
        super.onCreate(savedInstanceState)
        subscribeWhileStarted(presenter.observable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentTimeslotPickerBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the destroyed view; presenter callbacks that arrive later
        // then do nothing.
        binding = null
    }

    override fun onPresentationModel(presentationModel: TimeslotPickerPresentationModel) {
        binding?.bind(presentationModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setDrawViewBehindSystemBars(navigationBarColor = R.attr.colorSurface)
        binding?.apply {
            // The insets are consumed here: the top inset pads the toolbar and the bottom inset
            // pads the root, so content clears the system bars the window now draws behind.
            root.doOnApplySystemBarsInsets(consumeInsets = true) { binding ->
                toolbar.updatePadding(top = binding.top)
                root.updatePadding(bottom = binding.bottom)
            }
            toolbar.setNavigationOnClickListener { presenter.onCloseClicked() }
            // Timeslot taps go straight to the presenter, which decides what to render or whether
            // to close.
            timeslots.onTimeslotSelected = presenter::onTimeslotSelected
        }
    }

    override fun showSnackbar(message: String) {
        binding?.apply {
            // The snackbar is anchored to the coordinator layout; with no view, the message is
            // dropped.
            Snackbar.make(coordinator, message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun close() {
        dismiss()
    }

    companion object {
        fun newInstance(): CombiDealTimeslotPickerFragment {
            return CombiDealTimeslotPickerFragment()
        }
    }
}
