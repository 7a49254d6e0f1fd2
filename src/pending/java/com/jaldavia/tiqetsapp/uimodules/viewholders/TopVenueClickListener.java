/*
 * Dispatches clicks for four unrelated views through one listener class chosen by kind: a top
 * venue card, a message banner, an opening-times toggle and, for any other kind, a venue product
 * sort button. The three stored objects are untyped and cast in onClick, so their runtime types
 * must match what the kind's handler takes, or the tap ends in ClassCastException.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders;

import android.view.View;
import android.widget.PopupMenu;

import com.jaldavia.tiqetsapp.common.uimodules.mappers.TopVenueCard;
import com.jaldavia.tiqetsapp.databinding.ModuleMessageBannerBinding;
import com.jaldavia.tiqetsapp.databinding.ModuleOpeningTimes2Binding;
import com.jaldavia.tiqetsapp.databinding.ModuleVenueFilterableProductCardsBinding;
import com.jaldavia.tiqetsapp.databinding.ViewTopVenueCardBinding;
import com.jaldavia.tiqetsapp.uimodules.MessageBanner;
import com.jaldavia.tiqetsapp.uimodules.OpeningTimes2;

public final class TopVenueClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Holds a model or a PopupMenu, depending on kind.
     */
    public final Object third;

    public TopVenueClickListener(int kind, Object first, Object second, Object third) {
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
                TopVenueCardsAdapter.onCardClick((TopVenueCardsAdapter) first, (ViewTopVenueCardBinding) second, (TopVenueCard) third, view);
                break;
            case 1:
                // The only case here with the model first; the binder and binding follow.
                MessageBannerViewHolderBinder.onBannerClick((MessageBanner) first, (MessageBannerViewHolderBinder) second, (ModuleMessageBannerBinding) third, view);
                break;
            case 2:
                OpeningTimes2ViewHolderBinder.handleToggleClick((OpeningTimes2ViewHolderBinder) first, (ModuleOpeningTimes2Binding) second, (OpeningTimes2) third, view);
                break;
            default:
                // Same shape as the default case in ItemClickListener: third must be a PopupMenu,
                // not a model.
                VenueFilterableProductCardsViewHolderBinder.onSortButtonClick((VenueFilterableProductCardsViewHolderBinder) first, (ModuleVenueFilterableProductCardsBinding) second, (PopupMenu) third, view);
                break;
        }
    }
}
