/*
 * Gives typed access to the wallet order title layout, whose root is itself a PreciseTextView.
 * Both inflate overloads end in bind, which casts the root and stores the same object as both
 * rootView and walletOrderTitleView, so getRoot and the public field are interchangeable.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

public final class ModuleWalletOrderTitleBinding implements ViewBinding {
    @NonNull
    private final PreciseTextView rootView;

    @NonNull
    public final PreciseTextView walletOrderTitleView;

    private ModuleWalletOrderTitleBinding(@NonNull PreciseTextView rootView,
            @NonNull PreciseTextView walletOrderTitleView) {
        this.rootView = rootView;
        this.walletOrderTitleView = walletOrderTitleView;
    }

    @Override
    @NonNull
    public PreciseTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWalletOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWalletOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still uses parent for layout params. Adding the view
        // to parent is done below, so parent must exist whenever attachToParent is true.
        View root = inflater.inflate(R.layout.module_wallet_order_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWalletOrderTitleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the title view is the root; a root of another type
        // throws ClassCastException.
        PreciseTextView walletOrderTitleView = (PreciseTextView) rootView;

        return new ModuleWalletOrderTitleBinding((PreciseTextView) rootView,
                walletOrderTitleView);
    }
}
