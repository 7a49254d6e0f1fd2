/*
 * Shares one click listener class among four item views, selected by kind: 0 goes to the
 * ticket-option handler, 1 to the point-of-interest button action, 2 to the review title handler,
 * and any other value to the sort button handler. onClick reads the three untyped fields and casts
 * each to what the chosen handler takes, so the objects stored at construction must match the kind
 * or the tap throws ClassCastException.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders;

import android.view.View;
import android.widget.PopupMenu;

import com.jaldavia.tiqetsapp.common.uimodules.remote.Review;
import com.jaldavia.tiqetsapp.databinding.ModulePointOfInterestButtonBinding;
import com.jaldavia.tiqetsapp.databinding.ModuleReviewBinding;
import com.jaldavia.tiqetsapp.databinding.ModuleSortableItemsHeaderBinding;
import com.jaldavia.tiqetsapp.databinding.ModuleWhatsIncludedItemBinding;
import com.jaldavia.tiqetsapp.uimodules.PointOfInterestButton;
import com.jaldavia.tiqetsapp.uimodules.WhatsIncludedItem;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ItemClickListener(int kind, Object first, Object second, Object third) {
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
                WhatsIncludedItemViewHolderBinder$onBindView$3.onTicketOptionClick((WhatsIncludedItemViewHolderBinder) first, (ModuleWhatsIncludedItemBinding) second, (WhatsIncludedItem.TicketOption) third, view);
                break;
            case 1:
                PointOfInterestButtonViewHolderBinder.onButtonAction((PointOfInterestButtonViewHolderBinder) first, (ModulePointOfInterestButtonBinding) second, (PointOfInterestButton) third, view);
                break;
            case 2:
                // Within this class only this case expects the model first, followed by the binder
                // and then the binding.
                ReviewViewHolderBinder.onBodyTitleClick((Review) first, (ReviewViewHolderBinder) second, (ModuleReviewBinding) third, view);
                break;
            default:
                // third is cast to PopupMenu rather than a model, so the creator must supply a
                // PopupMenu as third for this kind.
                SortableItemsHeaderViewHolderBinder.onSortButtonClick((SortableItemsHeaderViewHolderBinder) first, (ModuleSortableItemsHeaderBinding) second, (PopupMenu) third, view);
                break;
        }
    }
}
