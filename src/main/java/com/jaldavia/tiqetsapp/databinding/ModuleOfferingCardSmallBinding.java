/*
 * Binds a small offering card layout, whose root is a FrameLayout, to typed references for ten
 * child views. Two of those children, price and rating, come from included layouts and are exposed
 * as nested bindings rather than as views. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind resolves every id in a fixed order and throws on the first absent one, so a returned
 * instance has every field set.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.ClippedConstraintLayout;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBindings;

public final class ModuleOfferingCardSmallBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it already typed as
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ClippedConstraintLayout cardContainer;

    @NonNull
    public final PreciseTextView imageLabelView;

    @NonNull
    public final RemoteImageView imageView;

    /**
     * Nested binding over the included price layout, built in bind from the plain View found under
     * R.id.price, so its inner views are reached through this object.
     */
    @NonNull
    public final ViewPriceBinding price;

    @NonNull
    public final PreciseTextView promoLabelView;

    /**
     * Built the same way as price, from the view found under R.id.rating.
     */
    @NonNull
    public final ViewStarRatingBinding rating;

    @NonNull
    public final PreciseTextView superTitleView;

    @NonNull
    public final PreciseTextView titleView;

    @NonNull
    public final ImageView wishListButton;

    private ModuleOfferingCardSmallBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
            @NonNull ClippedConstraintLayout cardContainer, @NonNull PreciseTextView imageLabelView,
            @NonNull RemoteImageView imageView, @NonNull ViewPriceBinding price,
            @NonNull PreciseTextView promoLabelView, @NonNull ViewStarRatingBinding rating,
            @NonNull PreciseTextView superTitleView, @NonNull PreciseTextView titleView,
            @NonNull ImageView wishListButton) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.cardContainer = cardContainer;
        this.imageLabelView = imageLabelView;
        this.imageView = imageView;
        this.price = price;
        this.promoLabelView = promoLabelView;
        this.rating = rating;
        this.superTitleView = superTitleView;
        this.titleView = titleView;
        this.wishListButton = wishListButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the inflater has no container to build the root's
     * layout params from.
     */
    @NonNull
    public static ModuleOfferingCardSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleOfferingCardSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attachment is always false here and is done by the explicit addView below, so this call
        // returns the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.module_offering_card_small, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleOfferingCardSmallBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so when a break leaves the block it still holds the id of
        // the view that was not found.
        int id;
        // Any missing view breaks out of this labelled block to the error path below, and only the
        // return at its end produces a binding. For example, with both imageView and titleView
        // absent, id is R.id.imageView at the break, and only that name is reported.
        missingId: {
            id = R.id.barrier;
            // Each cast assumes the layout declares this id on a view of the matching class. Any
            // other class throws ClassCastException instead of the missing-view error.
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.cardContainer;
            ClippedConstraintLayout cardContainer = (ClippedConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.imageLabelView;
            PreciseTextView imageLabelView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (imageLabelView == null) {
                break missingId;
            }

            id = R.id.imageView;
            RemoteImageView imageView = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.price;
            // Included layouts are fetched as a plain View and then wrapped by their own binding's
            // bind. That call does its own lookups and can throw for a view missing inside the
            // include.
            View price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            ViewPriceBinding binding_price = ViewPriceBinding.bind(price);

            id = R.id.promoLabelView;
            PreciseTextView promoLabelView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (promoLabelView == null) {
                break missingId;
            }

            id = R.id.rating;
            View rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }
            ViewStarRatingBinding binding_rating = ViewStarRatingBinding.bind(rating);

            id = R.id.superTitleView;
            PreciseTextView superTitleView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (superTitleView == null) {
                break missingId;
            }

            id = R.id.titleView;
            PreciseTextView titleView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.wishListButton;
            ImageView wishListButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (wishListButton == null) {
                break missingId;
            }

            // The root itself is cast to FrameLayout, matching the field type and getRoot's return
            // type.
            return new ModuleOfferingCardSmallBinding((FrameLayout) rootView, barrier,
                    cardContainer, imageLabelView, imageView, binding_price, promoLabelView,
                    binding_rating, superTitleView, titleView, wishListButton);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
