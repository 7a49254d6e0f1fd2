/*
 * Forwards a view click to one of four static handlers: square-offering carousel, category button,
 * navigation module or included-item toggle. It lets one listener type serve all of them. The case
 * number and three values are fixed at construction. onClick casts them to the target handler's
 * parameter types and passes them on with the clicked view.
 */
package com.jaldavia.tiqetsapp.uimodules.binders;

import android.view.View;

import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding;
import com.jaldavia.tiqetsapp.databinding.ModuleNavigationBinding;
import com.jaldavia.tiqetsapp.databinding.ModuleWhatsIncludedItemBinding;
import com.jaldavia.tiqetsapp.databinding.ViewCategoriesCarouselButtonBinding;
import com.jaldavia.tiqetsapp.uimodules.CategoriesCarousel;
import com.jaldavia.tiqetsapp.uimodules.NavigationModule;
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSquareCarousel;
import com.jaldavia.tiqetsapp.uimodules.WhatsIncludedItem;
import com.jaldavia.tiqetsapp.uimodules.viewholders.CategoriesCarouselViewHolderBinder;
import com.jaldavia.tiqetsapp.uimodules.viewholders.NavigationModuleViewHolderBinder;
import com.jaldavia.tiqetsapp.uimodules.viewholders.WhatsIncludedItemViewHolderBinder;

/**
 * Click listener shared by several binders: {@code index} selects the handler to call,
 * the other fields are passed to it as arguments.
 */
public final class ModuleBinderClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object binding;
    public final Object data;
    /**
     * 0 to 2 pick the matching case. Any other value, such as 3 or -1, goes to
     * WhatsIncludedItemViewHolderBinder.onToggleClick.
     */
    public final int index;

    public ModuleBinderClickListener(int callbackIndex, Object owner, Object binding, Object data) {
        this.index = callbackIndex;
        this.owner = owner;
        this.binding = binding;
        this.data = data;
    }


    @Override
    public void onClick(View v) {
        // Casts run only when the view is tapped, so a wrongly typed value fails with
        // ClassCastException then, and null passes through unchanged. In case 1, owner must be a
        // CategoriesCarousel.Button and binding the CategoriesCarouselViewHolderBinder.
        switch (index) {
            case 0: OfferingCardSquareCarouselViewBinder.onSquareCarouselClick((OfferingCardSquareCarouselViewBinder) owner, (ModuleCardCarouselBinding) binding, (OfferingCardSquareCarousel) data, v); break;
            case 1: CategoriesCarouselViewHolderBinder.onButtonClick((CategoriesCarousel.Button) owner, (CategoriesCarouselViewHolderBinder) binding, (ViewCategoriesCarouselButtonBinding) data, v); break;
            case 2: NavigationModuleViewHolderBinder.onModuleClicked((NavigationModuleViewHolderBinder) owner, (ModuleNavigationBinding) binding, (NavigationModule) data, v); break;
            default: WhatsIncludedItemViewHolderBinder.onToggleClick((WhatsIncludedItemViewHolderBinder) owner, (ModuleWhatsIncludedItemBinding) binding, (WhatsIncludedItem) data, v); break;
        }
    }
}
