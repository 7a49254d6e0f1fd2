/*
 * Wraps one inflated exhibition card layout, holding its LinearLayout root and seven required
 * child views as final fields so callers reach them without repeated lookups. Callers either use
 * inflate, which creates the view and hands it to bind, or call bind on a view that already holds
 * this layout. bind resolves every child by ID before it builds the object, so an instance exists
 * only with all seven fields set. Any absent child ends in a NullPointerException naming the
 * missing ID.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;
import com.jaldavia.tiqetsapp.base.view.RoundFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleExhibitionCardBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so the ViewBinding contract returns the typed
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final RoundFrameLayout cardContainer;

    public final View imageGradientOverlayTop;

    public final RemoteImageView imageView;

    public final PreciseTextView subImageTitle;

    public final PreciseTextView subtitle;

    public final PreciseTextView title;

    public final ImageView wishListButton;

    private ModuleExhibitionCardBinding(LinearLayout linearLayout, RoundFrameLayout cardContainer,
            View imageGradientOverlayTop, RemoteImageView imageView,
            PreciseTextView subImageTitle, PreciseTextView subtitle, PreciseTextView title,
            ImageView wishListButton) {
        this.rootView = linearLayout;
        this.cardContainer = cardContainer;
        this.imageGradientOverlayTop = imageGradientOverlayTop;
        this.imageView = imageView;
        this.subImageTitle = subImageTitle;
        this.subtitle = subtitle;
        this.title = title;
        this.wishListButton = wishListButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ModuleExhibitionCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params and
        // the returned view is the layout root rather than the parent; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.module_exhibition_card, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ModuleExhibitionCardBinding inflate(LayoutInflater inflater) {
        // With a null parent, no layout params come from a container and the view is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static ModuleExhibitionCardBinding bind(View rootView) {
        // Holds the ID being looked up, so that after a break out of the labelled block the
        // exception can name exactly the child that was not found.
        int id;
        // Lookups run in field order and stop at the first miss; for example, if both subtitle and
        // title are absent, only subtitle is reported because its check comes first.
        missingId: {
                id = R.id.cardContainer;
                RoundFrameLayout cardContainer = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (cardContainer == null) {
                    break missingId;
                }

                id = R.id.imageGradientOverlayTop;
                View imageGradientOverlayTop = ViewBindings.findChildViewById(rootView, id);
                if (imageGradientOverlayTop == null) {
                    break missingId;
                }

                id = R.id.imageView;
                RemoteImageView imageView = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView == null) {
                    break missingId;
                }

                id = R.id.subImageTitle;
                PreciseTextView subImageTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
                if (subImageTitle == null) {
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

                id = R.id.wishListButton;
                ImageView wishListButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (wishListButton == null) {
                    break missingId;
                }

                // The cast throws ClassCastException if the bound root is not a LinearLayout, even
                // when all seven children were found.
                return new ModuleExhibitionCardBinding((LinearLayout) rootView, cardContainer,
                        imageGradientOverlayTop, imageView, subImageTitle, subtitle, title,
                        wishListButton);
        }
        // Reached only through a break; getResourceName turns the int ID into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
