/*
 * Wraps a layout whose root is itself an OrderSummaryView. There are no child lookups, so the
 * binding only gives typed access to that root.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.checkout.OrderSummaryView;

public final class ModuleOrderSummaryBinding implements ViewBinding {
    @NonNull
    private final OrderSummaryView rootView;

    private ModuleOrderSummaryBinding(@NonNull OrderSummaryView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public OrderSummaryView getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the same sequence of inflating, optionally calling addView, then calling bind.
        View root = inflater.inflate(R.layout.module_order_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleOrderSummaryBinding bind(@NonNull View rootView) {
        // Checked explicitly because no id lookup would fail on a null view. Without this check,
        // the null would be cast, stored and later returned by getRoot.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not an OrderSummaryView.
        return new ModuleOrderSummaryBinding((OrderSummaryView) rootView);
    }
}
