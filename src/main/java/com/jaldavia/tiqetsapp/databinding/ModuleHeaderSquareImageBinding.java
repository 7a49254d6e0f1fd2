/*
 * Binds the square header image layout: a ConstraintLayout root and one required RemoteImageView
 * child. inflate creates the view and defers to bind, which throws a NullPointerException naming
 * the ID if the image child is absent.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleHeaderSquareImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RemoteImageView imageView;

    private ModuleHeaderSquareImageBinding(ConstraintLayout constraintLayout,
            RemoteImageView imageView) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ModuleHeaderSquareImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params; when
        // attachToParent is true, addView attaches the view afterwards and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.module_header_square_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ModuleHeaderSquareImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ModuleHeaderSquareImageBinding bind(View rootView) {
        int id;
        // With a single lookup, the labelled block exits either by returning the binding or by
        // breaking to the exception below.
        missingId: {
                id = R.id.imageView;
                RemoteImageView imageView = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView == null) {
                    break missingId;
                }

                // The root must be a ConstraintLayout or this cast throws ClassCastException.
                return new ModuleHeaderSquareImageBinding((ConstraintLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
