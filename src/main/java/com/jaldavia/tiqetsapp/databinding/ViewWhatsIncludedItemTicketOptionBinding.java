/*
 * Binds a ticket-option row of a what's-included list. The root is a ConstraintLayout holding a
 * click area, a divider, a Barrier above the divider, an info icon and a title. bind searches for
 * the five ids in that order, stops at the first missing one and throws with its resource name. A
 * returned holder therefore has every field set. The inflate overloads create the row, optionally
 * attach it to the given parent, and delegate to bind.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewWhatsIncludedItemTicketOptionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Kept as plain View, so whatever view type the layout uses for the click area satisfies the
     * binding.
     */
    public final View clickArea;

    public final View divider;

    /**
     * A ConstraintLayout helper view, yet it is bound and required like any visible child.
     */
    public final Barrier dividerTopBarrier;

    public final ImageView infoIcon;

    public final PreciseTextView title;

    private ViewWhatsIncludedItemTicketOptionBinding(ConstraintLayout rootView,
            View clickArea, View divider, Barrier dividerTopBarrier,
            ImageView infoIcon, PreciseTextView title) {
        this.rootView = rootView;
        this.clickArea = clickArea;
        this.divider = divider;
        this.dividerTopBarrier = dividerTopBarrier;
        this.infoIcon = infoIcon;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewWhatsIncludedItemTicketOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewWhatsIncludedItemTicketOptionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_whats_included_item_ticket_option, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewWhatsIncludedItemTicketOptionBinding bind(View rootView) {
        // The id of the last lookup names the missing view in the error message.
        int id;
        missingId: {
            id = R.id.clickArea;
            // No cast is applied here or for divider, so only a missing id can fail these two
            // lookups. The Barrier, icon and title casts can also fail on a wrong type.
            View clickArea = ViewBindings.findChildViewById(rootView, id);
            if (clickArea == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.dividerTopBarrier;
            // If the barrier is missing, the search stops here, and infoIcon and title are never
            // looked up.
            Barrier dividerTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (dividerTopBarrier == null) {
                break missingId;
            }

            id = R.id.infoIcon;
            ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.title;
            PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The ConstraintLayout cast is the last check, after all five children are found.
            return new ViewWhatsIncludedItemTicketOptionBinding((ConstraintLayout) rootView,
                    clickArea, divider, dividerTopBarrier, infoIcon, title);
        }
        // The resource name comes from rootView's resources; a missing divider, for example, gives
        // a message ending in ":id/divider".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
