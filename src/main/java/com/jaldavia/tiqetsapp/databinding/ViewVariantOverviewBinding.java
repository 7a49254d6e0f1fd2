/*
 * Wraps the variant-overview layout, a LinearLayout root with three PreciseTextView children for
 * price, quantity and title, and exposes them as final fields. Both inflate overloads end in bind,
 * which looks each child up by id in a fixed order. bind either builds the holder or throws,
 * naming the first id it could not find.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewVariantOverviewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final PreciseTextView price;

    public final PreciseTextView quantity;

    public final PreciseTextView title;

    private ViewVariantOverviewBinding(LinearLayout rootView, PreciseTextView price,
            PreciseTextView quantity, PreciseTextView title) {
        this.rootView = rootView;
        this.price = price;
        this.quantity = quantity;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewVariantOverviewBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent and left detached, so the caller must add getRoot()
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ViewVariantOverviewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from
        // parent, while the separate addView below does the attaching. If attachToParent is true
        // and parent is null, addView throws.
        View root = inflater.inflate(R.layout.view_variant_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewVariantOverviewBinding bind(View rootView) {
        // The id of the last lookup names the missing view in the error message.
        int id;
        missingId: {
            id = R.id.price;
            PreciseTextView price = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            // A missing price stops the search at once: quantity and title are never looked up,
            // and the message names price.
            if (price == null) {
                break missingId;
            }

            id = R.id.quantity;
            PreciseTextView quantity = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            id = R.id.title;
            PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ViewVariantOverviewBinding((LinearLayout) rootView, price, quantity, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
