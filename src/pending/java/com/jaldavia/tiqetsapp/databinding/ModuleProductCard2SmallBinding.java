/*
 * Binds the module_product_card2_small layout, whose root must be a FrameLayout, to twelve typed
 * child fields. Both inflate overloads end in bind: the one-argument form passes a null parent,
 * and the three-argument form inflates detached and adds the view to parent only when asked. bind
 * looks up the children in a fixed order, casting each one, and calls the private constructor only
 * after every lookup returned non-null. Otherwise it throws a NullPointerException that names the
 * id of the first missing child.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RatingView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView2;
import com.jaldavia.tiqetsapp.base.view.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Close in shape to ModuleProductCard2MediumBinding, but it has separatorView and no gradient
 * overlay or reviewsView. Its superTitleView field and its id both differ in case from the medium
 * binding's supertitleView.
 */
public final class ModuleProductCard2SmallBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RoundConstraintLayout cardContainer;

    public final PreciseTextView imageLabelView;

    public final RemoteImageView2 imageView;

    public final PreciseTextView preDiscountPriceView;

    public final PreciseTextView priceView;

    public final PreciseTextView promoLabelView;

    /**
     * Held as plain View with no cast in bind, so its class in the layout can change without
     * touching this binding.
     */
    public final View separatorView;

    public final RatingView starsView;

    public final PreciseTextView superTitleView;

    public final PreciseTextView superpriceView;

    public final PreciseTextView titleView;

    public final ImageView wishListButton;

    /**
     * Private, so instances exist only through bind, after every looked-up child was confirmed
     * non-null.
     */
    private ModuleProductCard2SmallBinding(FrameLayout rootView,
            RoundConstraintLayout cardContainer, PreciseTextView imageLabelView,
            RemoteImageView2 imageView, PreciseTextView preDiscountPriceView,
            PreciseTextView priceView, PreciseTextView promoLabelView, View separatorView,
            RatingView starsView, PreciseTextView superTitleView, PreciseTextView superpriceView,
            PreciseTextView titleView, ImageView wishListButton) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.imageLabelView = imageLabelView;
        this.imageView = imageView;
        this.preDiscountPriceView = preDiscountPriceView;
        this.priceView = priceView;
        this.promoLabelView = promoLabelView;
        this.separatorView = separatorView;
        this.starsView = starsView;
        this.superTitleView = superTitleView;
        this.superpriceView = superpriceView;
        this.titleView = titleView;
        this.wishListButton = wishListButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ModuleProductCard2SmallBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes yield no LayoutParams; the caller
        // supplies them when adding the view.
        return inflate(inflater, null, false);
    }

    public static ModuleProductCard2SmallBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the card root that bind needs, not parent. If
        // attachToParent is true with a null parent, the addView below throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.module_product_card2_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Twelve lookups run in field order, and id is reassigned before each one, so a break always
     * leaves the failing id behind. Example: if separatorView is absent, the six lookups before it
     * succeed, id is R.id.separatorView, and that name ends the message.
     */
    public static ModuleProductCard2SmallBinding bind(View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.cardContainer;
            RoundConstraintLayout cardContainer = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            // The cast is applied before the null check, so a view with this id but another class
            // throws ClassCastException, not the missing-id exception.
            id = R.id.imageLabelView;
            PreciseTextView imageLabelView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (imageLabelView == null) {
                break missingId;
            }

            id = R.id.imageView;
            RemoteImageView2 imageView = (RemoteImageView2) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.preDiscountPriceView;
            PreciseTextView preDiscountPriceView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (preDiscountPriceView == null) {
                break missingId;
            }

            id = R.id.priceView;
            PreciseTextView priceView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.promoLabelView;
            PreciseTextView promoLabelView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (promoLabelView == null) {
                break missingId;
            }

            id = R.id.separatorView;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.starsView;
            RatingView starsView = (RatingView) ViewBindings.findChildViewById(rootView, id);
            if (starsView == null) {
                break missingId;
            }

            id = R.id.superTitleView;
            PreciseTextView superTitleView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (superTitleView == null) {
                break missingId;
            }

            id = R.id.superpriceView;
            PreciseTextView superpriceView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (superpriceView == null) {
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

            // Reached only when all twelve children were found; a non-FrameLayout root fails here
            // with ClassCastException.
            return new ModuleProductCard2SmallBinding((FrameLayout) rootView, cardContainer,
                    imageLabelView, imageView, preDiscountPriceView, priceView, promoLabelView,
                    separatorView, starsView, superTitleView, superpriceView, titleView,
                    wishListButton);
        }
        // id still holds the failing lookup's id; getResourceName turns it into its
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps callers from ever receiving an instance with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
