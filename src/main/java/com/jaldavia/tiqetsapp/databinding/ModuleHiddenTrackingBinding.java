/*
 * Binds the hidden tracking layout, which exposes only its FrameLayout root; no child views are
 * looked up, so bind just rejects null and casts.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;

public final class ModuleHiddenTrackingBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ModuleHiddenTrackingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ModuleHiddenTrackingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching; addView attaches afterwards when asked and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.module_hidden_tracking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ModuleHiddenTrackingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ModuleHiddenTrackingBinding bind(View rootView) {
        // Casting null would succeed, so this check is what stops a binding from holding a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        return new ModuleHiddenTrackingBinding((FrameLayout) rootView);
    }
}
