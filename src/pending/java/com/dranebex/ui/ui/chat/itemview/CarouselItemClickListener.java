/*
 * Sends a view click to one of five static handlers chosen by a case number, casting the three
 * stored objects for that case and adding the clicked view. Cases 0 to 3 match exactly, and all
 * other numbers use the review gallery handler. Most cases pair an owner, its view binding and a
 * data item, so the argument order must follow each handler's signature.
 */
package com.dranebex.ui.ui.chat.itemview;

import android.view.View;

import com.dranebex.core.models.chat.KusMLLChild;
import com.dranebex.ui.model.KusQuickReply;
import com.dranebex.ui.model.QuickReplyClickListener;
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem;
import com.jaldavia.tiqetsapp.common.uimodules.remote.VenueProductCard;
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding;
import com.jaldavia.tiqetsapp.databinding.ModuleVenueProductCardBinding;
import com.jaldavia.tiqetsapp.databinding.ViewAddonCardBinding;
import com.jaldavia.tiqetsapp.uimodules.AddonCard;
import com.jaldavia.tiqetsapp.uimodules.OfferingCardMediumCarousel;
import com.jaldavia.tiqetsapp.uimodules.adapters.AddonCardCarouselItemsAdapter;
import com.jaldavia.tiqetsapp.uimodules.binders.OfferingCardMediumCarouselViewBinder;
import com.jaldavia.tiqetsapp.uimodules.binders.VenueProductCardViewBinder;
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewViewHolderBinder;

import java.util.List;

// Shared click listener; caseId selects which click handler is invoked.
public final class CarouselItemClickListener implements View.OnClickListener {

    /**
     * This value is not bounds-checked, so 4, 5 or any negative value all select the gallery
     * handler.
     */
    public final int caseId;
    public final Object first;
    public final Object second;
    /**
     * The fields are typed as Object, so a wrong type shows up only on click as a
     * ClassCastException, not at construction.
     */
    public final Object third;

    public CarouselItemClickListener(int caseId, Object first, Object second, Object third) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0:
                KusQuickReplyItemViewHolder.onMllChildSelected((QuickReplyClickListener) first, (KusMLLChild) second, (KusQuickReply) third, view);
                return;
            case 1:
                AddonCardCarouselItemsAdapter.onAddonCardClicked((AddonCardCarouselItemsAdapter) first, (ViewAddonCardBinding) second, (AddonCard) third, view);
                return;
            case 2:
                OfferingCardMediumCarouselViewBinder.onCarouselClicked((OfferingCardMediumCarouselViewBinder) first, (ModuleCardCarouselBinding) second, (OfferingCardMediumCarousel) third, view);
                return;
            case 3:
                VenueProductCardViewBinder.onProductCardClicked((VenueProductCardViewBinder) first, (ModuleVenueProductCardBinding) second, (VenueProductCard) third, view);
                return;
            default:
                // Here the item comes first and the binder second, the reverse of cases 1 to 3,
                // and third is a raw List.
                ReviewViewHolderBinder.onGalleryItemClicked((GalleryItem) first, (ReviewViewHolderBinder) second, (List) third, view);
                return;
        }
    }
}
