/*
 * Wraps the search suggestion header layout, whose root is a single PreciseTextView, so callers
 * reach it through a typed field instead of a lookup. Both inflate overloads end in bind, which
 * casts the root directly, so rootView and searchSuggestionHeader hold the same object.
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

public final class ModuleSearchSuggestionHeaderBinding implements ViewBinding {
    @NonNull
    private final PreciseTextView rootView;

    @NonNull
    public final PreciseTextView searchSuggestionHeader;

    private ModuleSearchSuggestionHeaderBinding(@NonNull PreciseTextView rootView,
            @NonNull PreciseTextView searchSuggestionHeader) {
        this.rootView = rootView;
        this.searchSuggestionHeader = searchSuggestionHeader;
    }

    @Override
    @NonNull
    public PreciseTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleSearchSuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleSearchSuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params and the view is not added
        // to it. The addView below runs only when attachToParent is true, so parent must be
        // non-null on that path.
        View root = inflater.inflate(R.layout.module_search_suggestion_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleSearchSuggestionHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There are no children to find because the root itself is the header view; a root of any
        // other type throws ClassCastException here.
        PreciseTextView searchSuggestionHeader = (PreciseTextView) rootView;

        return new ModuleSearchSuggestionHeaderBinding((PreciseTextView) rootView, searchSuggestionHeader);
    }
}
