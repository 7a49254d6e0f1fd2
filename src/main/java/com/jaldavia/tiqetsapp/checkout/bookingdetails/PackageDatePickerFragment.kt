/*
 * Bottom sheet that shows a calendar for picking a package start date and forwards month
 * navigation, scroll, day and retry events to an injected presenter. The presenter sends back
 * presentation models through onPresentationModel, which redraws the binding and calendar helper.
 * It can also show snackbars or close the sheet. Saved state goes to the presenter, which receives
 * the restored bundle through the component factory.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.calendar.CalendarViewHelper
import com.jaldavia.tiqetsapp.checkout.CheckoutComponentHolder
import com.jaldavia.tiqetsapp.databinding.FragmentPackageDatePickerBinding
import com.jaldavia.tiqetsapp.util.extension.setSmartNavigationBarColorAttr
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.update

import javax.inject.Inject

class PackageDatePickerFragment :
    BottomSheetDialogFragment(),
    PackageDatePickerView {

    companion object {
        fun newInstance() = PackageDatePickerFragment()
    }

    @Inject
    internal lateinit var presenter: PackageDatePickerPresenter
    private var binding: FragmentPackageDatePickerBinding? = null
    private var calendarViewHelper: CalendarViewHelper? = null

    /**
     * The host activity must implement CheckoutComponentHolder, or the cast throws. Injection runs
     * before super.onCreate, so presenter is set before any later lifecycle step uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as CheckoutComponentHolder)
            .checkoutComponent
            .packageDatePickerFactory()
            .create(savedInstanceState)
            .inject(this)
        super.onCreate(savedInstanceState)

        // This is subscribed once per fragment and not once per view. Models may therefore arrive
        // while binding is null, and onPresentationModel allows for that.
        subscribeWhileStarted(presenter.observable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter. It
        // keeps the binding in the field so later updates and snackbars can reach it.
        val binding = FragmentPackageDatePickerBinding
            .inflate(layoutInflater).also { this.binding = it }
        binding.title.setText(R.string.select_your_start_date)
        // All calendar callbacks go straight to presenter methods. Because
        // areInactiveDaysClickable is true, taps on inactive days still reach onDateClicked.
        calendarViewHelper = CalendarViewHelper(
            binding = binding.calendarLayout,
            onNextMonthClicked = presenter::onNextMonthClicked,
            onPreviousMonthClicked = presenter::onPreviousMonthClicked,
            onMonthScrolled = presenter::onCalendarScrolled,
            onDayClicked = presenter::onDateClicked,
            areInactiveDaysClickable = true,
        )
        binding.retryButton.setOnClickListener { presenter.onRetryClicked() }

        requireDialog().window?.setSmartNavigationBarColorAttr(
            navigationBarColor = R.attr.colorDefaultTranslucentNavigationBar
        )

        return binding.root
    }

    /**
     * Clearing both references means the fragment keeps no view objects after its view is gone.
     * Later callbacks then do nothing because of the null-safe calls.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        calendarViewHelper = null
    }

    override fun onPresentationModel(presentationModel: PackageDatePickerPresentationModel) {
        binding?.update(presentationModel)
        calendarViewHelper?.update(presentationModel.calendar)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun showSnackbar(message: String) {
        // A snackbar needs a view to attach to. Without one the message is dropped.
        val binding = this.binding ?: return
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    override fun close() {
        dismiss()
    }
}
