/*
 * Binds the icon-label-text layout: a ConstraintLayout root with seven required children, namely a
 * TextView, a Barrier and five other views. inflate creates the view and defers to bind. bind
 * looks the children up in field order and throws a NullPointerException naming the first ID it
 * cannot find, so every field of a returned binding is set.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleIconLabelTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain TextView, unlike label and text, which are PreciseTextView; the cast in
     * bind must match.
     */
    public final TextView additionalText;

    /**
     * A ConstraintLayout helper rather than visible content, yet bind still requires it to exist
     * as a child.
     */
    public final Barrier barrier;

    public final ImageView chevron;

    public final ImageView icon;

    public final PreciseTextView label;

    public final PreciseTextView text;

    public final ImageView jaldaviaLogo;

    private ModuleIconLabelTextBinding(ConstraintLayout constraintLayout, TextView additionalText,
            Barrier barrier, ImageView chevron, ImageView icon, PreciseTextView label,
            PreciseTextView text, ImageView jaldaviaLogo) {
        this.rootView = constraintLayout;
        this.additionalText = additionalText;
        this.barrier = barrier;
        this.chevron = chevron;
        this.icon = icon;
        this.label = label;
        this.text = text;
        this.jaldaviaLogo = jaldaviaLogo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ModuleIconLabelTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params and
        // the returned view is the layout root.
        View root = inflater.inflate(R.layout.module_icon_label_text, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ModuleIconLabelTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ModuleIconLabelTextBinding bind(View rootView) {
        int id;
        // With seven lookups the first miss wins; for example, if chevron and jaldaviaLogo are
        // both absent, only chevron is reported because its check comes third and the last check
        // never runs.
        missingId: {
                id = R.id.additionalText;
                TextView additionalText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (additionalText == null) {
                    break missingId;
                }

                id = R.id.barrier;
                Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                if (barrier == null) {
                    break missingId;
                }

                id = R.id.chevron;
                ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (chevron == null) {
                    break missingId;
                }

                id = R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon == null) {
                    break missingId;
                }

                id = R.id.label;
                PreciseTextView label = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
                if (label == null) {
                    break missingId;
                }

                id = R.id.text;
                PreciseTextView text = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
                if (text == null) {
                    break missingId;
                }

                id = R.id.jaldaviaLogo;
                ImageView jaldaviaLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (jaldaviaLogo == null) {
                    break missingId;
                }

                // The cast throws ClassCastException if the root is not a ConstraintLayout, even
                // after all seven children were found.
                return new ModuleIconLabelTextBinding((ConstraintLayout) rootView, additionalText,
                        barrier, chevron, icon, label, text, jaldaviaLogo);
        }
        // Reached only through a break; the ID still held in id is the one named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
