/*
 * Sends one checkout analytics view event for each section every time that section becomes
 * visible. A flag for each section records whether the current visible stretch has already been
 * reported. onViewUpdate compares each update against those flags. clear resets all the flags, so
 * the next update reports every visible section again.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen

class BookingDetailsViewEventTracker(private val analytics: Analytics) {

    private var variantLanguageTracked = false
    private var datesTracked = false
    private var timeslotsTracked = false
    private var variantsTracked = false

    fun clear() {
        variantLanguageTracked = false
        datesTracked = false
        timeslotsTracked = false
        variantsTracked = false
    }

    fun onViewUpdate(
        isVariantLanguageVisible: Boolean,
        isDatesVisible: Boolean,
        isTimeslotsVisible: Boolean,
        isVariantsVisible: Boolean,
        isProductVariantView: Boolean,
    ) {
        // Hiding a section resets its flag. For example, the sequence visible, visible, hidden,
        // visible sends the event twice, on the first and fourth updates.
        if (!isVariantLanguageVisible) {
            variantLanguageTracked = false
        } else if (!variantLanguageTracked) {
            variantLanguageTracked = true
            analytics.onLanguageSelectionViewed(AnalyticsScreen.CHECKOUT)
        }
        if (!isDatesVisible) {
            datesTracked = false
        } else if (!datesTracked) {
            datesTracked = true
            analytics.onDateViewed(AnalyticsScreen.CHECKOUT)
        }
        if (!isTimeslotsVisible) {
            timeslotsTracked = false
        } else if (!timeslotsTracked) {
            timeslotsTracked = true
            analytics.onTimeslotViewed(AnalyticsScreen.CHECKOUT)
        }
        if (!isVariantsVisible) {
            variantsTracked = false
        } else if (!variantsTracked) {
            variantsTracked = true
            // isProductVariantView is read only at the moment this event fires. Later changes
            // while the section stays visible are not reported.
            analytics.onCheckoutBookingDetailsProductVariantView(isProductVariantView)
        }
    }
}
