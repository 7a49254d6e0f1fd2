/*
 * Shows a bottom-sheet date picker and returns the chosen date to the caller. onCreate builds the
 * presenter from the argument date and any saved state. onCreateView connects CalendarViewHelper's
 * callbacks to the presenter and registers the fragment as its view. The presenter pushes models
 * through onPresentationModel, and on a day click closeForDate posts the date as an ISO string
 * through the parent fragment manager and dismisses. Callers use newInstance to open it and
 * setResultListener to receive the result, and both rely on the private keys in the companion.
 */
package com.jaldavia.tiqetsapp.base.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.FragmentSimpleCalendarBinding
import com.jaldavia.tiqetsapp.util.extension.setSmartNavigationBarColorAttr
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import javax.inject.Inject
import kotlinx.datetime.LocalDate

/**
 * Bottom sheet that lets the user pick a single date and returns it as a fragment result.
 */
class SimpleCalendarFragment : BottomSheetDialogFragment(), SimpleCalendarView {
    @Inject
    internal lateinit var presenter: SimpleCalendarPresenter

    private var calendarViewHelper: CalendarViewHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter is set before any later callback
        // uses it. The unchecked cast throws if the host is not an AppCompatActivity. A missing
        // argument gives the presenter a null selected date.
        MainApplication.activityComponent(activity as AppCompatActivity)
            .simpleCalendarComponentFactory().create(
                selectedDate = arguments?.getString(ARG_SELECTED_DATE)?.let { LocalDate.parse(it) },
                savedInstanceState = savedInstanceState,
            ).inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSimpleCalendarBinding.inflate(inflater, container, false)
        // A new helper is built for each view. Inactive days cannot be clicked, so only days the
        // presenter highlights can reach onDayClicked and close the sheet.
        calendarViewHelper = CalendarViewHelper(
            binding = binding.calendarLayout,
            onNextMonthClicked = presenter::onNextMonthButtonClicked,
            onPreviousMonthClicked = presenter::onPreviousMonthButtonClicked,
            onMonthScrolled = presenter::onMonthScrolled,
            onDayClicked = presenter::onDayClicked,
            areInactiveDaysClickable = false
        )
        // Ties this fragment to the presenter as its view, scoped to the view lifecycle rather
        // than the fragment's lifetime.
        viewLifecycleOwner.subscribeWhileStarted(presenter.observable, this)

        requireDialog().window?.setSmartNavigationBarColorAttr(R.attr.colorDefaultTranslucentNavigationBar)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the helper so the destroyed view's binding is not kept while the fragment
        // itself lives on.
        calendarViewHelper = null
    }

    override fun onPresentationModel(presentationModel: CalendarViewModel) {
        // After onDestroyView the helper is null, so a late model is ignored instead of touching a
        // dead view.
        calendarViewHelper?.update(presentationModel)
    }

    override fun closeForDate(selectedDate: LocalDate) {
        // The result goes to parentFragmentManager, so setResultListener must be given that same
        // manager to receive it. The date travels as its toString form and is read back with
        // LocalDate.parse.
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_SELECTED_DATE to selectedDate.toString())
        )
        dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its visible month into this bundle, and onCreate hands the same
        // bundle back to the component factory on recreation.
        presenter.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * A null date is stored as a null string, which onCreate turns back into a null selected
         * date.
         */
        fun newInstance(selectedDate: LocalDate?) = SimpleCalendarFragment().apply {
            arguments = bundleOf(ARG_SELECTED_DATE to selectedDate?.toString())
        }

        fun setResultListener(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            onResult: (selectedDate: LocalDate) -> Unit,
        ) {
            // The listener is lifecycle-aware, and a bundle without the date key is silently
            // ignored.
            fragmentManager.setFragmentResultListener(REQUEST_KEY, lifecycleOwner) { _, bundle ->
                bundle.getString(RESULT_SELECTED_DATE)?.let {
                    onResult.invoke(LocalDate.parse(it))
                }
            }
        }

        private const val ARG_SELECTED_DATE = "ARG_SELECTED_DATE"

        private const val REQUEST_KEY = "SimpleCalendarFragment.REQUEST_KEY"
        private const val RESULT_SELECTED_DATE = "RESULT_SELECTED_DATE"
    }
}
