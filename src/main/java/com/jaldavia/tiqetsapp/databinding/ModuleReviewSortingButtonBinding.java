/*
 * Binds a layout whose only content is one PreciseTextView, so the root itself is the sole exposed
 * view and bind has no children to look up.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

public final class ModuleReviewSortingButtonBinding implements ViewBinding {
    @NonNull
    private final PreciseTextView rootView;

    private ModuleReviewSortingButtonBinding(@NonNull PreciseTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public PreciseTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleReviewSortingButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleReviewSortingButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. When attachToParent is true,
        // parent must be non-null, because it is dereferenced for addView.
        View root = inflater.inflate(R.layout.module_review_sorting_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleReviewSortingButtonBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so this check turns a null argument
        // into a NullPointerException whose message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No ID lookup is done; any view passed in must itself be a PreciseTextView, or the cast
        // throws ClassCastException.
        return new ModuleReviewSortingButtonBinding((PreciseTextView) rootView);
    }
}
