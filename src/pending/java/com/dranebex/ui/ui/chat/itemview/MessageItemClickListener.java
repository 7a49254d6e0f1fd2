/*
 * Turns a click into a call to one of five static handlers, chosen by the case number given at
 * construction. The three stored objects are cast to that handler's parameter types. Cases 0 to 3
 * are exact matches, and every other number reaches the safety measures handler. Each branch
 * returns right after its call, so exactly one handler runs per click.
 */
package com.dranebex.ui.ui.chat.itemview;

import android.view.View;

import com.dranebex.core.models.chat.KusMessageAction;
import com.dranebex.ui.model.KusQuickReply;
import com.dranebex.ui.model.QuickReplyClickListener;
import com.jaldavia.tiqetsapp.common.uimodules.remote.VenueProductCard;
import com.jaldavia.tiqetsapp.databinding.BarcodeCarouselItemBinding;
import com.jaldavia.tiqetsapp.databinding.ModuleOfferingCardMediumBinding;
import com.jaldavia.tiqetsapp.databinding.ModuleSafetyMeasuresBinding;
import com.jaldavia.tiqetsapp.databinding.ModuleVenueProductCardBinding;
import com.jaldavia.tiqetsapp.trips.Barcode;
import com.jaldavia.tiqetsapp.uimodules.OfferingCardMedium;
import com.jaldavia.tiqetsapp.uimodules.SafetyMeasures;
import com.jaldavia.tiqetsapp.uimodules.adapters.BarcodeCarouselAdapter;
import com.jaldavia.tiqetsapp.uimodules.binders.OfferingCardMediumViewBinder;
import com.jaldavia.tiqetsapp.uimodules.binders.VenueProductCardViewBinder;
import com.jaldavia.tiqetsapp.uimodules.viewholders.SafetyMeasuresViewHolderBinder;

// Shared click listener; caseId selects which click handler is invoked.
public final class MessageItemClickListener implements View.OnClickListener {

    /**
     * This value is not validated; for example, 4, 7 or -2 all select the safety measures branch.
     */
    public final int caseId;
    public final Object first;
    public final Object second;
    /**
     * The casts happen on each click rather than at construction, so a wrong type fails only when
     * the view is tapped.
     */
    public final Object third;

    public MessageItemClickListener(int caseId, Object first, Object second, Object third) {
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
                KusQuickReplyItemViewHolder.onQuickReplyActionClicked((QuickReplyClickListener) first, (KusMessageAction) second, (KusQuickReply) third, view);
                return;
            case 1:
                // Unlike the other cases, the data item (the Barcode) comes first and the adapter
                // second, with the item binding third.
                BarcodeCarouselAdapter.onBarcodeItemClicked((Barcode) first, (BarcodeCarouselAdapter) second, (BarcodeCarouselItemBinding) third, view);
                return;
            case 2:
                OfferingCardMediumViewBinder.onOfferingCardClicked((OfferingCardMediumViewBinder) first, (ModuleOfferingCardMediumBinding) second, (OfferingCardMedium) third, view);
                return;
            case 3:
                // This case takes the same argument types as case 3 of the carousel listener but
                // calls a different handler, so the two case numbers cannot be swapped.
                VenueProductCardViewBinder.onProductCardActionClicked((VenueProductCardViewBinder) first, (ModuleVenueProductCardBinding) second, (VenueProductCard) third, view);
                return;
            default:
                SafetyMeasuresViewHolderBinder.onSafetyMeasuresClicked((SafetyMeasuresViewHolderBinder) first, (ModuleSafetyMeasuresBinding) second, (SafetyMeasures) third, view);
                return;
        }
    }
}
