/*
 * Binds the search suggestion item layout, a ConstraintLayout with an icon, a RemoteImageView2
 * item image, and title and subtitle TextViews. Both inflate overloads produce the root and call
 * bind, which resolves the four children by ID in field order and constructs the binding only when
 * every one is present. A failed lookup ends in a NullPointerException that names the missing
 * resource, so callers never receive a binding with null fields.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView2;

public final class ModuleSearchSuggestionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RemoteImageView2 itemImageView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    private ModuleSearchSuggestionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconView, @NonNull RemoteImageView2 itemImageView,
            @NonNull TextView subtitleView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.itemImageView = itemImageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleSearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleSearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The view is added to parent below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.module_search_suggestion_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleSearchSuggestionItemBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block with id still set to the failed ID. For
        // example, a layout lacking subtitleView stops at the third lookup, and titleView is never
        // searched.
        missingId: {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.itemImageView;
            // The generic return type comes from this variable, so a view with this ID that is not
            // a RemoteImageView2 throws ClassCastException instead of being reported as missing.
            RemoteImageView2 itemImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemImageView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; the cast fails otherwise, even when all
            // four children were found.
            return new ModuleSearchSuggestionItemBinding((ConstraintLayout) rootView, iconView,
                    itemImageView, subtitleView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
