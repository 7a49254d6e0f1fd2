/*
 * Builds a typed handle on the twelve child views of the square product-card layout and its
 * ConstraintLayout root. Both inflate overloads funnel into bind, and callers may also pass an
 * already inflated view straight to bind. bind resolves every child by id beneath the root and
 * builds the binding only once all of them are found. The constructor is private, so bind is the
 * only way to get an instance. Every field is final, so a binding stays tied to the one view tree
 * it was built from, and a new tree needs a new bind call.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RatingView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView2;
import com.jaldavia.tiqetsapp.base.view.RoundFrameLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the {@code view_product_card2_square} layout resource.
 */
public final class ViewProductCard2SquareBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it holds the same object that was passed to
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundFrameLayout imageContainer;

    @NonNull
    public final View imageGradientOverlayTop;

    @NonNull
    public final PreciseTextView imageLabelView;

    /**
     * Typed as RemoteImageView2, so a view with this id but another class fails with
     * ClassCastException in bind rather than with the missing-view error.
     */
    @NonNull
    public final RemoteImageView2 imageView;

    @NonNull
    public final PreciseTextView postpriceView;

    @NonNull
    public final PreciseTextView preDiscountPriceView;

    @NonNull
    public final PreciseTextView priceView;

    @NonNull
    public final PreciseTextView promoLabelView;

    @NonNull
    public final RatingView starsView;

    @NonNull
    public final PreciseTextView supertitleView;

    @NonNull
    public final PreciseTextView titleView;

    @NonNull
    public final ImageView wishListButton;

    /**
     * Only bind calls this, passing arguments in field order, so each parameter has already been
     * checked for null.
     */
    private ViewProductCard2SquareBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundFrameLayout imageContainer,
            @NonNull View imageGradientOverlayTop, @NonNull PreciseTextView imageLabelView,
            @NonNull RemoteImageView2 imageView, @NonNull PreciseTextView postpriceView,
            @NonNull PreciseTextView preDiscountPriceView, @NonNull PreciseTextView priceView,
            @NonNull PreciseTextView promoLabelView, @NonNull RatingView starsView,
            @NonNull PreciseTextView supertitleView, @NonNull PreciseTextView titleView,
            @NonNull ImageView wishListButton) {
        this.rootView = rootView;
        this.imageContainer = imageContainer;
        this.imageGradientOverlayTop = imageGradientOverlayTop;
        this.imageLabelView = imageLabelView;
        this.imageView = imageView;
        this.postpriceView = postpriceView;
        this.preDiscountPriceView = preDiscountPriceView;
        this.priceView = priceView;
        this.promoLabelView = promoLabelView;
        this.starsView = starsView;
        this.supertitleView = supertitleView;
        this.titleView = titleView;
        this.wishListButton = wishListButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, not a fresh inflation, so repeated calls yield the same
        // instance.
        return rootView;
    }

    @NonNull
    public static ViewProductCard2SquareBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater cannot build layout params for the root, so the root's
        // layout_ attributes are not applied until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProductCard2SquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation so the caller's attachToParent flag alone controls adding
        // it; a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_product_card2_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so a missing child throws while the root is already
        // attached to parent.
        return bind(root);
    }

    @NonNull
    public static ViewProductCard2SquareBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its value survives the break and reaches the error
        // path below.
        int id;
        // Twelve children are looked up in declaration order; id always holds the one just
        // searched, so the first absent view is the one named in the exception. Reordering lookups
        // changes which missing id gets reported, never whether binding succeeds.
        missingId: {
            id = R.id.imageContainer;
            // The lookup searches beneath rootView; the generic result is cast at this assignment,
            // so a wrong view type throws here.
            RoundFrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.imageGradientOverlayTop;
            // Typed as plain View, so any view class with this id satisfies the lookup.
            View imageGradientOverlayTop = ViewBindings.findChildViewById(rootView, id);
            if (imageGradientOverlayTop == null) {
                break missingId;
            }

            id = R.id.imageLabelView;
            PreciseTextView imageLabelView = ViewBindings.findChildViewById(rootView, id);
            if (imageLabelView == null) {
                break missingId;
            }

            id = R.id.imageView;
            RemoteImageView2 imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.postpriceView;
            PreciseTextView postpriceView = ViewBindings.findChildViewById(rootView, id);
            if (postpriceView == null) {
                break missingId;
            }

            id = R.id.preDiscountPriceView;
            PreciseTextView preDiscountPriceView = ViewBindings.findChildViewById(rootView, id);
            if (preDiscountPriceView == null) {
                break missingId;
            }

            id = R.id.priceView;
            PreciseTextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.promoLabelView;
            PreciseTextView promoLabelView = ViewBindings.findChildViewById(rootView, id);
            if (promoLabelView == null) {
                break missingId;
            }

            id = R.id.starsView;
            // The same pattern holds for the rating view: found but of another class means
            // ClassCastException, not found means break.
            RatingView starsView = ViewBindings.findChildViewById(rootView, id);
            if (starsView == null) {
                break missingId;
            }

            id = R.id.supertitleView;
            PreciseTextView supertitleView = ViewBindings.findChildViewById(rootView, id);
            if (supertitleView == null) {
                break missingId;
            }

            id = R.id.titleView;
            PreciseTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.wishListButton;
            // The last lookup; reaching the return below means all twelve ids resolved to non-null
            // views.
            ImageView wishListButton = ViewBindings.findChildViewById(rootView, id);
            if (wishListButton == null) {
                break missingId;
            }

            // The root cast is unchecked: a root that is not a ConstraintLayout throws
            // ClassCastException after every child was found.
            return new ViewProductCard2SquareBinding((ConstraintLayout) rootView, imageContainer,
                imageGradientOverlayTop, imageLabelView, imageView, postpriceView,
                preDiscountPriceView, priceView, promoLabelView, starsView, supertitleView,
                titleView, wishListButton);
        }
        // Converts the numeric id left by the break into its resource name; for example, if only
        // starsView is absent, id still equals R.id.starsView and the name ends in id/starsView.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as NullPointerException carrying the full resource name, not
        // as an IllegalStateException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
