/*
 * Holds a layout whose root is itself a FilterButton with no bound children. bind does no id
 * lookups: it only rejects null and casts, and both inflate overloads route through it.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.FilterButton;

public final class ViewVenueProductSubfilterButtonBinding implements ViewBinding {
    private final FilterButton rootView;

    private ViewVenueProductSubfilterButtonBinding(FilterButton rootView) {
        this.rootView = rootView;
    }

    @Override
    public FilterButton getRoot() {
        return rootView;
    }

    public static ViewVenueProductSubfilterButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewVenueProductSubfilterButtonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_venue_product_subfilter_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewVenueProductSubfilterButtonBinding bind(View rootView) {
        // With no child lookups to fail, this check is the only thing that stops a null root from
        // producing a holder.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FilterButton throws ClassCastException here.
        return new ViewVenueProductSubfilterButtonBinding((FilterButton) rootView);
    }
}
