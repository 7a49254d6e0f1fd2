/*
 * Supplies the venue screen's module list with the view holder binders it can use. Almost every
 * callback is routed to the VenuePresenter. The venue-specific binders come first, followed by the
 * shared defaults from DefaultViewHolderBinders, which receive the activity's lifecycle. Being
 * activity-scoped, one instance is shared within a venue activity.
 */
package com.jaldavia.tiqetsapp.venue

import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.uimodules.UiModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.BaseModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.DatePickerViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.DescriptionBoxViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ImageSliderViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.NoNetworkErrorViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewMediaCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.VenueFilterableProductCardsViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.VenueProductCard2ViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.VenueProductCardMappedViewHolderBinder
import com.jaldavia.tiqetsapp.util.LocaleHelper

@ActivityScope
internal class VenueAdapter(
    activity: AppCompatActivity,
    presenter: VenuePresenter,
    defaultViewHolderBinders: DefaultViewHolderBinders,
    localeHelper: LocaleHelper,
    sharedElementName: String,
) : UiModuleAdapter() {

    /**
     * The venue binders are listed as BaseModuleViewHolderBinder and then concatenated with the
     * default binders, so the venue ones always precede the defaults in the resulting list.
     */
    override val binders: List<UiModuleViewHolderBinder> = listOf<BaseModuleViewHolderBinder<*, *>>(
        ImageSliderViewHolderBinder(
            itemClickListener = presenter,
            sharedElementName = sharedElementName,
        ),
        DatePickerViewHolderBinder(
            showHeader = true,
            localeHelper = localeHelper,
            onDateClicked = presenter::onDatePickerItemClicked,
            onMoreDatesClicked = presenter::onMoreDatesClicked,
            onClearDateClicked = presenter::onClearDateClicked,
        ),
        DescriptionBoxViewHolderBinder(presenter),
        NoNetworkErrorViewHolderBinder(presenter),
        VenueFilterableProductCardsViewHolderBinder(presenter),
        VenueProductCardMappedViewHolderBinder(presenter),
        VenueProductCard2ViewHolderBinder(presenter),
        ReviewViewHolderBinder(
            actionListener = presenter,
            listener = presenter,
        ),
        ReviewMediaCarouselViewHolderBinder(mediaItemClickListener = presenter),
    ) + defaultViewHolderBinders.get(
        activity.lifecycle,
        actionListener = presenter,
        wishListButtonListener = presenter,
    )
}
