package com.jaldavia.tiqetsapp.util.espresso

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

/**
 * An idling resource for the BookingDetails screen, idle while no date picker or
 * vertical auto-scroll is pending or running
 */
class BookingDetailsIdlingResource : BaseIdlingResource() {

    // Whether a date picker auto-scroll is about to be fired
    var waitForDatePickerAutoScroll: Boolean by Delegates.observable(false) { _, _, _ ->
        if (isIdleNow()) callback?.onTransitionToIdle()
    }
    // Whether a date picker auto-scroll is currently running
    private var datePickerAutoScrolling: Boolean by Delegates.observable(false) { _, _, _ ->
        if (isIdleNow()) callback?.onTransitionToIdle()
    }

    // Whether a vertical auto-scroll is about to be fired
    var waitForVerticalAutoScroll: Boolean by Delegates.observable(false) { _, _, _ ->
        if (isIdleNow()) callback?.onTransitionToIdle()
    }
    // Whether a vertical auto-scroll is currently running
    private var verticalAutoScrolling: Boolean by Delegates.observable(false) { _, _, _ ->
        if (isIdleNow()) callback?.onTransitionToIdle()
    }

    /**
     * Idle only when none of the four flags is set; every flag change checks this and notifies on
     * idle.
     */
    override fun isIdleNow(): Boolean {
        return !waitForDatePickerAutoScroll
            && !datePickerAutoScrolling
            && !waitForVerticalAutoScroll
            && !verticalAutoScrolling
    }

    /**
     * Called when the date picker starts a horizontal auto-scroll; the scroll is not tracked
     */
    fun onDatePickerAutoScrollStart(recyclerView: RecyclerView) {
    }

    /**
     * Called when a vertical auto-scroll starts; the scroll is not tracked
     */
    fun onVerticalAutoScrollStart(scrollView: NestedScrollView) {
    }

    /**
     * POLLING_DELAY is never read in this class.
     */
    companion object {

        private const val POLLING_DELAY = 100L
    }
}
