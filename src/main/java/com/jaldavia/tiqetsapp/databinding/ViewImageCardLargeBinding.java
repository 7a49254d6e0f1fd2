/*
 * Ties the large image card layout to typed fields, so callers reach its image, subtitle and title
 * views without looking them up by id again. The inflate overloads build the view tree and hand
 * its root to bind. bind finds each required child by id and casts it to its view class. It then
 * returns a binding that holds all of them, or throws an exception naming the first child it could
 * not find.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewImageCardLargeBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot; bind casts whatever view it receives to
     * ConstraintLayout, so a root of another type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final RemoteImageView imageView;

    public final PreciseTextView subtitleView;

    public final PreciseTextView titleView;

    private ViewImageCardLargeBinding(ConstraintLayout rootView, RemoteImageView imageView, PreciseTextView subtitleView, PreciseTextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewImageCardLargeBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root comes back detached and gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ViewImageCardLargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent but false for attaching, so the parent's layout params
        // apply while the flag below alone decides attachment; attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.view_image_card_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewImageCardLargeBinding bind(View rootView) {
        // id always holds the last id tried, so after a break the throw reports that id; a missing
        // subtitleView, for example, stops the search before titleView is looked up.
        int id;
        missingId: {
            id = R.id.imageView;
            RemoteImageView imageView = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            PreciseTextView subtitleView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.titleView;
            PreciseTextView titleView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new ViewImageCardLargeBinding((ConstraintLayout) rootView, imageView, subtitleView, titleView);
        }
        // Reached only through a break; getResourceName turns the int id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
