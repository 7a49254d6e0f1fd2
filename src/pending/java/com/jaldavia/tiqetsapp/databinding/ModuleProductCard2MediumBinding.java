/*
 * Binds the module_product_card2_medium layout, whose root must be a FrameLayout, to thirteen
 * typed child fields. inflate creates the layout without attaching it, adds it to parent only when
 * attachToParent is true, and then delegates to bind. bind can also be called on a view that is
 * already inflated. It looks up each child in field order and builds the instance only if none is
 * missing, otherwise it throws a NullPointerException naming the first absent id. The fields are
 * final and set once by the private constructor.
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
 * Shares most field names with ModuleProductCard2SmallBinding but not all of them. This class has
 * imageGradientOverlayTop and reviewsView, while the small one has separatorView and spells
 * superTitleView with a capital T. Code written against one class therefore does not compile
 * against the other.
 */
public final class ModuleProductCard2MediumBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RoundConstraintLayout cardContainer;

    /**
     * Typed as plain View and never cast in bind, so any view class carrying this id is accepted.
     */
    public final View imageGradientOverlayTop;

    public final PreciseTextView imageLabelView;

    /**
     * bind casts to the project classes RemoteImageView2 and RoundConstraintLayout, so the layout
     * must use those classes or subclasses of them, or binding throws ClassCastException.
     */
    public final RemoteImageView2 imageView;

    public final PreciseTextView preDiscountPriceView;

    public final PreciseTextView priceView;

    public final PreciseTextView promoLabelView;

    public final PreciseTextView reviewsView;

    public final RatingView starsView;

    public final PreciseTextView superpriceView;

    public final PreciseTextView supertitleView;

    public final PreciseTextView titleView;

    public final ImageView wishListButton;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after all
     * thirteen lookups succeed.
     */
    private ModuleProductCard2MediumBinding(FrameLayout rootView,
            RoundConstraintLayout cardContainer, View imageGradientOverlayTop,
            PreciseTextView imageLabelView, RemoteImageView2 imageView,
            PreciseTextView preDiscountPriceView, PreciseTextView priceView,
            PreciseTextView promoLabelView, PreciseTextView reviewsView, RatingView starsView,
            PreciseTextView superpriceView, PreciseTextView supertitleView,
            PreciseTextView titleView, ImageView wishListButton) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.imageGradientOverlayTop = imageGradientOverlayTop;
        this.imageLabelView = imageLabelView;
        this.imageView = imageView;
        this.preDiscountPriceView = preDiscountPriceView;
        this.priceView = priceView;
        this.promoLabelView = promoLabelView;
        this.reviewsView = reviewsView;
        this.starsView = starsView;
        this.superpriceView = superpriceView;
        this.supertitleView = supertitleView;
        this.titleView = titleView;
        this.wishListButton = wishListButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes produce no LayoutParams until the
     * caller adds the view somewhere.
     */
    public static ModuleProductCard2MediumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ModuleProductCard2MediumBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached, so the result is the card's own root and not parent. Attaching
        // happens next, only on request; with attachToParent true and parent null, addView throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.module_product_card2_medium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing child throws while the view may
        // already sit inside parent.
        return bind(root);
    }

    /**
     * Tries thirteen lookups in field order, and the first null one leaves the labeled block with
     * its id still in id. Example: if only wishListButton is missing, twelve lookups succeed, id
     * is R.id.wishListButton, and the message ends with that resource name.
     */
    public static ModuleProductCard2MediumBinding bind(View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.cardContainer;
            RoundConstraintLayout cardContainer = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.imageGradientOverlayTop;
            // No cast, unlike every other lookup here, so only a missing id can fail this step.
            View imageGradientOverlayTop = ViewBindings.findChildViewById(rootView, id);
            if (imageGradientOverlayTop == null) {
                break missingId;
            }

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

            id = R.id.reviewsView;
            PreciseTextView reviewsView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (reviewsView == null) {
                break missingId;
            }

            id = R.id.starsView;
            RatingView starsView = (RatingView) ViewBindings.findChildViewById(rootView, id);
            if (starsView == null) {
                break missingId;
            }

            id = R.id.superpriceView;
            PreciseTextView superpriceView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (superpriceView == null) {
                break missingId;
            }

            id = R.id.supertitleView;
            PreciseTextView supertitleView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (supertitleView == null) {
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

            // The root cast comes last, so a non-FrameLayout root throws ClassCastException only
            // after all children were found.
            return new ModuleProductCard2MediumBinding((FrameLayout) rootView, cardContainer,
                    imageGradientOverlayTop, imageLabelView, imageView, preDiscountPriceView,
                    priceView, promoLabelView, reviewsView, starsView, superpriceView,
                    supertitleView, titleView, wishListButton);
        }
        // getResourceName gives the package:type/name form of id, so the message names the view
        // and not a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
