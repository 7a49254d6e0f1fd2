/*
 * Binds a package booking overview layout, with a ConstraintLayout root, to nine child views. They
 * are a remote feature image, text labels for title, price and price title, a from label, a
 * divider, a more-information FrameLayout and two selection buttons. Both buttons come from
 * included layouts and are exposed as nested ViewSelectionButtonBinding instances, so their inner
 * views are reached through those objects. Either inflate overload ends in bind, which looks up
 * the ids in a fixed order and throws naming the first absent one.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBindings;

public final class ModulePackageBookingOverviewBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RemoteImageView featureImage;

    @NonNull
    public final PreciseTextView fromLabel;

    @NonNull
    public final FrameLayout moreInformation;

    /**
     * Held as a plain View, so bind performs no cast for it.
     */
    @NonNull
    public final View packageDetailsDivider;

    @NonNull
    public final PreciseTextView packageDetailsPrice;

    @NonNull
    public final PreciseTextView packageDetailsPriceTitle;

    @NonNull
    public final PreciseTextView packageDetailsTitle;

    /**
     * startDateButton and variantsButton share a type but are separate nested binding instances,
     * each built from a different included view.
     */
    @NonNull
    public final ViewSelectionButtonBinding startDateButton;

    @NonNull
    public final ViewSelectionButtonBinding variantsButton;

    private ModulePackageBookingOverviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RemoteImageView featureImage, @NonNull PreciseTextView fromLabel,
            @NonNull FrameLayout moreInformation, @NonNull View packageDetailsDivider,
            @NonNull PreciseTextView packageDetailsPrice,
            @NonNull PreciseTextView packageDetailsPriceTitle,
            @NonNull PreciseTextView packageDetailsTitle,
            @NonNull ViewSelectionButtonBinding startDateButton,
            @NonNull ViewSelectionButtonBinding variantsButton) {
        this.rootView = rootView;
        this.featureImage = featureImage;
        this.fromLabel = fromLabel;
        this.moreInformation = moreInformation;
        this.packageDetailsDivider = packageDetailsDivider;
        this.packageDetailsPrice = packageDetailsPrice;
        this.packageDetailsPriceTitle = packageDetailsPriceTitle;
        this.packageDetailsTitle = packageDetailsTitle;
        this.startDateButton = startDateButton;
        this.variantsButton = variantsButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModulePackageBookingOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModulePackageBookingOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The inflated root is attached to it below, and
        // only when attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.module_package_booking_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModulePackageBookingOverviewBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to the error path after this block, and the return at its end
        // runs only when all nine views were found.
        missingId: {
            id = R.id.featureImage;
            RemoteImageView featureImage = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
            if (featureImage == null) {
                break missingId;
            }

            id = R.id.fromLabel;
            PreciseTextView fromLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (fromLabel == null) {
                break missingId;
            }

            id = R.id.moreInformation;
            FrameLayout moreInformation = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (moreInformation == null) {
                break missingId;
            }

            id = R.id.packageDetailsDivider;
            // No cast here, so a view of any class with this id is accepted.
            View packageDetailsDivider = ViewBindings.findChildViewById(rootView, id);
            if (packageDetailsDivider == null) {
                break missingId;
            }

            id = R.id.packageDetailsPrice;
            PreciseTextView packageDetailsPrice = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (packageDetailsPrice == null) {
                break missingId;
            }

            id = R.id.packageDetailsPriceTitle;
            PreciseTextView packageDetailsPriceTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (packageDetailsPriceTitle == null) {
                break missingId;
            }

            id = R.id.packageDetailsTitle;
            PreciseTextView packageDetailsTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (packageDetailsTitle == null) {
                break missingId;
            }

            id = R.id.startDateButton;
            // Found as a plain View, then handed to ViewSelectionButtonBinding.bind. A failure
            // inside that call propagates from here and names the included layout's missing id,
            // not one of this layout's.
            View startDateButton = ViewBindings.findChildViewById(rootView, id);
            if (startDateButton == null) {
                break missingId;
            }
            ViewSelectionButtonBinding binding_startDateButton =
                    ViewSelectionButtonBinding.bind(startDateButton);

            // Bound the same way as startDateButton but from its own id, giving a second,
            // independent nested binding.
            id = R.id.variantsButton;
            View variantsButton = ViewBindings.findChildViewById(rootView, id);
            if (variantsButton == null) {
                break missingId;
            }
            ViewSelectionButtonBinding binding_variantsButton =
                    ViewSelectionButtonBinding.bind(variantsButton);

            // Arguments follow the constructor's parameter order, with the two nested bindings in
            // place of the raw included views.
            return new ModulePackageBookingOverviewBinding((ConstraintLayout) rootView,
                    featureImage, fromLabel, moreInformation, packageDetailsDivider,
                    packageDetailsPrice, packageDetailsPriceTitle, packageDetailsTitle,
                    binding_startDateButton, binding_variantsButton);
        }
        // If fromLabel is missing, featureImage is still found first, id is R.id.fromLabel at the
        // break, and the message is the fixed prefix followed by that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
