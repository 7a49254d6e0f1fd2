/*
 * A full-screen dialog that lists timeslots and hands every user action to
 * PackageTimeslotPickerPresenter, which calls back through the PackageTimeslotPickerView methods.
 * The presenter comes from the parent fragment's component in onCreate, and it is observed only
 * while the fragment is started. Rendering and snackbars go through the view binding, which exists
 * only between onCreateView and onDestroyView, so presenter calls outside that window do nothing.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.util.TimeslotPickerPresentationModel
import com.jaldavia.tiqetsapp.checkout.util.bind
import com.jaldavia.tiqetsapp.databinding.FragmentTimeslotPickerBinding
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import javax.inject.Inject

class PackageTimeslotPickerFragment :
    DialogFragment(),
    PackageTimeslotPickerView {

    companion object {
        fun newInstance(): PackageTimeslotPickerFragment = PackageTimeslotPickerFragment()
    }

    @Inject
    internal lateinit var presenter: PackageTimeslotPickerPresenter

    private var binding: FragmentTimeslotPickerBinding? = null

    /**
     * The parent fragment must implement PackageTicketOptionsComponentHolder, otherwise this cast
     * throws a ClassCastException; injection runs first because the subscription below reads
     * presenter.observable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (parentFragment as PackageTicketOptionsComponentHolder).component
            .packageTimeslotPickerFactory()
            .create()
            .inject(this)

        super.onCreate(savedInstanceState)

        subscribeWhileStarted(presenter.observable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter cancels its collection job here, so it stops reacting to repository
        // changes once the fragment is gone.
        presenter.onDestroy()
    }

    override fun getTheme(): Int = R.style.FullScreenDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout = FragmentTimeslotPickerBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding turns the later calls to onPresentationModel and showSnackbar into
        // no-ops instead of touching a destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setDrawViewBehindSystemBars(navigationBarColor = R.attr.colorSurface)

        val binding = binding ?: return

        binding.apply {
            // Without these paddings the toolbar would sit under the status bar and the bottom
            // content under the navigation bar, because the window draws behind the system bars.
            root.doOnApplySystemBarsInsets { insets ->
                // Add padding to the bottom and top of the content, so there is no overlap with the system bars.
                toolbar.updatePadding(top = insets.top)
                root.updatePadding(bottom = insets.bottom)
            }
        }

        binding.apply {
            toolbar.setNavigationOnClickListener { presenter.onCloseClicked() }
            // Timeslot taps pass the timeslot id straight to the presenter, which decides whether
            // to accept the tap or show a snackbar.
            timeslots.onTimeslotSelected = presenter::onTimeslotSelected
        }
    }

    override fun onPresentationModel(presentationModel: TimeslotPickerPresentationModel) {
        binding?.bind(presentationModel)
    }

    override fun close() = dismiss()

    override fun showSnackbar(message: String) {
        binding?.let { binding ->
            Snackbar
                .make(binding.coordinator, message, Snackbar.LENGTH_LONG)
                .show()
        }
    }
}
