/*
 * Binds the hero title layout, whose root view is itself the PreciseTextView, so there are no
 * children to look up and bind only checks for null and casts.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;

public final class ModuleHeroTitleBinding implements ViewBinding {
    private final PreciseTextView rootView;

    /**
     * Same object as rootView, because bind passes the one view for both parameters.
     */
    public final PreciseTextView heroTitle;

    private ModuleHeroTitleBinding(PreciseTextView rootView, PreciseTextView heroTitle) {
        this.rootView = rootView;
        this.heroTitle = heroTitle;
    }

    @Override
    public PreciseTextView getRoot() {
        return rootView;
    }

    public static ModuleHeroTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching; addView attaches afterwards when asked and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.module_hero_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ModuleHeroTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ModuleHeroTitleBinding bind(View rootView) {
        // Casting null would succeed, so without this check a binding with a null root would be
        // built, since no child lookup runs to fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a PreciseTextView throws ClassCastException here.
        PreciseTextView heroTitle = (PreciseTextView) rootView;

        return new ModuleHeroTitleBinding((PreciseTextView) rootView, heroTitle);
    }
}
