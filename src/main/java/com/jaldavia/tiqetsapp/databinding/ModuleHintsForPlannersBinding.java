/*
 * Binds the hints-for-planners layout, exposing only its LinearLayout root; no child views are
 * looked up, so bind just rejects null and casts.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;

public final class ModuleHintsForPlannersBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ModuleHintsForPlannersBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ModuleHintsForPlannersBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching; addView attaches afterwards when asked and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.module_hints_for_planners, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ModuleHintsForPlannersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ModuleHintsForPlannersBinding bind(View rootView) {
        // Casting null would succeed, so this check is what stops a binding from holding a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new ModuleHintsForPlannersBinding((LinearLayout) rootView);
    }
}
