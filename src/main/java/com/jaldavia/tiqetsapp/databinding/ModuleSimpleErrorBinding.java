/*
 * Binds a simple error layout, a LinearLayout root with message, retryButton and title
 * PreciseTextViews. inflate inflates the layout and delegates to bind. bind looks up the three
 * children in a fixed order, builds the binding if all are present, and otherwise throws naming
 * the first missing ID. The fields are final and set only in the private constructor, so they
 * cannot be reassigned later.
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

public final class ModuleSimpleErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PreciseTextView message;

    @NonNull
    public final PreciseTextView retryButton;

    @NonNull
    public final PreciseTextView title;

    /**
     * Called only from bind once all three children are known to be non-null.
     */
    private ModuleSimpleErrorBinding(@NonNull LinearLayout rootView,
            @NonNull PreciseTextView message, @NonNull PreciseTextView retryButton,
            @NonNull PreciseTextView title) {
        this.rootView = rootView;
        this.message = message;
        this.retryButton = retryButton;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleSimpleErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleSimpleErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root the parent's layout params
        // without attaching it. A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.module_simple_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleSimpleErrorBinding bind(@NonNull View rootView) {
        int id;
        // The order is message, retryButton, title, and the block exits at the first null lookup.
        // If message is present but retryButton and title are not, id is R.id.retryButton at the
        // throw, and title is never looked up.
        missingId: {
            id = R.id.message;
            PreciseTextView message = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.retryButton;
            PreciseTextView retryButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.title;
            PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All children resolved; the root must be a LinearLayout, or the cast throws
            // ClassCastException.
            return new ModuleSimpleErrorBinding((LinearLayout) rootView, message, retryButton,
                    title);
        }
        // id holds the failed lookup's ID; its resource name, such as one ending in
        // id/retryButton, is appended to the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
