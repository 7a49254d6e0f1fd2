/*
 * Supplies the trips list to UiModuleAdapter as a list of view holder binders, connecting each row
 * type's user actions to the TripsPresenter. Sign-in and notification reminders, year headers,
 * city cards and headers, order cards and city recommendations are listed first, and the binders
 * returned by DefaultViewHolderBinders for this lifecycle and presenter are appended after them.
 */
package com.jaldavia.tiqetsapp.trips.trips

import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.uimodules.UiModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.NotificationsReminderViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SignInReminderViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.TripCityCardViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.TripCityHeaderViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.TripCityRecommendationsViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.TripOrderCardViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.TripYearHeaderViewHolderBinder

internal class TripsAdapter(
    lifecycleOwner: LifecycleOwner,
    presenter: TripsPresenter,
    defaultViewHolderBinders: DefaultViewHolderBinders
) : UiModuleAdapter() {

    /**
     * City cards and city headers share presenter::onTripClicked, so both row types react the same
     * way to a tap; recommendations get the presenter plus a separate explore-more callback.
     */
    override val binders: List<UiModuleViewHolderBinder> = listOf(
        SignInReminderViewHolderBinder(presenter),

        // Notification reminders
        NotificationsReminderViewHolderBinder(presenter),

        // Trips list
        TripYearHeaderViewHolderBinder(),
        TripCityCardViewHolderBinder(presenter::onTripClicked),
        TripCityHeaderViewHolderBinder(presenter::onTripClicked),
        TripOrderCardViewHolderBinder(presenter),
        TripCityRecommendationsViewHolderBinder(presenter, presenter::onExploreMoreClicked)
    ) + defaultViewHolderBinders.get(lifecycleOwner.lifecycle, presenter, null)
}
