/*
 * Builds the list of view-holder binders that the discover screen's module adapter uses. It takes
 * the binders for the screen's own modules and the shared default binders, and joins them into one
 * list for the UiModuleAdapter base class. The presenter is passed to every screen-specific binder
 * as its listener, so taps in any module reach the presenter. The owner's lifecycle is used only
 * to build the default binders.
 */
package com.jaldavia.tiqetsapp.discovery.home.view

import androidx.lifecycle.LifecycleOwner

import com.jaldavia.tiqetsapp.discovery.home.DiscoverPresenter
import com.jaldavia.tiqetsapp.uimodules.UiModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.HeroCarouselsViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.NearbyButtonViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.NoNetworkErrorViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.RatePastOrdersViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.RequestLocationViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SpecialOfferCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.TopVenuesCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.UpcomingOrdersViewHolderBinder

/**
 * The constructor parameters have no val, so they are not stored as properties. They are read
 * once, while the binders list below is being built.
 */
internal class DiscoverModuleAdapter(
    lifecycleOwner: LifecycleOwner,
    presenter: DiscoverPresenter,
    defaultViewHolderBinders: DefaultViewHolderBinders,
) : UiModuleAdapter() {

    /**
     * The eight screen-specific binders come first and the default binders are added after them
     * with +, which makes a new list. The special-offer binder uses the presenter as both its
     * action listener and its wish-list listener. The rate-past-orders binder gets three presenter
     * method references instead, one each for dismiss, star and complete-review clicks.
     */
    override val binders: List<UiModuleViewHolderBinder> = (listOf(
        NoNetworkErrorViewHolderBinder(presenter),
        UpcomingOrdersViewHolderBinder(presenter),
        NearbyButtonViewHolderBinder(presenter),
        RequestLocationViewHolderBinder(presenter),
        HeroCarouselsViewHolderBinder(presenter),
        SpecialOfferCarouselViewHolderBinder(
            actionListener = presenter,
            wishListButtonListener = presenter,
        ),
        RatePastOrdersViewHolderBinder(
            onDismissClicked = presenter::onRatePastOrdersDismissed,
            onStarClicked = presenter::onRatePastOrderStarClicked,
            onCompleteYourReviewClicked = presenter::onRatePastOrdersCompleteReviewClicked
        ),
        TopVenuesCarouselViewHolderBinder(presenter),
    ) + defaultViewHolderBinders.get(
        lifecycle = lifecycleOwner.lifecycle,
        actionListener = presenter,
        wishListButtonListener = presenter,
    ))
}
