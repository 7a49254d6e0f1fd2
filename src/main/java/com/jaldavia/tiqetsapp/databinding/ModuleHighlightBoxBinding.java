/*
 * Binds the highlight box layout, a LinearLayout root with three required PreciseTextView
 * children: a call-to-action, a text and a title. inflate builds the view and hands it to bind.
 * bind looks the three up in that order and throws a NullPointerException naming the first missing
 * ID, so a returned binding always has all three set.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleHighlightBoxBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final PreciseTextView highlightCallToAction;

    public final PreciseTextView highlightText;

    public final PreciseTextView highlightTitle;

    private ModuleHighlightBoxBinding(LinearLayout linearLayout,
            PreciseTextView highlightCallToAction, PreciseTextView highlightText,
            PreciseTextView highlightTitle) {
        this.rootView = linearLayout;
        this.highlightCallToAction = highlightCallToAction;
        this.highlightText = highlightText;
        this.highlightTitle = highlightTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ModuleHighlightBoxBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params and
        // the returned view is the layout root.
        View root = inflater.inflate(R.layout.module_highlight_box, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ModuleHighlightBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ModuleHighlightBoxBinding bind(View rootView) {
        int id;
        // For example, if highlightText and highlightTitle are both absent, the break happens at
        // highlightText and only that ID reaches the message.
        missingId: {
                id = R.id.highlightCallToAction;
                PreciseTextView highlightCallToAction = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
                if (highlightCallToAction == null) {
                    break missingId;
                }

                id = R.id.highlightText;
                PreciseTextView highlightText = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
                if (highlightText == null) {
                    break missingId;
                }

                id = R.id.highlightTitle;
                PreciseTextView highlightTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
                if (highlightTitle == null) {
                    break missingId;
                }

                // The cast throws ClassCastException if the root is not a LinearLayout, even after
                // all three children were found.
                return new ModuleHighlightBoxBinding((LinearLayout) rootView, highlightCallToAction,
                        highlightText, highlightTitle);
        }
        // Reached only through a break; the ID left in id at that moment is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
