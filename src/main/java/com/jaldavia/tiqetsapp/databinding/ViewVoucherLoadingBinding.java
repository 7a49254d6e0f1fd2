/*
 * Binds a voucher loading screen: a ScrollView root with a single required PreciseTextView title.
 * bind checks that one child and builds the holder, and the inflate overloads create the view,
 * optionally attach it, and defer to bind.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewVoucherLoadingBinding implements ViewBinding {
    private final ScrollView rootView;

    public final PreciseTextView title;

    private ViewVoucherLoadingBinding(ScrollView rootView,
            PreciseTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ViewVoucherLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewVoucherLoadingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_voucher_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewVoucherLoadingBinding bind(View rootView) {
        // With a single required child there is no labeled block; the null check and throw sit
        // right after the lookup.
        int id = R.id.title;
        PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ScrollView; any other root type fails this cast with
        // ClassCastException.
        return new ViewVoucherLoadingBinding((ScrollView) rootView, title);
    }
}
