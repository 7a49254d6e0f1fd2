/*
 * Binds the add-on row layout, a ConstraintLayout holding a title, a price, a VariantStepperView
 * and a divider. inflate builds the root and passes it to bind, which finds divider, price,
 * stepper and title by ID in that order and returns a binding only when all four exist. Otherwise
 * it throws a NullPointerException naming the first ID not found.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.checkout.view.widget.VariantStepperView;

public final class ViewAddonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The divider is typed as a plain View, so any widget class with this ID satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final PreciseTextView price;

    @NonNull
    public final VariantStepperView stepper;

    @NonNull
    public final PreciseTextView title;

    private ViewAddonBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull PreciseTextView price, @NonNull VariantStepperView stepper,
            @NonNull PreciseTextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.price = price;
        this.stepper = stepper;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAddonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAddonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only informs layout params. Attaching is done below for
        // attachToParent true, and that path requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_addon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAddonBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the throw below can name it. For example, if divider and
        // price are found but stepper is absent, title is never searched and the message names the
        // stepper ID.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.price;
            PreciseTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.stepper;
            VariantStepperView stepper = ViewBindings.findChildViewById(rootView, id);
            if (stepper == null) {
                break missingId;
            }

            id = R.id.title;
            PreciseTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ViewAddonBinding((ConstraintLayout) rootView, divider, price, stepper,
                    title);
        }
        // getResourceName converts the numeric ID to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
