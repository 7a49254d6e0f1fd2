package com.jaldavia.tiqetsapp.base.calendar

import android.os.Bundle
import kotlinx.datetime.LocalDate

interface SimpleCalendarComponent {

	interface Factory {

		/**
		 * selectedDate is required here, while the view model allows none.
		 */
		fun create(
			selectedDate: LocalDate,
			savedInstanceState: Bundle?,
		): SimpleCalendarComponent
	}

	fun inject(fragment: SimpleCalendarFragment)
}
