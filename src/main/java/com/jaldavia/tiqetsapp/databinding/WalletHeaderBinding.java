/*
 * Binds the wallet header layout. bind looks up the divider, the extra top margin view and the
 * header text under the root. It then reuses the root itself as walletHeader, so that field and
 * getRoot return the same LinearLayout. inflate loads the layout, optionally adds it to a parent,
 * and passes the new root to bind. The first missing child stops the lookups and causes an
 * exception that names it.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the {@code wallet_header} layout resource.
 */
public final class WalletHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final View extraTopMargin;

    @NonNull
    public final PreciseTextView headerView;

    @NonNull
    public final LinearLayout walletHeader;

    private WalletHeaderBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull View extraTopMargin, @NonNull PreciseTextView headerView,
            @NonNull LinearLayout walletHeader) {
        this.rootView = rootView;
        this.divider = divider;
        this.extraTopMargin = extraTopMargin;
        this.headerView = headerView;
        this.walletHeader = walletHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and is added to parent only when asked, so
        // passing attachToParent as true requires a non-null parent.
        View root = inflater.inflate(R.layout.wallet_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order divider, extraTopMargin, headerView. A break leaves id
        // naming the first view not found. For example, if headerView is missing, the message ends
        // in id/headerView.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.extraTopMargin;
            View extraTopMargin = ViewBindings.findChildViewById(rootView, id);
            if (extraTopMargin == null) {
                break missingId;
            }

            id = R.id.headerView;
            PreciseTextView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            // The root view itself is the wallet header
            LinearLayout walletHeader = (LinearLayout) rootView;

            // The root is cast twice to the same type, so a root that is not a LinearLayout throws
            // ClassCastException at the first cast, before this constructor runs.
            return new WalletHeaderBinding((LinearLayout) rootView, divider, extraTopMargin,
                headerView, walletHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
