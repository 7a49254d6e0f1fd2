/*
 * Binds the square offering card layout to typed fields for its image area, its price and label
 * texts, a nested star rating binding and a wish list button. The inflate overloads build the card
 * and pass its root to bind. bind resolves twelve required children in a fixed order. For the
 * rating child it delegates to ViewStarRatingBinding.bind instead of keeping the raw view. The
 * first absent id stops the process with a NullPointerException naming it, so a returned binding
 * never holds a null field.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;
import com.jaldavia.tiqetsapp.base.view.RoundFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class ViewOfferingCardSquareBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the root to ConstraintLayout, so a card whose layout root is
     * another class fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * Rounded container around the card image, found under imageContainer and cast to
     * RoundFrameLayout.
     */
    public final RoundFrameLayout imageContainer;

    /**
     * Kept as a plain View with no cast, so any view class at this id is accepted.
     */
    public final View imageGradientOverlayTop;

    public final PreciseTextView imageLabelView;

    public final RemoteImageView imageView;

    /**
     * The card has four price-related texts: postpriceView, preDiscountPriceView, priceView and
     * promoLabelView, each cast to PreciseTextView.
     */
    public final PreciseTextView postpriceView;

    public final PreciseTextView preDiscountPriceView;

    public final PreciseTextView priceView;

    public final PreciseTextView promoLabelView;

    /**
     * Nested binding rather than a view; its contents are defined by ViewStarRatingBinding, and
     * its root is the child found under the rating id.
     */
    public final ViewStarRatingBinding rating;

    public final PreciseTextView supertitleView;

    public final PreciseTextView titleView;

    /**
     * Found under wishListButton and cast to ImageView; clicks and state are left to callers.
     */
    public final ImageView wishListButton;

    private ViewOfferingCardSquareBinding(ConstraintLayout rootView, RoundFrameLayout imageContainer, View imageGradientOverlayTop, PreciseTextView imageLabelView, RemoteImageView imageView, PreciseTextView postpriceView, PreciseTextView preDiscountPriceView, PreciseTextView priceView, PreciseTextView promoLabelView, ViewStarRatingBinding rating, PreciseTextView supertitleView, PreciseTextView titleView, ImageView wishListButton) {
        this.rootView = rootView;
        this.imageContainer = imageContainer;
        this.imageGradientOverlayTop = imageGradientOverlayTop;
        this.imageLabelView = imageLabelView;
        this.imageView = imageView;
        this.postpriceView = postpriceView;
        this.preDiscountPriceView = preDiscountPriceView;
        this.priceView = priceView;
        this.promoLabelView = promoLabelView;
        this.rating = rating;
        this.supertitleView = supertitleView;
        this.titleView = titleView;
        this.wishListButton = wishListButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewOfferingCardSquareBinding inflate(LayoutInflater inflater) {
        // Inflates the card with no parent, so it is detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ViewOfferingCardSquareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false applies its layout params without attaching; addView below
        // runs only when attachToParent is true, and it throws if parent is null then.
        View root = inflater.inflate(R.layout.view_offering_card_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewOfferingCardSquareBinding bind(View rootView) {
        // id is reassigned before each of the twelve lookups; if postpriceView is absent, for
        // example, the break runs with id set to R.id.postpriceView, and none of the later
        // children are looked up.
        int id;
        missingId: {
            id = R.id.imageContainer;
            RoundFrameLayout imageContainer = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.imageGradientOverlayTop;
            // No cast is needed here because the field type is View.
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
            RemoteImageView imageView = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.postpriceView;
            PreciseTextView postpriceView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (postpriceView == null) {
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

            id = R.id.rating;
            View rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }
            // The rating is bound as soon as it is found, so a child missing inside it throws from
            // ViewStarRatingBinding.bind before supertitleView, titleView or wishListButton are
            // checked.
            ViewStarRatingBinding binding_rating = ViewStarRatingBinding.bind(rating);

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

            // Arguments follow the constructor's parameter order; the nested binding_rating is
            // passed in place of the raw rating view.
            return new ViewOfferingCardSquareBinding((ConstraintLayout) rootView, imageContainer, imageGradientOverlayTop, imageLabelView, imageView, postpriceView, preDiscountPriceView, priceView, promoLabelView, binding_rating, supertitleView, titleView, wishListButton);
        }
        // Reached only through a break, after a top-level child is found missing; failures inside
        // the rating child are thrown from its own bind.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
