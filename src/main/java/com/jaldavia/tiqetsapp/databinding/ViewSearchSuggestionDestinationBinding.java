/*
 * Binds a layout whose root is itself a radio button. bind needs no child lookup, and radioButton
 * is the same object that getRoot returns.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the {@code view_search_suggestion_destination} layout resource.
 */
public final class ViewSearchSuggestionDestinationBinding implements ViewBinding {
    @NonNull
    private final RadioButton rootView;

    @NonNull
    public final RadioButton radioButton;

    private ViewSearchSuggestionDestinationBinding(@NonNull RadioButton rootView,
            @NonNull RadioButton radioButton) {
        this.rootView = rootView;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSearchSuggestionDestinationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the returned root gets no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSearchSuggestionDestinationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_search_suggestion_destination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSearchSuggestionDestinationBinding bind(@NonNull View rootView) {
        // A null view is rejected with the message "rootView". A non-null view that is not a
        // RadioButton throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RadioButton radioButton = (RadioButton) rootView;

        // The root is passed twice, so the rootView and radioButton fields refer to the same view.
        return new ViewSearchSuggestionDestinationBinding((RadioButton) rootView, radioButton);
    }
}
