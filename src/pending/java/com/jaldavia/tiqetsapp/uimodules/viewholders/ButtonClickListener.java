/*
 * One click listener class shared by two buttons, picked by kind: onClick copies the three fields
 * to locals, switches on kind, casts first and second to the types the chosen handler needs, and
 * passes them with the clicked view.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders;

import android.view.View;

import carousel.CheckoutCardHost;

import com.jaldavia.tiqetsapp.common.uimodules.remote.RecentSearchRecommendations;

public final class ButtonClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int kind;
    public final Object first;
    public final Object second;

    public ButtonClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                HeroCarouselButtonsAdapter.onButtonClick((HeroCarouselButtonsAdapter) first, (CheckoutCardHost) second, view);
                break;
            // Every kind other than 0 lands here, for example kind 1 or 5; the model comes first
            // and the binder second, the reverse of case 0.
            default:
                RecentSearchRecommendationsViewHolderBinder.onModuleClick((RecentSearchRecommendations) first, (RecentSearchRecommendationsViewHolderBinder) second, view);
                break;
        }
    }
}
