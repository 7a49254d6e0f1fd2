/*
 * Binds the mosaic carousel column, a rounded linear layout holding two item views, to two nested
 * item bindings. The inflate overloads build the column and pass its root to bind. For each item,
 * bind finds the child by id and then hands it to ViewMosaicCarouselItemBinding.bind, which does
 * its own lookups. The column binding therefore exposes each item's image, stars and title through
 * item1 and item2.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.RoundLinearLayout;

import androidx.viewbinding.ViewBindings;

public final class ViewMosaicCarouselColumnBinding implements ViewBinding {

    private final RoundLinearLayout rootView;

    /**
     * Nested binding for the first item; its views are reached as item1.image, item1.stars and
     * item1.title.
     */
    public final ViewMosaicCarouselItemBinding item1;

    public final ViewMosaicCarouselItemBinding item2;

    private ViewMosaicCarouselColumnBinding(RoundLinearLayout rootView, ViewMosaicCarouselItemBinding item1, ViewMosaicCarouselItemBinding item2) {
        this.rootView = rootView;
        this.item1 = item1;
        this.item2 = item2;
    }

    @Override
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    public static ViewMosaicCarouselColumnBinding inflate(LayoutInflater inflater) {
        // Returns a column that is not attached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ViewMosaicCarouselColumnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; the flag below controls attachment, and true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.view_mosaic_carousel_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMosaicCarouselColumnBinding bind(View rootView) {
        // id tracks the item being looked up, so an absent item1 or item2 container is named in
        // the exception thrown below.
        int id;
        missingId: {
            id = R.id.item1;
            View item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }
            // The item is bound before item2 is searched for, so a child missing inside item1
            // throws from the item binding, naming that inner id, even when item2 is also absent.
            ViewMosaicCarouselItemBinding binding_item1 = ViewMosaicCarouselItemBinding.bind(item1);

            id = R.id.item2;
            View item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }
            ViewMosaicCarouselItemBinding binding_item2 = ViewMosaicCarouselItemBinding.bind(item2);

            // The cast requires the column layout's root to be a RoundLinearLayout.
            return new ViewMosaicCarouselColumnBinding((RoundLinearLayout) rootView, binding_item1, binding_item2);
        }
        // Covers only a missing item container; failures inside an item are thrown from the item
        // binding's own bind.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
