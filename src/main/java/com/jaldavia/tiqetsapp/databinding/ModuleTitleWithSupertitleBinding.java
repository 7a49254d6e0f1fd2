/*
 * Binds module_title_with_supertitle: a LinearLayout root, exposed as both rootView and
 * moduleWithSupertitle, holding supertitleTextView and titleTextView. inflate inflates and calls
 * bind. bind casts the root up front, then finds the two text views in order, throwing with the
 * resource name of the first missing one.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

/**
 * View Binding implementation for "module_title_with_supertitle.xml".
 */
public final class ModuleTitleWithSupertitleBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The root itself; getRoot returns this same object.
     */
    public final LinearLayout moduleWithSupertitle;

    public final PreciseTextView supertitleTextView;

    public final PreciseTextView titleTextView;

    /**
     * The root cast happens before the labeled block, so a wrong root type throws
     * ClassCastException before any child is checked.
     */
    public static ModuleTitleWithSupertitleBinding bind(View view) {
        int id;
        LinearLayout moduleWithSupertitle;
        moduleWithSupertitle = (LinearLayout) view;
        missingId:
        {
            // supertitleTextView is looked up before titleTextView, so if both are absent only
            // R.id.supertitleTextView appears in the message.
            final PreciseTextView supertitleTextView;
            id = R.id.supertitleTextView;
            supertitleTextView = (PreciseTextView) ViewBindings.findChildViewById(view, id);
            if (supertitleTextView == null) {
                break missingId;
            }
            final PreciseTextView titleTextView;
            id = R.id.titleTextView;
            titleTextView = (PreciseTextView) ViewBindings.findChildViewById(view, id);
            if (titleTextView == null) {
                break missingId;
            }
            // The root is passed twice, once as rootView and once as moduleWithSupertitle.
            return new ModuleTitleWithSupertitleBinding(
                    (LinearLayout) view,
                    moduleWithSupertitle,
                    supertitleTextView,
                    titleTextView
            );
        }
        // Only reached by a break, with id set to the child that was not found.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Delegates with a null parent and no attaching.
     */
    public static ModuleTitleWithSupertitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached so the new root is returned, then adds it to parent only on request;
     * parent must be non-null then.
     */
    public static ModuleTitleWithSupertitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view;
        view = inflater.inflate(R.layout.module_title_with_supertitle, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Private; bind supplies a cast root and two checked children.
     */
    private ModuleTitleWithSupertitleBinding(
            LinearLayout rootView,
            LinearLayout aModuleWithSupertitle,
            PreciseTextView aSupertitleTextView,
            PreciseTextView aTitleTextView
    ) {
        this.rootView = rootView;
        this.moduleWithSupertitle = aModuleWithSupertitle;
        this.supertitleTextView = aSupertitleTextView;
        this.titleTextView = aTitleTextView;
    }
}
