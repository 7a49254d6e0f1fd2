/*
 * Binds one opening-times box layout, with a ConstraintLayout root, to its header text, a barrier
 * and an inner ConstraintLayout container. Either inflate overload ends in bind. bind resolves the
 * three child ids in order and throws a NullPointerException naming the first absent one.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ModuleOpeningTimes2BoxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PreciseTextView headerTextView;

    @NonNull
    public final Barrier timeRangesBarrier;

    /**
     * A ConstraintLayout found by id beneath the root and held apart from it; the root itself is
     * reached only through getRoot.
     */
    @NonNull
    public final ConstraintLayout timeRangesContainer;

    private ModuleOpeningTimes2BoxBinding(@NonNull ConstraintLayout rootView,
            @NonNull PreciseTextView headerTextView, @NonNull Barrier timeRangesBarrier,
            @NonNull ConstraintLayout timeRangesContainer) {
        this.rootView = rootView;
        this.headerTextView = headerTextView;
        this.timeRangesBarrier = timeRangesBarrier;
        this.timeRangesContainer = timeRangesContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleOpeningTimes2BoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleOpeningTimes2BoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment goes through addView instead of the inflater's own flag, so the view handed
        // to bind is always the inflated root.
        View root = inflater.inflate(R.layout.module_opening_times2_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleOpeningTimes2BoxBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up, which is the one the error message reports after a
        // break.
        int id;
        missingId: {
            id = R.id.headerTextView;
            PreciseTextView headerTextView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.timeRangesBarrier;
            Barrier timeRangesBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (timeRangesBarrier == null) {
                break missingId;
            }

            id = R.id.timeRangesContainer;
            // The view under this id must be a ConstraintLayout, or the cast fails with
            // ClassCastException.
            ConstraintLayout timeRangesContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (timeRangesContainer == null) {
                break missingId;
            }

            return new ModuleOpeningTimes2BoxBinding((ConstraintLayout) rootView, headerTextView,
                    timeRangesBarrier, timeRangesContainer);
        }
        // Throws rather than returning null, so callers of bind never receive a partly filled
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
