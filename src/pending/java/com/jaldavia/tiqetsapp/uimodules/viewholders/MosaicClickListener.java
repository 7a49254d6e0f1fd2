/*
 * Routes clicks for a mosaic carousel item, an announcement's secondary action and a city card
 * carousel through one listener class. kind 0 and 1 pick the first two handlers and any other
 * value picks the carousel one; onClick casts the three stored objects to that handler's parameter
 * types and passes the clicked view.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders;

import android.view.View;

import com.jaldavia.tiqetsapp.databinding.ModuleAnnouncementBinding;
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding;
import com.jaldavia.tiqetsapp.databinding.ViewMosaicCarouselItemBinding;
import com.jaldavia.tiqetsapp.uimodules.Announcement;
import com.jaldavia.tiqetsapp.uimodules.CityCardCarousel;
import com.jaldavia.tiqetsapp.uimodules.MosaicCarouselItem;

public final class MosaicClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MosaicClickListener(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (this.kind) {
            case 0:
                // Argument order differs from the other cases: model first, adapter second,
                // binding third.
                MosaicCarouselAdapter.onBindItemClicked((MosaicCarouselItem) first, (MosaicCarouselAdapter) second, (ViewMosaicCarouselItemBinding) third, view);
                break;
            case 1:
                // Pairs with CardClickListener kind 1, which calls the primary-click handler of
                // the same binder type.
                AnnouncementViewHolderBinder.onSecondaryClick((AnnouncementViewHolderBinder) first, (ModuleAnnouncementBinding) second, (Announcement) third, view);
                break;
            default:
                CityCardCarouselViewHolderBinder.onCarouselClick((CityCardCarouselViewHolderBinder) first, (ModuleCardCarouselBinding) second, (CityCardCarousel) third, view);
                break;
        }
    }
}
