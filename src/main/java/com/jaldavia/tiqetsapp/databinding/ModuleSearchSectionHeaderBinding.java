/*
 * Binds the search section header, a LinearLayout root with a clearButton and a title, both
 * PreciseTextViews. Inflation goes through inflate, which hands the root to bind. bind looks up
 * both children by ID, reports the first missing one by resource name, and otherwise constructs
 * the binding.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ModuleSearchSectionHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PreciseTextView clearButton;

    @NonNull
    public final PreciseTextView title;

    private ModuleSearchSectionHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull PreciseTextView clearButton, @NonNull PreciseTextView title) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleSearchSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleSearchSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against the parent for its layout params but not attached;
        // attaching here requires a non-null parent.
        View root = inflater.inflate(R.layout.module_search_section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleSearchSectionHeaderBinding bind(@NonNull View rootView) {
        int id;
        // clearButton is checked first, so if both views are missing, the error names clearButton.
        // If only title is missing, id is R.id.title at the throw.
        missingId: {
            id = R.id.clearButton;
            PreciseTextView clearButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.title;
            PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Both children are non-null here; the root cast to LinearLayout throws
            // ClassCastException if the layout's root is another type.
            return new ModuleSearchSectionHeaderBinding((LinearLayout) rootView, clearButton, title);
        }
        // Converts the stored ID into its resource name so the exception text identifies which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
