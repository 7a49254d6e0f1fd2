/*
 * Gives typed access to the review overview layout: its root ConstraintLayout, a RatingView for
 * the stars and two PreciseTextView children. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each child by ID and stops at the first one that is missing. It
 * builds an instance through the private constructor only when all three children are present, so
 * callers never see a partially filled binding.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RatingView;

import androidx.viewbinding.ViewBindings;

public final class ModuleReviewOverviewBinding implements ViewBinding {
    /**
     * Kept as the concrete root type so getRoot can return a ConstraintLayout and callers need no
     * cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RatingView ratingStars;

    @NonNull
    public final PreciseTextView ratingText;

    @NonNull
    public final PreciseTextView subtitle;

    /**
     * Private, so within this class bind is the only caller, and each field is already checked
     * non-null when it is stored.
     */
    private ModuleReviewOverviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RatingView ratingStars, @NonNull PreciseTextView ratingText,
            @NonNull PreciseTextView subtitle) {
        this.rootView = rootView;
        this.ratingStars = ratingStars;
        this.ratingText = ratingText;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleReviewOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleReviewOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root's layout params
        // from the parent without adding it. Adding is done below only when asked, so a true flag
        // with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.module_review_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleReviewOverviewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so breaking out leaves the failing ID
        // in place for the error message. For example, if ratingStars and ratingText are found but
        // subtitle is not, the block exits with id equal to R.id.subtitle.
        missingId: {
            id = R.id.ratingStars;
            RatingView ratingStars = (RatingView) ViewBindings.findChildViewById(rootView, id);
            if (ratingStars == null) {
                break missingId;
            }

            id = R.id.ratingText;
            PreciseTextView ratingText = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }

            id = R.id.subtitle;
            PreciseTextView subtitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout
            // still fails here with ClassCastException.
            return new ModuleReviewOverviewBinding((ConstraintLayout) rootView, ratingStars,
                    ratingText, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
