/*
 * Binds module_title_header: a LinearLayout root with two PreciseTextView children, subtitle and
 * title. inflate produces the view tree and bind resolves subtitle and then title. A missing child
 * raises a NullPointerException whose message carries its resource name.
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
 * View Binding implementation for "module_title_header.xml".
 */
public final class ModuleTitleHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final PreciseTextView subtitle;

    public final PreciseTextView title;

    /**
     * Children are searched in the order subtitle then title, with id updated before each search,
     * so the error path always names the first one absent.
     */
    public static ModuleTitleHeaderBinding bind(View view) {
        int id;
        missingId:
        {
            final PreciseTextView subtitle;
            id = R.id.subtitle;
            subtitle = (PreciseTextView) ViewBindings.findChildViewById(view, id);
            if (subtitle == null) {
                break missingId;
            }
            final PreciseTextView title;
            id = R.id.title;
            title = (PreciseTextView) ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // Both lookups succeeded; the only remaining failure is a root that is not a
            // LinearLayout.
            return new ModuleTitleHeaderBinding((LinearLayout) view, subtitle, title);
        }
        // Error path for a missing child.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * No parent, nothing attached.
     */
    public static ModuleTitleHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false and adds to parent separately when attachToParent is true;
     * parent cannot be null in that case.
     */
    public static ModuleTitleHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view;
        view = inflater.inflate(R.layout.module_title_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Private; used only by bind after both null checks.
     */
    private ModuleTitleHeaderBinding(
            LinearLayout rootView,
            PreciseTextView aSubtitle,
            PreciseTextView aTitle
    ) {
        this.rootView = rootView;
        this.subtitle = aSubtitle;
        this.title = aTitle;
    }
}
