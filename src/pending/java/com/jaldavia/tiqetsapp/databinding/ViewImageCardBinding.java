/*
 * Binds the image card layout, a ConstraintLayout with a RemoteImageView2 image and a
 * PreciseTextView title and subtitle. Both inflate overloads create the root and pass it to bind,
 * which looks up imageView, subtitleView and titleView in that order. It constructs the binding
 * only when all three are found; otherwise a NullPointerException names the first missing ID.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView2;

public final class ViewImageCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RemoteImageView2 imageView;

    @NonNull
    public final PreciseTextView subtitleView;

    @NonNull
    public final PreciseTextView titleView;

    private ViewImageCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull RemoteImageView2 imageView, @NonNull PreciseTextView subtitleView,
            @NonNull PreciseTextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewImageCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewImageCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params without the view being attached. Attaching happens below only
        // for attachToParent true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_image_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewImageCardBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block early skips the constructor, and id then holds the failed
        // lookup; for example, it holds titleView when the image and subtitle were found.
        missingId: {
            id = R.id.imageView;
            RemoteImageView2 imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            PreciseTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.titleView;
            PreciseTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException, even
            // if the three children exist.
            return new ViewImageCardBinding((ConstraintLayout) rootView, imageView, subtitleView,
                    titleView);
        }
        // Using the resource name instead of the raw integer makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
