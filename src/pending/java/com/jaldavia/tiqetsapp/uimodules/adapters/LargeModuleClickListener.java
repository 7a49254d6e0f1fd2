/*
 * Routes a view click to one of five static handlers on different card and carousel classes, so
 * one listener class serves them all. A caller builds it with a case number and three values, then
 * registers it on a view. On a click, onClick casts those values to the types the chosen handler
 * takes and forwards them along with the clicked view.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters;

import android.view.View;

import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding;
import com.jaldavia.tiqetsapp.databinding.ModuleCityCardBinding;
import com.jaldavia.tiqetsapp.databinding.ModuleTripCityRecommendationsBinding;
import com.jaldavia.tiqetsapp.databinding.ViewImageCardLargeBinding;
import com.jaldavia.tiqetsapp.uimodules.CityCard;
import com.jaldavia.tiqetsapp.uimodules.ImageCardLarge;
import com.jaldavia.tiqetsapp.uimodules.MosaicCarousel;
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSmallCarousel;
import com.jaldavia.tiqetsapp.uimodules.TripCityRecommendations;
import com.jaldavia.tiqetsapp.uimodules.binders.OfferingCardSmallCarouselViewBinder;
import com.jaldavia.tiqetsapp.uimodules.viewholders.CityCardViewHolderBinder;
import com.jaldavia.tiqetsapp.uimodules.viewholders.MosaicCarouselViewHolderBinder;
import com.jaldavia.tiqetsapp.uimodules.viewholders.TripCityRecommendationsViewHolderBinder;

/**
 * Click listener shared by several binders: {@code index} selects the handler to call,
 * the other fields are passed to it as arguments.
 */
public final class LargeModuleClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object binding;
    public final Object data;
    /**
     * Values 0 to 3 pick the matching case. Any other value, such as 4 or -1, falls through to the
     * trip-city recommendations handler.
     */
    public final int index;

    /**
     * The case number comes first here, unlike the field order. Callers must pass values whose
     * runtime types fit the casts of the case they choose.
     */
    public LargeModuleClickListener(int callbackIndex, Object owner, Object binding, Object data) {
        this.index = callbackIndex;
        this.owner = owner;
        this.binding = binding;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // Types are checked only here, at click time. A value of the wrong type throws
        // ClassCastException when the view is tapped, not when the listener is built, and a null
        // field passes its cast and reaches the handler as null. The role of each field changes
        // with the case: for case 3, owner must be a MosaicCarousel and data a
        // ModuleCardCarouselBinding.
        switch (index) {
            case 0: ImageCardLargeCarouselItemsAdapter.onBindClick((ImageCardLargeCarouselItemsAdapter) owner, (ViewImageCardLargeBinding) binding, (ImageCardLarge) data, v); break;
            case 1: OfferingCardSmallCarouselViewBinder.onSmallCarouselClick((OfferingCardSmallCarouselViewBinder) owner, (ModuleCardCarouselBinding) binding, (OfferingCardSmallCarousel) data, v); break;
            case 2: CityCardViewHolderBinder.onCityCardClick((ModuleCityCardBinding) owner, (CityCardViewHolderBinder) binding, (CityCard) data, v); break;
            case 3: MosaicCarouselViewHolderBinder.onShowAllClicked((MosaicCarousel) owner, (MosaicCarouselViewHolderBinder) binding, (ModuleCardCarouselBinding) data, v); break;
            default: TripCityRecommendationsViewHolderBinder.onRecommendationsClick((TripCityRecommendationsViewHolderBinder) owner, (TripCityRecommendations) binding, (ModuleTripCityRecommendationsBinding) data, v); break;
        }
    }
}
