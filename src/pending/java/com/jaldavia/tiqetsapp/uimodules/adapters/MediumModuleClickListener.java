/*
 * Sends a view click to one of five static handlers on medium-card, small-offering, paragraph,
 * button and navigation classes, so one listener type can stand in for several. The caller fixes
 * the case number and three values when it builds the listener. onClick later casts those values
 * to the chosen handler's parameter types and passes them on together with the clicked view.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters;

import android.view.View;

import com.jaldavia.tiqetsapp.databinding.ModuleCollapsibleParagraphBinding;
import com.jaldavia.tiqetsapp.databinding.ModuleNavigationMediumBinding;
import com.jaldavia.tiqetsapp.databinding.ModuleOfferingCardSmallBinding;
import com.jaldavia.tiqetsapp.databinding.ViewImageCardMediumBinding;
import com.jaldavia.tiqetsapp.uimodules.CollapsibleParagraph;
import com.jaldavia.tiqetsapp.uimodules.ImageCardMedium;
import com.jaldavia.tiqetsapp.uimodules.LargeButton;
import com.jaldavia.tiqetsapp.uimodules.NavigationMedium;
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSmall;
import com.jaldavia.tiqetsapp.uimodules.binders.OfferingCardSmallViewBinder;
import com.jaldavia.tiqetsapp.uimodules.viewholders.CollapsibleParagraphViewHolderBinder;
import com.jaldavia.tiqetsapp.uimodules.viewholders.LargeButtonViewHolderBinder;
import com.jaldavia.tiqetsapp.uimodules.viewholders.NavigationMediumViewHolderBinder;

import n4.a_2;

/**
 * Click listener shared by several binders: {@code index} selects the handler to call,
 * the other fields are passed to it as arguments.
 */
public final class MediumModuleClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object binding;
    public final Object data;
    /**
     * 0 to 3 select the matching case. Every other value, including 4 or any negative number,
     * reaches the NavigationMediumViewHolderBinder handler.
     */
    public final int index;

    /**
     * Callers must supply objects that match the casts of their chosen case. Nothing is checked
     * until a click arrives.
     */
    public MediumModuleClickListener(int callbackIndex, Object owner, Object binding, Object data) {
        this.index = callbackIndex;
        this.owner = owner;
        this.binding = binding;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // A mismatched type throws ClassCastException at tap time, while a null field is forwarded
        // as null. The field roles vary by case: in case 2, binding must hold a
        // CollapsibleParagraph and data a ModuleCollapsibleParagraphBinding; in case 3, binding is
        // cast to a_2.
        switch (index) {
            case 0: ImageCardMediumCarouselItemsAdapter.onCardClick((ImageCardMediumCarouselItemsAdapter) owner, (ViewImageCardMediumBinding) binding, (ImageCardMedium) data, v); break;
            case 1: OfferingCardSmallViewBinder.onOfferingCardClick((OfferingCardSmallViewBinder) owner, (ModuleOfferingCardSmallBinding) binding, (OfferingCardSmall) data, v); break;
            case 2: CollapsibleParagraphViewHolderBinder.onParagraphClick((CollapsibleParagraphViewHolderBinder) owner, (CollapsibleParagraph) binding,(ModuleCollapsibleParagraphBinding) data, v); break;
            case 3: LargeButtonViewHolderBinder.forwardClick((LargeButtonViewHolderBinder) owner, (a_2) binding, (LargeButton) data, v); break;
            default: NavigationMediumViewHolderBinder.onMediumClicked((NavigationMediumViewHolderBinder) owner, (ModuleNavigationMediumBinding) binding, (NavigationMedium) data, v); break;
        }
    }
}
