/*
 * Binds the module_review_title layout, whose root must be a LinearLayout, to two typed children:
 * a RatingView and a PreciseTextView. inflate creates the view, attaches it only when asked, and
 * passes it to bind. bind finds and casts both children, then either builds the instance or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RatingView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ModuleReviewTitleBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RatingView reviewTitleRating;

    public final PreciseTextView reviewTitleText;

    private ModuleReviewTitleBinding(LinearLayout rootView, RatingView reviewTitleRating,
            PreciseTextView reviewTitleText) {
        this.rootView = rootView;
        this.reviewTitleRating = reviewTitleRating;
        this.reviewTitleText = reviewTitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ModuleReviewTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ModuleReviewTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_review_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ModuleReviewTitleBinding bind(View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            // Lookup order decides which id gets reported: if both children are absent, only
            // reviewTitleRating appears in the message.
            id = R.id.reviewTitleRating;
            RatingView reviewTitleRating = (RatingView) ViewBindings.findChildViewById(rootView, id);
            if (reviewTitleRating == null) {
                break missingId;
            }

            id = R.id.reviewTitleText;
            PreciseTextView reviewTitleText = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (reviewTitleText == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root of the wrong type
            // surfaces as ClassCastException only when the children exist.
            return new ModuleReviewTitleBinding((LinearLayout) rootView, reviewTitleRating,
                    reviewTitleText);
        }
        // Runs only after a break; id then still holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
