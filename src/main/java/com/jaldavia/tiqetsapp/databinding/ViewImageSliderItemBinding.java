/*
 * Wraps a layout whose root is itself the remote image view, exposing that one view as both
 * getRoot and image. bind does no child lookup; it checks for null and casts.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

public final class ViewImageSliderItemBinding implements ViewBinding {

    private final RemoteImageView rootView;

    /**
     * Same object as rootView, since bind casts the one root view into both fields.
     */
    public final RemoteImageView image;

    private ViewImageSliderItemBinding(RemoteImageView rootView, RemoteImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public RemoteImageView getRoot() {
        return rootView;
    }

    public static ViewImageSliderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewImageSliderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the flag decides attachment, and true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.view_image_slider_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewImageSliderItemBinding bind(View rootView) {
        // Casting null succeeds in Java, so without this check a binding whose fields are both
        // null could be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a RemoteImageView.
        RemoteImageView image = (RemoteImageView) rootView;

        return new ViewImageSliderItemBinding((RemoteImageView) rootView, image);
    }
}
