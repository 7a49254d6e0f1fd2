/*
 * Routes clicks from five kinds of card to their handlers through one listener class. The creator
 * passes a handler owner, a view binding and a model plus a kind of 0 to 3 or any other value;
 * onClick casts the stored objects to the types that kind's handler expects and calls it with the
 * clicked view. The casts happen only at click time, so a mismatched combination fails with
 * ClassCastException when tapped, not when the listener is built.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders;

import android.view.View;

import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable;
import com.jaldavia.tiqetsapp.common.uimodules.mappers.VenueProductCard2;
import com.jaldavia.tiqetsapp.common.uimodules.remote.MoreToExploreButton;
import com.jaldavia.tiqetsapp.common.uimodules.remote.RecentSearchRecommendations;
import com.jaldavia.tiqetsapp.databinding.ModuleAnnouncementBinding;
import com.jaldavia.tiqetsapp.databinding.ModuleCityCardBinding;
import com.jaldavia.tiqetsapp.databinding.ModuleMoreToExploreButtonBinding;
import com.jaldavia.tiqetsapp.databinding.ModuleVenueProductCard2Binding;
import com.jaldavia.tiqetsapp.discovery.home.data.HeroCarouselItem;
import com.jaldavia.tiqetsapp.uimodules.Announcement;

public final class CardClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Typed as VisuallyComparable, so the constructor accepts only such objects; onClick narrows
     * it to the concrete model for each kind.
     */
    public final VisuallyComparable third;

    /**
     * Unlike the sibling listeners, kind is the last parameter here.
     */
    public CardClickListener(Object first, Object second, VisuallyComparable third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        VisuallyComparable third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                HeroCarouselItemsAdapter.onItemClick((HeroCarouselItemsAdapter) first, (ModuleCityCardBinding) second, (HeroCarouselItem) third, view);
                break;
            case 1:
                AnnouncementViewHolderBinder.onPrimaryClick((AnnouncementViewHolderBinder) first, (ModuleAnnouncementBinding) second, (Announcement) third, view);
                break;
            case 2:
                MoreToExploreButtonViewHolderBinder.onButtonClick((MoreToExploreButtonViewHolderBinder) first, (ModuleMoreToExploreButtonBinding) second, (MoreToExploreButton) third, view);
                break;
            case 3:
                // Here first is the recommendation and second the binder, the reverse of the
                // binder-first layout in the other cases.
                RecentSearchRecommendationsViewHolderBinder.onRecommendationClick((RecentSearchRecommendations.Recommendation) first, (RecentSearchRecommendationsViewHolderBinder) second, (RecentSearchRecommendations) third, view);
                break;
            default:
                VenueProductCard2ViewHolderBinder.onCardClick((VenueProductCard2ViewHolderBinder) first, (ModuleVenueProductCard2Binding) second, (VenueProductCard2) third, view);
                break;
        }
    }
}
