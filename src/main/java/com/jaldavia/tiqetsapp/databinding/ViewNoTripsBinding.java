/*
 * Binds the empty-trips layout, a LinearLayout with an icon, a message, a title and two button
 * texts, to typed fields. The inflate overloads create the view and pass its root to bind. bind
 * checks five children in a fixed order and casts each one to its expected class. It returns a
 * binding only when all five are present, and otherwise throws naming the first id that is
 * missing.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewNoTripsBinding implements ViewBinding {

    /**
     * Returned by getRoot; the cast in bind requires the layout's root to be a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Found under the icon id and cast to a plain ImageView, not the remote image class used by
     * the card bindings.
     */
    public final ImageView icon;

    public final PreciseTextView message;

    /**
     * Both buttons are held as PreciseTextView, so the layout must declare them as that class or
     * bind throws ClassCastException.
     */
    public final PreciseTextView primaryButton;

    public final PreciseTextView secondaryButton;

    public final PreciseTextView title;

    private ViewNoTripsBinding(LinearLayout rootView, ImageView icon, PreciseTextView message, PreciseTextView primaryButton, PreciseTextView secondaryButton, PreciseTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.message = message;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewNoTripsBinding inflate(LayoutInflater inflater) {
        // Builds the view with no parent, so it is detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ViewNoTripsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only for layout params; attachment is decided below, and
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_no_trips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewNoTripsBinding bind(View rootView) {
        // Lookups run in the order icon, message, primaryButton, secondaryButton, title, and id
        // follows them; if message and title are both absent, only message is reported, because
        // the block exits at the first null.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.message;
            PreciseTextView message = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            PreciseTextView primaryButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            PreciseTextView secondaryButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.title;
            PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Constructor order differs from lookup order only in that icon comes first in both;
            // each reference is passed to the field of the same name.
            return new ViewNoTripsBinding((LinearLayout) rootView, icon, message, primaryButton, secondaryButton, title);
        }
        // getResourceName expands the int id to package:type/name so the failing child can be read
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
