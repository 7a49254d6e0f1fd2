/*
 * Binds one how-it-works item layout: a ConstraintLayout root with a description, an icon, a
 * number and a title child, all required. inflate creates the view and passes it to bind. bind
 * searches for the four in that order and stops at the first one not found, throwing a
 * NullPointerException that names its resource ID, so a returned binding never has a null field.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleHowItWorksItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PreciseTextView description;

    public final ImageView icon;

    public final PreciseTextView number;

    public final PreciseTextView title;

    private ModuleHowItWorksItemBinding(ConstraintLayout constraintLayout,
            PreciseTextView description, ImageView icon, PreciseTextView number,
            PreciseTextView title) {
        this.rootView = constraintLayout;
        this.description = description;
        this.icon = icon;
        this.number = number;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ModuleHowItWorksItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params and
        // the returned view is the item root.
        View root = inflater.inflate(R.layout.module_how_it_works_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ModuleHowItWorksItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ModuleHowItWorksItemBinding bind(View rootView) {
        int id;
        // Order decides the report: if icon and title are both missing, the break happens at icon
        // and title is never checked.
        missingId: {
                id = R.id.description;
                PreciseTextView description = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
                if (description == null) {
                    break missingId;
                }

                id = R.id.icon;
                // The icon is a plain ImageView, while the other three children are
                // PreciseTextView, so each cast must match the view type in the layout.
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon == null) {
                    break missingId;
                }

                id = R.id.number;
                PreciseTextView number = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
                if (number == null) {
                    break missingId;
                }

                id = R.id.title;
                PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
                if (title == null) {
                    break missingId;
                }

                // The cast throws ClassCastException if the root is not a ConstraintLayout.
                return new ModuleHowItWorksItemBinding((ConstraintLayout) rootView, description,
                        icon, number, title);
        }
        // Reached only through a break; getResourceName turns the int ID left in id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
