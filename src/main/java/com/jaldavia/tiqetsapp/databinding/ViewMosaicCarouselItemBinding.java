/*
 * Binds one mosaic carousel item, a ConstraintLayout with an image, a stars text and a title text,
 * to typed fields. The item layout can be inflated on its own, or bound from an existing view, as
 * the column binding does for each of its two items. bind looks up image, stars and title in that
 * order. It returns a binding only when all three exist, and otherwise throws naming the first id
 * that is absent.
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

public final class ViewMosaicCarouselItemBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of another
     * class fails.
     */
    private final ConstraintLayout rootView;

    public final RemoteImageView image;

    /**
     * Text view found under the stars id; it is cast to PreciseTextView like the title.
     */
    public final PreciseTextView stars;

    public final PreciseTextView title;

    private ViewMosaicCarouselItemBinding(ConstraintLayout rootView, RemoteImageView image, PreciseTextView stars, PreciseTextView title) {
        this.rootView = rootView;
        this.image = image;
        this.stars = stars;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewMosaicCarouselItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, giving a detached item without parent layout params.
        return inflate(inflater, null, false);
    }

    public static ViewMosaicCarouselItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent while attaching is left to the flag; true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.view_mosaic_carousel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMosaicCarouselItemBinding bind(View rootView) {
        // id is set before each lookup; for example, if image and stars exist but title does not,
        // the break leaves id holding the title id, and the message names title.
        int id;
        missingId: {
            id = R.id.image;
            RemoteImageView image = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.stars;
            PreciseTextView stars = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (stars == null) {
                break missingId;
            }

            id = R.id.title;
            PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The three children are all non-null here, since any null lookup breaks out before
            // this line.
            return new ViewMosaicCarouselItemBinding((ConstraintLayout) rootView, image, stars, title);
        }
        // Also what a column binding sees when one of its items lacks a child, because the column
        // calls this bind for each item.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
