/*
 * Binds the list row layout with its radio button on the right to typed fields for the button and
 * its title. The inflate overloads create the row and pass its root to bind. bind resolves
 * radioButton and then title, and the same member ids and types as the left-hand row let calling
 * code treat both rows alike. A missing child stops the lookup and throws with that child's
 * resource name.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewListItemRadioButtonRightBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the given view to LinearLayout, so a different root class
     * fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final RadioButton radioButton;

    public final PreciseTextView title;

    private ViewListItemRadioButtonRightBinding(LinearLayout rootView, RadioButton radioButton, PreciseTextView title) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewListItemRadioButtonRightBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the row is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ViewListItemRadioButtonRightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attachment happens below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_list_item_radio_button_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewListItemRadioButtonRightBinding bind(View rootView) {
        // id is reassigned before each lookup so that a break leaves it naming the child that was
        // not found; for example, an absent title gives a message naming title after radioButton
        // has succeeded.
        int id;
        missingId: {
            id = R.id.radioButton;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.title;
            PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ViewListItemRadioButtonRightBinding((LinearLayout) rootView, radioButton, title);
        }
        // Reached only when a required child is missing, since the successful path returns inside
        // the block.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
