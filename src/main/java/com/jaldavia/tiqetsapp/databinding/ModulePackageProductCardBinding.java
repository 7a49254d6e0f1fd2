/*
 * Binds a package product card layout, with a ConstraintLayout root, to seventeen child views.
 * They include an image with an info icon and a round click area, title and time-to-spend labels,
 * and a details box. They also include text-and-icon pairs for a selected date, timeslot and
 * valid-from value, a selected product title, a change-selection label, a spacing view and a
 * barrier. The ticket options button comes from an included layout and is exposed as a nested
 * ViewSelectionButtonBinding. Either inflate overload ends in bind, which resolves the ids in one
 * fixed order and throws with the name of the first absent view.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;
import com.jaldavia.tiqetsapp.base.view.RoundFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class ModulePackageProductCardBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final PreciseTextView changeSelection;

    /**
     * An inner ConstraintLayout found by id, held separately from rootView even though the two
     * share a type.
     */
    @NonNull
    public final ConstraintLayout detailsBox;

    @NonNull
    public final RemoteImageView image;

    /**
     * Typed as the app's RoundFrameLayout, so bind's cast fails if the view under this id is of
     * some unrelated class.
     */
    @NonNull
    public final RoundFrameLayout imageClickArea;

    @NonNull
    public final ImageView imageInfoIcon;

    /**
     * Held as android.widget.Space, which draws nothing; the binding only keeps a reference to it.
     */
    @NonNull
    public final Space paddingEnforcingSpace;

    @NonNull
    public final PreciseTextView selectedDate;

    @NonNull
    public final ImageView selectedDateIcon;

    @NonNull
    public final PreciseTextView selectedProductTitle;

    @NonNull
    public final PreciseTextView selectedTimeslot;

    @NonNull
    public final ImageView selectedTimeslotIcon;

    /**
     * Nested binding built in bind from the included view under R.id.ticketOptionsButton; the
     * button's inner views are reached through it.
     */
    @NonNull
    public final ViewSelectionButtonBinding ticketOptionsButton;

    @NonNull
    public final PreciseTextView timeToSpend;

    @NonNull
    public final PreciseTextView title;

    @NonNull
    public final ImageView validFromIcon;

    @NonNull
    public final PreciseTextView validFromLabel;

    /**
     * Private, so instances come only from bind after every lookup has succeeded, and each
     * argument is stored as given.
     */
    private ModulePackageProductCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull PreciseTextView changeSelection,
            @NonNull ConstraintLayout detailsBox, @NonNull RemoteImageView image,
            @NonNull RoundFrameLayout imageClickArea, @NonNull ImageView imageInfoIcon,
            @NonNull Space paddingEnforcingSpace, @NonNull PreciseTextView selectedDate,
            @NonNull ImageView selectedDateIcon, @NonNull PreciseTextView selectedProductTitle,
            @NonNull PreciseTextView selectedTimeslot, @NonNull ImageView selectedTimeslotIcon,
            @NonNull ViewSelectionButtonBinding ticketOptionsButton,
            @NonNull PreciseTextView timeToSpend, @NonNull PreciseTextView title,
            @NonNull ImageView validFromIcon, @NonNull PreciseTextView validFromLabel) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.changeSelection = changeSelection;
        this.detailsBox = detailsBox;
        this.image = image;
        this.imageClickArea = imageClickArea;
        this.imageInfoIcon = imageInfoIcon;
        this.paddingEnforcingSpace = paddingEnforcingSpace;
        this.selectedDate = selectedDate;
        this.selectedDateIcon = selectedDateIcon;
        this.selectedProductTitle = selectedProductTitle;
        this.selectedTimeslot = selectedTimeslot;
        this.selectedTimeslotIcon = selectedTimeslotIcon;
        this.ticketOptionsButton = ticketOptionsButton;
        this.timeToSpend = timeToSpend;
        this.title = title;
        this.validFromIcon = validFromIcon;
        this.validFromLabel = validFromLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ModulePackageProductCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModulePackageProductCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always left off in the inflater call, so it returns the root. addView
        // below attaches it only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.module_package_product_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModulePackageProductCardBinding bind(@NonNull View rootView) {
        // Overwritten before every lookup so that, after a break, it names exactly the view that
        // came back null.
        int id;
        // Each of the seventeen lookups either succeeds or breaks out of this labelled block. Code
        // after the block runs only on a failure.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.changeSelection;
            // The cast assumes the view under this id is a PreciseTextView. Another class raises
            // ClassCastException, not the missing-view error.
            PreciseTextView changeSelection = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (changeSelection == null) {
                break missingId;
            }

            id = R.id.detailsBox;
            ConstraintLayout detailsBox = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailsBox == null) {
                break missingId;
            }

            id = R.id.image;
            RemoteImageView image = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageClickArea;
            RoundFrameLayout imageClickArea = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageClickArea == null) {
                break missingId;
            }

            id = R.id.imageInfoIcon;
            ImageView imageInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageInfoIcon == null) {
                break missingId;
            }

            id = R.id.paddingEnforcingSpace;
            Space paddingEnforcingSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (paddingEnforcingSpace == null) {
                break missingId;
            }

            id = R.id.selectedDate;
            PreciseTextView selectedDate = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (selectedDate == null) {
                break missingId;
            }

            id = R.id.selectedDateIcon;
            ImageView selectedDateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectedDateIcon == null) {
                break missingId;
            }

            id = R.id.selectedProductTitle;
            PreciseTextView selectedProductTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (selectedProductTitle == null) {
                break missingId;
            }

            id = R.id.selectedTimeslot;
            PreciseTextView selectedTimeslot = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (selectedTimeslot == null) {
                break missingId;
            }

            id = R.id.selectedTimeslotIcon;
            ImageView selectedTimeslotIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectedTimeslotIcon == null) {
                break missingId;
            }

            id = R.id.ticketOptionsButton;
            // Looked up as a plain View because it is an included layout. The nested bind below
            // runs its own lookups and may throw with an id from the included layout.
            View ticketOptionsButton = ViewBindings.findChildViewById(rootView, id);
            if (ticketOptionsButton == null) {
                break missingId;
            }
            ViewSelectionButtonBinding binding_ticketOptionsButton =
                    ViewSelectionButtonBinding.bind(ticketOptionsButton);

            id = R.id.timeToSpend;
            PreciseTextView timeToSpend = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (timeToSpend == null) {
                break missingId;
            }

            id = R.id.title;
            PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.validFromIcon;
            ImageView validFromIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (validFromIcon == null) {
                break missingId;
            }

            id = R.id.validFromLabel;
            PreciseTextView validFromLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (validFromLabel == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, with the nested button binding
            // in place of the raw included view.
            return new ModulePackageProductCardBinding((ConstraintLayout) rootView, barrier,
                    changeSelection, detailsBox, image, imageClickArea, imageInfoIcon,
                    paddingEnforcingSpace, selectedDate, selectedDateIcon, selectedProductTitle,
                    selectedTimeslot, selectedTimeslotIcon, binding_ticketOptionsButton,
                    timeToSpend, title, validFromIcon, validFromLabel);
        }
        // If only validFromLabel were missing, all sixteen earlier lookups, including the nested
        // button bind, would run first. id would then be R.id.validFromLabel at the break, and
        // only that name is reported. A missing view earlier in the order hides any later missing
        // ones.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
