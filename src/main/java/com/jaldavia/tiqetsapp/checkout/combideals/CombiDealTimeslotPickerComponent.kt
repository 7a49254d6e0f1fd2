/*
 * Created through its Factory and used to inject the combi-deal timeslot picker fragment.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

interface CombiDealTimeslotPickerComponent {
    interface Factory {
        fun create(): CombiDealTimeslotPickerComponent
    }

    fun inject(fragment: CombiDealTimeslotPickerFragment)
}
