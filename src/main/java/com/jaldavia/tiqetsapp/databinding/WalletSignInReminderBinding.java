/*
 * Binds the wallet sign-in reminder layout: two text views under a ConstraintLayout root. inflate
 * loads the layout and passes the root to bind. bind looks up signInButton and then signInText,
 * and builds the binding only when both are present. A missing view stops the search, and its
 * resource name is reported in the exception.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the {@code wallet_sign_in_reminder} layout resource.
 */
public final class WalletSignInReminderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PreciseTextView signInButton;

    @NonNull
    public final PreciseTextView signInText;

    private WalletSignInReminderBinding(@NonNull ConstraintLayout rootView,
            @NonNull PreciseTextView signInButton, @NonNull PreciseTextView signInText) {
        this.rootView = rootView;
        this.signInButton = signInButton;
        this.signInText = signInText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletSignInReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletSignInReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false, so parent only shapes the layout
        // parameters. The explicit addView below then requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.wallet_sign_in_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletSignInReminderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID before searching, so the break carries the first absent view
        // to the message. For example, if signInButton is missing, signInText is never checked.
        missingId: {
            id = R.id.signInButton;
            PreciseTextView signInButton = ViewBindings.findChildViewById(rootView, id);
            if (signInButton == null) {
                break missingId;
            }

            id = R.id.signInText;
            PreciseTextView signInText = ViewBindings.findChildViewById(rootView, id);
            if (signInText == null) {
                break missingId;
            }

            // This line is reached only after both lookups succeed. A root of another type throws
            // ClassCastException here rather than the NullPointerException below.
            return new WalletSignInReminderBinding((ConstraintLayout) rootView, signInButton,
                signInText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
