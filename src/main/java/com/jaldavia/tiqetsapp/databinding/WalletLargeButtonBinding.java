/*
 * Binds a layout that holds one button inside a FrameLayout root. inflate loads the layout and
 * passes its root to bind. bind finds largeButton and returns a binding holding it and the root,
 * or throws an exception that names the missing ID.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the {@code wallet_large_button} layout resource.
 */
public final class WalletLargeButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button largeButton;

    private WalletLargeButtonBinding(@NonNull FrameLayout rootView, @NonNull Button largeButton) {
        this.rootView = rootView;
        this.largeButton = largeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletLargeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletLargeButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added only when requested, so passing
        // attachToParent as true requires a non-null parent.
        View root = inflater.inflate(R.layout.wallet_large_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletLargeButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Unlike the other lookups, id is set only on the failure path. Java still treats it
            // as definitely assigned at the throw, because the only route there is the break that
            // follows the assignment.
            Button largeButton = ViewBindings.findChildViewById(rootView, R.id.largeButton);
            if (largeButton == null) {
                id = R.id.largeButton;
                break missingId;
            }
            return new WalletLargeButtonBinding((FrameLayout) rootView, largeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
