/*
 * Binds a filter button layout: an icon and a text view inside a LinearLayout root. inflate loads
 * the layout and passes its root to bind. bind finds the icon first and then the text, and builds
 * the binding only if both exist. Otherwise it throws an exception that names the missing ID.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the {@code view_sortable_filter_button} layout resource.
 */
public final class ViewSortableFilterButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final PreciseTextView textView;

    private ViewSortableFilterButtonBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconView, @NonNull PreciseTextView textView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSortableFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSortableFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView gives the same parenting,
        // but it means that passing attachToParent as true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_sortable_filter_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSortableFilterButtonBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip the return and reach the throw with id
        // still set. If iconView is missing, textView is never searched, and the message names
        // iconView.
        missingId: {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.textView;
            PreciseTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // This line is reached only when both lookups succeed. A root of another type then
            // throws ClassCastException rather than the NullPointerException below.
            return new ViewSortableFilterButtonBinding((LinearLayout) rootView, iconView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
