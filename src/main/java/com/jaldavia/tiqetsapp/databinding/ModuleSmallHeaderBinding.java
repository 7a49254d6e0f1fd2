/*
 * Wraps the module_small_header layout, whose root is itself a PreciseTextView, so binding needs
 * no child lookups. inflate builds the view and passes it to bind, which stores that one object as
 * both the root and smallHeader.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

/**
 * View Binding implementation for "module_small_header.xml".
 */
public final class ModuleSmallHeaderBinding implements ViewBinding {
    /**
     * Same object as smallHeader; both are taken from the one view passed to bind.
     */
    private final PreciseTextView rootView;

    public final PreciseTextView smallHeader;

    /**
     * Rejects a null view with the message "rootView" before any cast. A non-null root of another
     * type fails the cast with ClassCastException.
     */
    public static ModuleSmallHeaderBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        final PreciseTextView smallHeader;
        smallHeader = (PreciseTextView) view;
        return new ModuleSmallHeaderBinding((PreciseTextView) view, smallHeader);
    }

    public static ModuleSmallHeaderBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so no parent supplies layout parameters for
        // the new view.
        return inflate(inflater, null, false);
    }

    @Override
    public PreciseTextView getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
     * view by hand when attachToParent is true. In that case parent must be non-null or addView
     * throws NullPointerException.
     */
    public static ModuleSmallHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view;
        view = inflater.inflate(R.layout.module_small_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Private, so instances come only from bind, which has already rejected a null view.
     */
    private ModuleSmallHeaderBinding(PreciseTextView rootView, PreciseTextView aSmallHeader) {
        this.rootView = rootView;
        this.smallHeader = aSmallHeader;
    }
}
