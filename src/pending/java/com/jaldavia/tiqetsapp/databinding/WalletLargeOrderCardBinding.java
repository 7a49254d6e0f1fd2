/*
 * Binds the large order card layout, which has seven child views under a FrameLayout root. inflate
 * loads the layout and passes the root to bind. bind looks up each child in a fixed order and
 * stops at the first one that is absent. It then reuses the root as walletLargeOrderCard, so that
 * field and getRoot return the same view. The binding holds only final references, so a new
 * binding is needed whenever a different view is bound.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView2;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the {@code wallet_large_order_card} layout resource.
 */
public final class WalletLargeOrderCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RemoteImageView2 imageView;

    @NonNull
    public final PreciseTextView rescheduledLabel;

    @NonNull
    public final View separator;

    @NonNull
    public final LinearLayout summaryItemsContainer;

    @NonNull
    public final PreciseTextView supplierCodeView;

    @NonNull
    public final PreciseTextView titleView;

    @NonNull
    public final Button viewTicketsButton;

    @NonNull
    public final FrameLayout walletLargeOrderCard;

    private WalletLargeOrderCardBinding(@NonNull FrameLayout rootView,
            @NonNull RemoteImageView2 imageView, @NonNull PreciseTextView rescheduledLabel,
            @NonNull View separator, @NonNull LinearLayout summaryItemsContainer,
            @NonNull PreciseTextView supplierCodeView, @NonNull PreciseTextView titleView,
            @NonNull Button viewTicketsButton, @NonNull FrameLayout walletLargeOrderCard) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.rescheduledLabel = rescheduledLabel;
        this.separator = separator;
        this.summaryItemsContainer = summaryItemsContainer;
        this.supplierCodeView = supplierCodeView;
        this.titleView = titleView;
        this.viewTicketsButton = viewTicketsButton;
        this.walletLargeOrderCard = walletLargeOrderCard;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletLargeOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletLargeOrderCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and is added only when asked, so passing
        // attachToParent as true requires a non-null parent.
        View root = inflater.inflate(R.layout.wallet_large_order_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletLargeOrderCardBinding bind(@NonNull View rootView) {
        int id;
        // Each of the seven steps sets id before its lookup, so a break leaves id holding the
        // first view not found, and the later ones are skipped. For example, if separator is
        // missing, summaryItemsContainer and the steps after it are never searched, and the
        // message ends in id/separator.
        missingId: {
            id = R.id.imageView;
            RemoteImageView2 imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.rescheduledLabel;
            PreciseTextView rescheduledLabel = ViewBindings.findChildViewById(rootView, id);
            if (rescheduledLabel == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.summaryItemsContainer;
            LinearLayout summaryItemsContainer = ViewBindings.findChildViewById(rootView, id);
            if (summaryItemsContainer == null) {
                break missingId;
            }

            id = R.id.supplierCodeView;
            PreciseTextView supplierCodeView = ViewBindings.findChildViewById(rootView, id);
            if (supplierCodeView == null) {
                break missingId;
            }

            id = R.id.titleView;
            PreciseTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.viewTicketsButton;
            Button viewTicketsButton = ViewBindings.findChildViewById(rootView, id);
            if (viewTicketsButton == null) {
                break missingId;
            }

            // The root view itself is the order card
            FrameLayout walletLargeOrderCard = (FrameLayout) rootView;

            // The root is cast twice to FrameLayout, so a root of another type throws
            // ClassCastException at the first cast. It never reaches the missing-ID exception.
            return new WalletLargeOrderCardBinding((FrameLayout) rootView, imageView,
                rescheduledLabel, separator, summaryItemsContainer, supplierCodeView, titleView,
                viewTicketsButton, walletLargeOrderCard);
        }
        // getResourceName converts the int ID into a readable package:type/entry name, so the
        // exception identifies the missing view by its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
