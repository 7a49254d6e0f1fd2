/*
 * Binds the separator layout, which exposes only its root View and no child fields. inflate builds
 * the view and hands it to bind, which wraps it after a null check.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

public final class ModuleSearchSuggestionItemSeparatorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ModuleSearchSuggestionItemSeparatorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleSearchSuggestionItemSeparatorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleSearchSuggestionItemSeparatorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // If a parent is given, it supplies layout params only. The view is added to parent below
        // just when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.module_search_suggestion_item_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleSearchSuggestionItemSeparatorBinding bind(@NonNull View rootView) {
        // A null root throws here even though the parameter is annotated @NonNull, because that
        // annotation is not checked at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ModuleSearchSuggestionItemSeparatorBinding(rootView);
    }
}
