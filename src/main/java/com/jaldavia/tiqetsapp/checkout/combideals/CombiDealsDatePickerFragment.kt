/*
 * Shows a bottom-sheet calendar for choosing a combi-deal date, with the presenter holding all
 * state. onCreate injects the presenter from the host activity's checkout component. onCreateView
 * builds a CalendarViewHelper that forwards clicks and scrolls to the presenter, and subscribes
 * this fragment to the presenter's observable. Each CalendarViewModel the fragment receives is
 * drawn through the helper, and the presenter can dismiss the sheet through close.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.calendar.CalendarViewHelper
import com.jaldavia.tiqetsapp.base.calendar.CalendarViewModel
import com.jaldavia.tiqetsapp.checkout.CheckoutComponentHolder
import com.jaldavia.tiqetsapp.databinding.FragmentSimpleCalendarBinding
import com.jaldavia.tiqetsapp.util.extension.setSmartNavigationBarColorAttr
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted

class CombiDealsDatePickerFragment : BottomSheetDialogFragment(), CombiDealsDatePickerView {

    lateinit var presenter: CombiDealsDatePickerPresenter
    private var calendarViewHelper: CalendarViewHelper? = null

    override fun close() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast throws if the host activity is not a CheckoutComponentHolder. Injection runs
        // before super.onCreate, so presenter is set from here on.
        val component = (activity as CheckoutComponentHolder).checkoutComponent
        component.combiDealsDatePickerFactory()
            .create(savedInstanceState)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSimpleCalendarBinding.inflate(inflater, container, false)
        calendarViewHelper = CalendarViewHelper(
            binding = binding.calendarLayout,
            onNextMonthClicked = presenter::onNextMonthButtonClicked,
            onPreviousMonthClicked = presenter::onPreviousMonthButtonClicked,
            onMonthScrolled = presenter::onMonthScrolled,
            onDayClicked = presenter::onDayClicked,
            areInactiveDaysClickable = false,
        )
        // Subscribing with viewLifecycleOwner ties the subscription to this view instance rather
        // than to the fragment.
        viewLifecycleOwner.subscribeWhileStarted(presenter.observable, this)
        requireDialog().window?.setSmartNavigationBarColorAttr(R.attr.colorDefaultTranslucentNavigationBar)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The helper holds the view binding, so it is dropped with the view. Until a new view
        // exists, the safe call in onPresentationModel ignores updates.
        calendarViewHelper = null
    }

    override fun onPresentationModel(presentationModel: CalendarViewModel) {
        calendarViewHelper?.update(presentationModel)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    companion object {

        fun newInstance(): CombiDealsDatePickerFragment {
            return CombiDealsDatePickerFragment()
        }
    }
}
