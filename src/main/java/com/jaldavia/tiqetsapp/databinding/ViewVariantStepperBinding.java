/*
 * Inflates the ticket stepper straight into a parent the caller supplies. It then binds four
 * children found under that parent: a min-tickets label, minus and plus icons, and a quantity
 * text. Unlike a holder built from its own layout root, getRoot returns the parent container that
 * was passed to inflate.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewVariantStepperBinding implements ViewBinding {
    /**
     * Typed as plain View because it holds whatever container was passed to inflate, not a view of
     * a known layout type.
     */
    private final View rootView;

    public final PreciseTextView minTickets;

    public final ImageView minus;

    public final ImageView plus;

    public final TextView quantity;

    private ViewVariantStepperBinding(View rootView, PreciseTextView minTickets,
            ImageView minus, ImageView plus, TextView quantity) {
        this.rootView = rootView;
        this.minTickets = minTickets;
        this.minus = minus;
        this.plus = plus;
        this.quantity = quantity;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewVariantStepperBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Without this check, a null parent would make the two-argument inflate return a detached
        // view that is then ignored, so the views bound later would not be the ones just inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent. Its return value is unused
        // because the lookups search parent.
        inflater.inflate(R.layout.view_variant_stepper, parent);
        // The lookups cover all of parent's children, so other views already in parent should not
        // reuse these ids.
        return bind(parent);
    }

    public static ViewVariantStepperBinding bind(View rootView) {
        // The id of the last lookup names the missing view in the error message.
        int id;
        missingId: {
            // The first failed lookup ends the search. If minus is absent, plus and quantity are
            // never checked, and the error names minus.
            id = R.id.minTickets;
            PreciseTextView minTickets = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (minTickets == null) {
                break missingId;
            }

            id = R.id.minus;
            ImageView minus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (minus == null) {
                break missingId;
            }

            id = R.id.plus;
            ImageView plus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (plus == null) {
                break missingId;
            }

            id = R.id.quantity;
            TextView quantity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            return new ViewVariantStepperBinding(rootView, minTickets, minus, plus, quantity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
