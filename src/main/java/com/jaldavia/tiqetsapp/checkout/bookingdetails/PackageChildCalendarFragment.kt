/*
 * Shows a visit date calendar in a bottom sheet and forwards each user action to an injected
 * presenter. The presenter comes from the parent fragment's component, and its observable is
 * subscribed while the fragment is started. The PackageDatePickerView methods below receive
 * presentation models, snackbar messages and close requests. The binding and calendar helper exist
 * only between onCreateView and onDestroyView, so updates outside that window are dropped. Saved
 * state reaches the presenter both at injection and in onSaveInstanceState.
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
import com.jaldavia.tiqetsapp.databinding.FragmentPackageDatePickerBinding
import com.jaldavia.tiqetsapp.util.extension.setSmartNavigationBarColorAttr
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.update
import javax.inject.Inject

class PackageChildCalendarFragment : BottomSheetDialogFragment(), PackageDatePickerView {
    @Inject
    internal lateinit var presenter: PackageChildCalendarPresenter
    private var binding: FragmentPackageDatePickerBinding? = null
    private var calendarViewHelper: CalendarViewHelper? = null

    /**
     * The parent fragment must implement PackageTicketOptionsComponentHolder, or the cast throws.
     * Injection runs before super.onCreate and the subscription, so presenter is initialised
     * before it is first read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (parentFragment as PackageTicketOptionsComponentHolder).component
            .packageChildCalendarFactory()
            .create(savedInstanceState)
            .inject(fragment = this)
        super.onCreate(savedInstanceState)
        subscribeWhileStarted(presenter.observable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentPackageDatePickerBinding.inflate(layoutInflater).apply {
            this@PackageChildCalendarFragment.binding = this

            title.setText(R.string.select_a_visit_date)
            // Month navigation, scrolling and day taps go straight to presenter methods. Because
            // areInactiveDaysClickable is true, taps on inactive days also reach onDateClicked.
            calendarViewHelper = CalendarViewHelper(
                binding = calendarLayout,
                onNextMonthClicked = presenter::onNextMonthClicked,
                onPreviousMonthClicked = presenter::onPreviousMonthClicked,
                onMonthScrolled = presenter::onCalendarScrolled,
                onDayClicked = presenter::onDateClicked,
                areInactiveDaysClickable = true,
            )
            retryButton.setOnClickListener { presenter.onRetryClicked() }
        }
        // Set navigation bar color
        requireDialog().window?.apply {
            // This is only applied when the dialog has a window.
            setSmartNavigationBarColorAttr(R.attr.colorDefaultTranslucentNavigationBar)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These are cleared so no views are held after destruction. Later onPresentationModel and
        // showSnackbar calls then do nothing.
        binding = null
        calendarViewHelper = null
    }

    override fun onPresentationModel(presentationModel: PackageDatePickerPresentationModel) {
        binding?.update(presentationModel)
        calendarViewHelper?.update(presentationModel.calendar)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the presenter write its state into the Bundle that comes back through the component
        // factory in onCreate.
        presenter.onSaveInstanceState(outState)
    }

    override fun close() {
        // Dismissing the bottom sheet is how a close request is carried out.
        dismiss()
    }

    override fun showSnackbar(message: String) {
        // Returns without showing anything when the view is gone.
        Snackbar
            .make(binding?.root ?: return, message, Snackbar.LENGTH_LONG)
            .show()
    }

    companion object {
        fun newInstance(): PackageChildCalendarFragment = PackageChildCalendarFragment()
    }
}
