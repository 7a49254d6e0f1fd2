/*
 * Binds the views of the wallet_past_order_card layout to typed fields, so callers reach its
 * children without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both paths end in bind, which looks up
 * each required child by id and throws a NullPointerException naming the first one that is absent.
 * When every child is found, bind builds the holder, whose fields are all final. The root is held
 * twice, as rootView for getRoot and as walletPastOrderCard.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBinding;

public final class WalletPastOrderCardBinding implements ViewBinding {
    public final PreciseTextView cancelledLabel;
    public final PreciseTextView dateLabel;
    public final RemoteImageView imageView;
    public final PreciseTextView reviewButton;
    /**
     * Same object as walletPastOrderCard, because bind passes the cast root view for both
     * constructor arguments.
     */
    private final ConstraintLayout rootView;
    public final View separator;
    public final PreciseTextView titleView;
    public final ConstraintLayout walletPastOrderCard;

    private WalletPastOrderCardBinding(ConstraintLayout constraintLayout, PreciseTextView preciseTextView, PreciseTextView preciseTextView2, RemoteImageView remoteImageView, PreciseTextView preciseTextView3, View view, PreciseTextView preciseTextView4, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.cancelledLabel = preciseTextView;
        this.dateLabel = preciseTextView2;
        this.imageView = remoteImageView;
        this.reviewButton = preciseTextView3;
        this.separator = view;
        this.titleView = preciseTextView4;
        this.walletPastOrderCard = constraintLayout2;
    }

    public static WalletPastOrderCardBinding inflate(LayoutInflater layoutInflater) {
        // With no parent and no attaching, the inflated root gets no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    public static WalletPastOrderCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false and adding the view afterwards still lets viewGroup supply layout
        // params. When attachToParent is true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.wallet_past_order_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WalletPastOrderCardBinding bind(View view) {
        // id always holds the id of the view looked up last, so when a lookup returns null the
        // exception below names exactly that view. For example, a missing separator leaves id at
        // R.id.separator.
        int id = R.id.cancelledLabel;
        PreciseTextView preciseTextView = (PreciseTextView) view.findViewById(R.id.cancelledLabel);
        if (preciseTextView != null) {
            id = R.id.dateLabel;
            PreciseTextView preciseTextView2 = (PreciseTextView) view.findViewById(R.id.dateLabel);
            if (preciseTextView2 != null) {
                id = R.id.imageView;
                RemoteImageView remoteImageView = (RemoteImageView) view.findViewById(R.id.imageView);
                if (remoteImageView != null) {
                    id = R.id.reviewButton;
                    PreciseTextView preciseTextView3 = (PreciseTextView) view.findViewById(R.id.reviewButton);
                    if (preciseTextView3 != null) {
                        id = R.id.separator;
                        View findViewById = view.findViewById(R.id.separator);
                        if (findViewById != null) {
                            id = R.id.titleView;
                            PreciseTextView preciseTextView4 = (PreciseTextView) view.findViewById(R.id.titleView);
                            if (preciseTextView4 != null) {
                                // The cast assumes the passed view is the layout's
                                // ConstraintLayout root; any other root type throws
                                // ClassCastException.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                return new WalletPastOrderCardBinding(constraintLayout, preciseTextView, preciseTextView2, remoteImageView, preciseTextView3, findViewById, preciseTextView4, constraintLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after one lookup returned null; getResourceName renders the id as
        // package:type/entry text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
