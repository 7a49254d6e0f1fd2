/*
 * Binds the sign-in reminder layout, a ConstraintLayout root with signInButton and signInText
 * PreciseTextViews. Callers get an instance from inflate or bind. bind finds both children by ID
 * and constructs the binding only if both exist; otherwise it throws naming the first one it could
 * not find.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ModuleSignInReminderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PreciseTextView signInButton;

    @NonNull
    public final PreciseTextView signInText;

    /**
     * Private, so instances come only from bind, after both children have been found.
     */
    private ModuleSignInReminderBinding(@NonNull ConstraintLayout rootView,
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
    public static ModuleSignInReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleSignInReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout params. The explicit addView
        // runs only for a true flag and then requires a non-null parent.
        View root = inflater.inflate(R.layout.module_sign_in_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleSignInReminderBinding bind(@NonNull View rootView) {
        int id;
        // signInButton is resolved before signInText, and id keeps the ID of the lookup that
        // failed. A layout missing only signInText therefore reports R.id.signInText's resource
        // name.
        missingId: {
            id = R.id.signInButton;
            PreciseTextView signInButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (signInButton == null) {
                break missingId;
            }

            id = R.id.signInText;
            PreciseTextView signInText = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (signInText == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null; a root of another type than
            // ConstraintLayout throws ClassCastException here.
            return new ModuleSignInReminderBinding((ConstraintLayout) rootView, signInButton,
                    signInText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
