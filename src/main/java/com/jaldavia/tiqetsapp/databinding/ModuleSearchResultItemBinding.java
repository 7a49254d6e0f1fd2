/*
 * Gives typed access to one search result row: a ConstraintLayout root with a divider, a layout
 * Barrier, a local icon, a RemoteImageView and title and subtitle PreciseTextViews. Both inflate
 * overloads end in bind, which resolves the six children in a fixed order and builds the instance
 * only when all are present. On the first absent child, bind throws a NullPointerException naming
 * that child's resource ID. The six fields are final and set once, so a binding keeps pointing at
 * the same views for its whole life.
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
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBindings;

public final class ModuleSearchResultItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so the layout may use any view class for the divider.
     */
    @NonNull
    public final View divider;

    /**
     * A ConstraintLayout helper rather than a drawn view; it is exposed so callers can reach it
     * like the other children.
     */
    @NonNull
    public final Barrier drawableBarrier;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RemoteImageView remoteImage;

    @NonNull
    public final PreciseTextView subtitle;

    @NonNull
    public final PreciseTextView title;

    private ModuleSearchResultItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider, @NonNull Barrier drawableBarrier, @NonNull ImageView icon,
            @NonNull RemoteImageView remoteImage, @NonNull PreciseTextView subtitle,
            @NonNull PreciseTextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.drawableBarrier = drawableBarrier;
        this.icon = icon;
        this.remoteImage = remoteImage;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; the root is added to it afterwards only when
        // requested. In that case parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.module_search_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleSearchResultItemBinding bind(@NonNull View rootView) {
        int id;
        // The block exits at the first null lookup with id still set to that view's ID. For
        // example, if divider, drawableBarrier and icon resolve but remoteImage does not, the
        // error names remoteImage, and subtitle and title are never looked up.
        missingId: {
            id = R.id.divider;
            // No cast is applied here, so any view type with this ID is accepted, unlike the typed
            // lookups below, which throw ClassCastException on a type mismatch.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.drawableBarrier;
            Barrier drawableBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (drawableBarrier == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.remoteImage;
            RemoteImageView remoteImage = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
            if (remoteImage == null) {
                break missingId;
            }

            id = R.id.subtitle;
            PreciseTextView subtitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All six lookups succeeded by this point; a root that is not a ConstraintLayout fails
            // with ClassCastException.
            return new ModuleSearchResultItemBinding((ConstraintLayout) rootView, divider,
                    drawableBarrier, icon, remoteImage, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
