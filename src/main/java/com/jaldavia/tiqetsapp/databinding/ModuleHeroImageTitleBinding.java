/*
 * Binds the hero image-and-title layout: a ConstraintLayout root plus a RemoteImageView and a
 * PreciseTextView child. bind reuses the root itself as the heroImageTitle field, so only image
 * and title are searched for. A missing one raises a NullPointerException naming its ID.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleHeroImageTitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as the root, because bind passes the one ConstraintLayout for both
     * parameters.
     */
    public final ConstraintLayout heroImageTitle;

    public final RemoteImageView image;

    public final PreciseTextView title;

    private ModuleHeroImageTitleBinding(ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout1, RemoteImageView image, PreciseTextView title) {
        this.rootView = constraintLayout;
        this.heroImageTitle = constraintLayout1;
        this.image = image;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ModuleHeroImageTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the parent only gives layout params; addView attaches
        // afterwards when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.module_hero_image_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ModuleHeroImageTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ModuleHeroImageTitleBinding bind(View rootView) {
        int id;
        missingId: {
            // Casting before any lookup means a root of the wrong type throws ClassCastException
            // before any child ID is checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.image;
            RemoteImageView image = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The title is checked after the image, so if both are absent the message names the
            // image ID.
            id = R.id.title;
            PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The same reference is passed twice, so getRoot() and heroImageTitle return one view.
            return new ModuleHeroImageTitleBinding(constraintLayout, constraintLayout, image,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
