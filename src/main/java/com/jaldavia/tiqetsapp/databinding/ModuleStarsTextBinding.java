/*
 * Binds module_stars_text: a LinearLayout root with two PreciseTextView children, reviews and
 * stars. inflate inflates the layout and calls bind. bind finds reviews first and stars second,
 * and throws a NullPointerException naming whichever is missing first.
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
 * View Binding implementation for "module_stars_text.xml".
 */
public final class ModuleStarsTextBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final PreciseTextView reviews;

    public final PreciseTextView stars;

    /**
     * If both children are missing, the message names only reviews, because the first failed
     * lookup breaks out before stars is searched.
     */
    public static ModuleStarsTextBinding bind(View view) {
        int id;
        missingId:
        {
            final PreciseTextView reviews;
            id = R.id.reviews;
            reviews = (PreciseTextView) ViewBindings.findChildViewById(view, id);
            if (reviews == null) {
                break missingId;
            }
            final PreciseTextView stars;
            id = R.id.stars;
            stars = (PreciseTextView) ViewBindings.findChildViewById(view, id);
            if (stars == null) {
                break missingId;
            }
            // Both children are present here; the root must be a LinearLayout or the cast throws.
            return new ModuleStarsTextBinding((LinearLayout) view, reviews, stars);
        }
        // Error path for a missing child; id was set just before the lookup that failed.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * No parent, so the root view gets no layout parameters from one.
     */
    public static ModuleStarsTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached, optionally adds to parent, then binds. A true attachToParent with a
     * null parent throws NullPointerException.
     */
    public static ModuleStarsTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view;
        view = inflater.inflate(R.layout.module_stars_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Private constructor; only bind creates instances.
     */
    private ModuleStarsTextBinding(
            LinearLayout rootView,
            PreciseTextView aReviews,
            PreciseTextView aStars
    ) {
        this.rootView = rootView;
        this.reviews = aReviews;
        this.stars = aStars;
    }
}
