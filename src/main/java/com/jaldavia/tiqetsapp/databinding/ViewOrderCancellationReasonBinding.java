/*
 * Turns the inflated layout for one cancellation reason into a binding with typed fields. inflate
 * loads the layout and passes its root to bind. bind looks up the radio button and the title under
 * that root and stores them, with the root, in final fields. The lookups run in a fixed order, and
 * the first view that is absent stops the search, so a layout missing an ID fails when it is bound
 * rather than when the view is first used.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the {@code view_order_cancellation_reason} layout resource.
 */
public final class ViewOrderCancellationReasonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final PreciseTextView title;

    private ViewOrderCancellationReasonBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton radioButton, @NonNull PreciseTextView title) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOrderCancellationReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewOrderCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false, so parent only supplies layout
        // parameters. The view is then added by hand, which means that passing true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_order_cancellation_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOrderCancellationReasonBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out leaves id holding the first
        // missing view. For example, a missing title produces a message whose resource name ends
        // in id/title.
        missingId: {
            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.title;
            PreciseTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ViewOrderCancellationReasonBinding((LinearLayout) rootView, radioButton,
                title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
