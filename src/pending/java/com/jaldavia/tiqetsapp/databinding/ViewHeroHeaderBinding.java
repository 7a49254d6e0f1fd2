/*
 * Binds the hero header layout into an existing parent: the layout is inflated straight into
 * parent, and the binding's root is parent itself rather than a view of its own. bind then finds
 * the gradient overlay, the RemoteImageView2 image and the title among parent's descendants. It
 * fails with a NullPointerException naming the first absent ID. Only the two-argument inflate
 * exists, and it demands a parent.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView2;

public final class ViewHeroHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View imageGradientOverlayTop;

    @NonNull
    public final RemoteImageView2 imageView;

    @NonNull
    public final PreciseTextView titleView;

    private ViewHeroHeaderBinding(@NonNull View rootView,
            @NonNull View imageGradientOverlayTop, @NonNull RemoteImageView2 imageView,
            @NonNull PreciseTextView titleView) {
        this.rootView = rootView;
        this.imageGradientOverlayTop = imageGradientOverlayTop;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHeroHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is rejected here before anything
        // is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so their IDs can be
        // reached from parent when bind runs.
        inflater.inflate(R.layout.view_hero_header, parent);
        // Binding parent, not the inflated view, makes getRoot return the caller's container.
        return bind(parent);
    }

    @NonNull
    public static ViewHeroHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageGradientOverlayTop;
            View imageGradientOverlayTop = ViewBindings.findChildViewById(rootView, id);
            if (imageGradientOverlayTop == null) {
                break missingId;
            }

            id = R.id.imageView;
            RemoteImageView2 imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.titleView;
            PreciseTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // No cast is needed because the root is kept as a plain View, so any container type
            // works as the root.
            return new ViewHeroHeaderBinding(rootView, imageGradientOverlayTop, imageView,
                    titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
