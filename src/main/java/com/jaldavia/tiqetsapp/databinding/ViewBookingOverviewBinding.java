/*
 * Binds the booking overview layout, a LinearLayout holding booking fee, cancellation fee,
 * discount and subtotal rows, an items container and the total price, and exposes each as a typed
 * final field. Both inflate overloads build the root and pass it to bind, which looks up the
 * fourteen child views by ID in a fixed order. Construction succeeds only when all fourteen are
 * found. Otherwise bind throws a NullPointerException naming the first ID that could not be found,
 * so no partly bound instance is ever created.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

public final class ViewBookingOverviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PreciseTextView bookingFee;

    @NonNull
    public final ConstraintLayout bookingFeeContainer;

    @NonNull
    public final ImageView bookingFeeInfoIcon;

    @NonNull
    public final PreciseTextView bookingFeeLabel;

    @NonNull
    public final PreciseTextView cancellationFee;

    @NonNull
    public final LinearLayout cancellationFeeContainer;

    @NonNull
    public final PreciseTextView cancellationFeeLabel;

    @NonNull
    public final PreciseTextView discount;

    @NonNull
    public final LinearLayout discountContainer;

    @NonNull
    public final PreciseTextView discountLabel;

    /**
     * None of this container's own children are bound here, unlike the labelled rows above and
     * below it.
     */
    @NonNull
    public final LinearLayout itemsContainer;

    @NonNull
    public final PreciseTextView subtotal;

    @NonNull
    public final LinearLayout subtotalContainer;

    /**
     * This is the only text field typed as a plain TextView rather than PreciseTextView, so
     * methods specific to PreciseTextView are not available on it.
     */
    @NonNull
    public final TextView totalPrice;

    private ViewBookingOverviewBinding(@NonNull LinearLayout rootView,
            @NonNull PreciseTextView bookingFee, @NonNull ConstraintLayout bookingFeeContainer,
            @NonNull ImageView bookingFeeInfoIcon, @NonNull PreciseTextView bookingFeeLabel,
            @NonNull PreciseTextView cancellationFee,
            @NonNull LinearLayout cancellationFeeContainer,
            @NonNull PreciseTextView cancellationFeeLabel, @NonNull PreciseTextView discount,
            @NonNull LinearLayout discountContainer, @NonNull PreciseTextView discountLabel,
            @NonNull LinearLayout itemsContainer, @NonNull PreciseTextView subtotal,
            @NonNull LinearLayout subtotalContainer, @NonNull TextView totalPrice) {
        this.rootView = rootView;
        this.bookingFee = bookingFee;
        this.bookingFeeContainer = bookingFeeContainer;
        this.bookingFeeInfoIcon = bookingFeeInfoIcon;
        this.bookingFeeLabel = bookingFeeLabel;
        this.cancellationFee = cancellationFee;
        this.cancellationFeeContainer = cancellationFeeContainer;
        this.cancellationFeeLabel = cancellationFeeLabel;
        this.discount = discount;
        this.discountContainer = discountContainer;
        this.discountLabel = discountLabel;
        this.itemsContainer = itemsContainer;
        this.subtotal = subtotal;
        this.subtotalContainer = subtotalContainer;
        this.totalPrice = totalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBookingOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBookingOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without the view being attached to it. Attaching, if
        // requested, happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_booking_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBookingOverviewBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so when a lookup fails and control
        // breaks out of the block, it still names the view that was not found.
        int id;
        // Each lookup breaks out of this labeled block on a null result, which skips the
        // constructor and falls through to the throw below.
        missingId: {
            id = R.id.bookingFee;
            // findChildViewById searches the root's children and their descendants for the ID and
            // returns the view typed by the target variable. A view of the wrong class throws
            // ClassCastException at this assignment rather than being reported as missing.
            PreciseTextView bookingFee = ViewBindings.findChildViewById(rootView, id);
            if (bookingFee == null) {
                break missingId;
            }

            id = R.id.bookingFeeContainer;
            ConstraintLayout bookingFeeContainer = ViewBindings.findChildViewById(rootView, id);
            if (bookingFeeContainer == null) {
                break missingId;
            }

            id = R.id.bookingFeeInfoIcon;
            ImageView bookingFeeInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (bookingFeeInfoIcon == null) {
                break missingId;
            }

            id = R.id.bookingFeeLabel;
            PreciseTextView bookingFeeLabel = ViewBindings.findChildViewById(rootView, id);
            if (bookingFeeLabel == null) {
                break missingId;
            }

            id = R.id.cancellationFee;
            PreciseTextView cancellationFee = ViewBindings.findChildViewById(rootView, id);
            if (cancellationFee == null) {
                break missingId;
            }

            id = R.id.cancellationFeeContainer;
            LinearLayout cancellationFeeContainer = ViewBindings.findChildViewById(rootView, id);
            if (cancellationFeeContainer == null) {
                break missingId;
            }

            id = R.id.cancellationFeeLabel;
            PreciseTextView cancellationFeeLabel = ViewBindings.findChildViewById(rootView, id);
            if (cancellationFeeLabel == null) {
                break missingId;
            }

            id = R.id.discount;
            PreciseTextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.discountContainer;
            LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
            if (discountContainer == null) {
                break missingId;
            }

            id = R.id.discountLabel;
            PreciseTextView discountLabel = ViewBindings.findChildViewById(rootView, id);
            if (discountLabel == null) {
                break missingId;
            }

            id = R.id.itemsContainer;
            LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemsContainer == null) {
                break missingId;
            }

            id = R.id.subtotal;
            PreciseTextView subtotal = ViewBindings.findChildViewById(rootView, id);
            if (subtotal == null) {
                break missingId;
            }

            id = R.id.subtotalContainer;
            LinearLayout subtotalContainer = ViewBindings.findChildViewById(rootView, id);
            if (subtotalContainer == null) {
                break missingId;
            }

            id = R.id.totalPrice;
            TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            // This cast assumes the layout root is a LinearLayout; any other root that happens to
            // contain all fourteen IDs throws ClassCastException here.
            return new ViewBookingOverviewBinding((LinearLayout) rootView, bookingFee,
                    bookingFeeContainer, bookingFeeInfoIcon, bookingFeeLabel, cancellationFee,
                    cancellationFeeContainer, cancellationFeeLabel, discount, discountContainer,
                    discountLabel, itemsContainer, subtotal, subtotalContainer, totalPrice);
        }
        // getResourceName turns the numeric ID into its full package:type/name form; for example,
        // a missing discount view reports a name ending in id/discount. The order of lookups above
        // decides which ID is named when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
