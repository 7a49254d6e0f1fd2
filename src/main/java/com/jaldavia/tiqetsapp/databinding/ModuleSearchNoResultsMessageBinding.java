/*
 * Binds the search no-results message layout, a LinearLayout root holding a messagesContainer
 * LinearLayout and a title PreciseTextView. inflate inflates the layout and defers to bind. bind
 * finds both children by ID, then builds the instance through the private constructor. If either
 * child is absent, it throws with that child's resource name instead.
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

public final class ModuleSearchNoResultsMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout messagesContainer;

    @NonNull
    public final PreciseTextView title;

    private ModuleSearchNoResultsMessageBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout messagesContainer, @NonNull PreciseTextView title) {
        this.rootView = rootView;
        this.messagesContainer = messagesContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleSearchNoResultsMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleSearchNoResultsMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params; attaching happens afterwards, and only
        // when asked. A true attachToParent therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.module_search_no_results_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleSearchNoResultsMessageBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves the missing ID in it. If
        // messagesContainer resolves but title does not, id is R.id.title when control reaches the
        // throw.
        missingId: {
            id = R.id.messagesContainer;
            LinearLayout messagesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (messagesContainer == null) {
                break missingId;
            }

            id = R.id.title;
            PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Only reached with both children non-null; the root must itself be a LinearLayout, or
            // this cast throws ClassCastException.
            return new ModuleSearchNoResultsMessageBinding((LinearLayout) rootView,
                    messagesContainer, title);
        }
        // The resource name of the first missing ID goes into the message, for example one ending
        // in id/messagesContainer when the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
