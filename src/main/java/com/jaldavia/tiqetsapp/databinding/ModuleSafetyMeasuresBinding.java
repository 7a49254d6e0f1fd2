/*
 * Exposes nine named child views of the safety measures layout as typed fields, with a
 * ClippedLinearLayout as the root. Callers either inflate the layout through one of the two
 * inflate overloads or hand an already inflated view to bind. Either way, bind resolves the
 * children in a fixed order and stops at the first ID that is absent, reporting that ID's resource
 * name. The private constructor runs only after all nine children are found, so each public field
 * is non-null for the life of the instance.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedLinearLayout;
import com.jaldavia.tiqetsapp.base.view.CollapsibleLayout;

import androidx.viewbinding.ViewBindings;

public final class ModuleSafetyMeasuresBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot with its concrete ClippedLinearLayout type.
     */
    @NonNull
    private final ClippedLinearLayout rootView;

    @NonNull
    public final ImageView arrowImageView;

    @NonNull
    public final CollapsibleLayout collapsibleLayout;

    @NonNull
    public final LinearLayout expandedContainer;

    @NonNull
    public final ImageView illustrationView;

    @NonNull
    public final LinearLayout measuresContainer;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final ConstraintLayout topContainer;

    private ModuleSafetyMeasuresBinding(@NonNull ClippedLinearLayout rootView,
            @NonNull ImageView arrowImageView, @NonNull CollapsibleLayout collapsibleLayout,
            @NonNull LinearLayout expandedContainer, @NonNull ImageView illustrationView,
            @NonNull LinearLayout measuresContainer, @NonNull TextView messageTextView,
            @NonNull TextView subtitleTextView, @NonNull TextView titleTextView,
            @NonNull ConstraintLayout topContainer) {
        this.rootView = rootView;
        this.arrowImageView = arrowImageView;
        this.collapsibleLayout = collapsibleLayout;
        this.expandedContainer = expandedContainer;
        this.illustrationView = illustrationView;
        this.measuresContainer = measuresContainer;
        this.messageTextView = messageTextView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.topContainer = topContainer;
    }

    @Override
    @NonNull
    public ClippedLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleSafetyMeasuresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleSafetyMeasuresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the parent's layout params for the root but
        // defers adding it. The explicit addView that follows needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.module_safety_measures, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleSafetyMeasuresBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in alphabetical order of the field names, and the block exits at the first
        // null result. When several views are missing, only the earliest in that order is
        // reported. For example, a layout lacking both measuresContainer and titleTextView fails
        // with measuresContainer.
        missingId: {
            id = R.id.arrowImageView;
            // Each cast assumes the view with this ID has the declared type; a view of another
            // type throws ClassCastException rather than the missing-view error.
            ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImageView == null) {
                break missingId;
            }

            id = R.id.collapsibleLayout;
            CollapsibleLayout collapsibleLayout = (CollapsibleLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsibleLayout == null) {
                break missingId;
            }

            id = R.id.expandedContainer;
            LinearLayout expandedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (expandedContainer == null) {
                break missingId;
            }

            id = R.id.illustrationView;
            ImageView illustrationView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (illustrationView == null) {
                break missingId;
            }

            id = R.id.measuresContainer;
            LinearLayout measuresContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (measuresContainer == null) {
                break missingId;
            }

            id = R.id.messageTextView;
            TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.topContainer;
            ConstraintLayout topContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            // The root cast happens only after all children resolve, so a wrong root type surfaces
            // as ClassCastException, not as a missing ID.
            return new ModuleSafetyMeasuresBinding((ClippedLinearLayout) rootView, arrowImageView,
                    collapsibleLayout, expandedContainer, illustrationView, measuresContainer,
                    messageTextView, subtitleTextView, titleTextView, topContainer);
        }
        // id still holds the ID of the failed lookup. getResourceName renders it in
        // package:type/entry form, so a missing topContainer gives a message ending in
        // id/topContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
