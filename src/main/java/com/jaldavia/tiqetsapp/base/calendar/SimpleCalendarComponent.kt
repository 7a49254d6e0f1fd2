package com.jaldavia.tiqetsapp.base.calendar

import android.os.Bundle
import kotlinx.datetime.LocalDate

interface SimpleCalendarComponent {

	interface Factory {

		/**
		 * selectedDate is null when no date is chosen yet.
		 */
		fun create(
			selectedDate: LocalDate?,
			savedInstanceState: Bundle?,
		): SimpleCalendarComponent
	}

	fun inject(fragment: SimpleCalendarFragment)
}
