/*
 * Binds an opening-times module, whose root is a ConstraintLayout, to six child views. They are a
 * header text with an arrow image, a toggle view, a header barrier, a collapsible layout and a
 * recycler view for boxes. Both inflate overloads funnel into bind. bind looks the views up in a
 * fixed order and throws with the resource name of the first absent one, so every public field of
 * a returned instance is set.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.CollapsibleLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ModuleOpeningTimes2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowImageView;

    @NonNull
    public final RecyclerView boxesRecyclerView;

    @NonNull
    public final CollapsibleLayout collapsibleLayout;

    @NonNull
    public final Barrier headerBarrier;

    @NonNull
    public final PreciseTextView headerTextView;

    /**
     * Typed only as View, so bind does no cast for it and a view of any class carrying this id
     * satisfies the lookup.
     */
    @NonNull
    public final View toggleView;

    private ModuleOpeningTimes2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrowImageView, @NonNull RecyclerView boxesRecyclerView,
            @NonNull CollapsibleLayout collapsibleLayout, @NonNull Barrier headerBarrier,
            @NonNull PreciseTextView headerTextView, @NonNull View toggleView) {
        this.rootView = rootView;
        this.arrowImageView = arrowImageView;
        this.boxesRecyclerView = boxesRecyclerView;
        this.collapsibleLayout = collapsibleLayout;
        this.headerBarrier = headerBarrier;
        this.headerTextView = headerTextView;
        this.toggleView = toggleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleOpeningTimes2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleOpeningTimes2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only to get layout params and never attaches there.
        // Attachment happens below only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.module_opening_times2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleOpeningTimes2Binding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the return and lands on the error path, with id still
        // set to the view that failed to resolve.
        missingId: {
            id = R.id.arrowImageView;
            ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImageView == null) {
                break missingId;
            }

            id = R.id.boxesRecyclerView;
            RecyclerView boxesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (boxesRecyclerView == null) {
                break missingId;
            }

            id = R.id.collapsibleLayout;
            CollapsibleLayout collapsibleLayout = (CollapsibleLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsibleLayout == null) {
                break missingId;
            }

            id = R.id.headerBarrier;
            Barrier headerBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (headerBarrier == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            PreciseTextView headerTextView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.toggleView;
            // No cast here, so a null result is the only way this step fails.
            View toggleView = ViewBindings.findChildViewById(rootView, id);
            if (toggleView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind expects the root of this layout and
            // not some other view.
            return new ModuleOpeningTimes2Binding((ConstraintLayout) rootView, arrowImageView,
                    boxesRecyclerView, collapsibleLayout, headerBarrier, headerTextView, toggleView
            );
        }
        // Reached only through a break. With headerBarrier absent, for example, arrowImageView,
        // boxesRecyclerView and collapsibleLayout are found first, id is left as
        // R.id.headerBarrier, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
