/*
 * Binds the medium image card layout to typed references for its image, subtitle and title views.
 * inflate builds the tree from the medium card layout and passes the root to bind. bind resolves
 * the three children in a fixed order, casting each one. It fails fast on the first id it cannot
 * find, so the binding never holds a null child. Apart from the layout it inflates, the class
 * matches the large card binding member for member.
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

public final class ViewImageCardMediumBinding implements ViewBinding {

    /**
     * getRoot returns this; the cast in bind requires the layout's root to be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final RemoteImageView imageView;

    public final PreciseTextView subtitleView;

    public final PreciseTextView titleView;

    private ViewImageCardMediumBinding(ConstraintLayout rootView, RemoteImageView imageView, PreciseTextView subtitleView, PreciseTextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewImageCardMediumBinding inflate(LayoutInflater inflater) {
        // Convenience form that leaves the new view unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    public static ViewImageCardMediumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is split from inflation: the parent is used only for layout params here, and
        // addView below runs only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_image_card_medium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewImageCardMediumBinding bind(View rootView) {
        // Each lookup first stores its id in this variable so the error message can name the child
        // that was missing; a wrong view class at an id throws ClassCastException instead.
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

            return new ViewImageCardMediumBinding((ConstraintLayout) rootView, imageView, subtitleView, titleView);
        }
        // Only a break reaches here, so a successful bind always returns before this line.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
