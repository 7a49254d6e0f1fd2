/*
 * Binds a detail row of a product card: a LinearLayout holding a checkmark bullet, a circle bullet
 * and a PreciseTextView label. inflate creates the row, optionally adds it to a parent, and hands
 * it to bind. bind requires all three children and throws if any is missing, so a holder never
 * carries a null field.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewVenueProductCard2DetailBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView checkmarkBullet;

    public final ImageView circleBullet;

    public final PreciseTextView label;

    private ViewVenueProductCard2DetailBinding(LinearLayout rootView,
            ImageView checkmarkBullet, ImageView circleBullet,
            PreciseTextView label) {
        this.rootView = rootView;
        this.checkmarkBullet = checkmarkBullet;
        this.circleBullet = circleBullet;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewVenueProductCard2DetailBinding inflate(LayoutInflater inflater) {
        // With no parent, any layout params declared on the XML root are not turned into params
        // for this view; the caller sets them on attach.
        return inflate(inflater, null, false);
    }

    public static ViewVenueProductCard2DetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_venue_product_card2_detail, parent, false);
        if (attachToParent) {
            // addView runs only when asked. With attachToParent false the returned root stays
            // detached even though parent shaped its params.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewVenueProductCard2DetailBinding bind(View rootView) {
        // The id of the last lookup names the missing view in the error message.
        int id;
        missingId: {
            id = R.id.checkmarkBullet;
            ImageView checkmarkBullet = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkmarkBullet == null) {
                break missingId;
            }

            id = R.id.circleBullet;
            ImageView circleBullet = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (circleBullet == null) {
                break missingId;
            }

            id = R.id.label;
            PreciseTextView label = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. A different root type fails here
            // with ClassCastException, not with the missing-view message.
            return new ViewVenueProductCard2DetailBinding((LinearLayout) rootView, checkmarkBullet,
                    circleBullet, label);
        }
        // getResourceName returns the full "package:type/entry" form, so a missing label gives a
        // message ending in ":id/label".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
