/*
 * Binds the list row layout with its radio button on the left to typed fields for the button and
 * its title. The inflate overloads create the row and pass its root to bind. bind looks up
 * radioButton and then title, casts each one, and wraps them with the LinearLayout root. If either
 * id is absent, it throws a NullPointerException naming that id.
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

public final class ViewListItemRadioButtonLeftBinding implements ViewBinding {

    /**
     * Root row returned by getRoot; bind requires it to be a LinearLayout or the cast fails.
     */
    private final LinearLayout rootView;

    public final RadioButton radioButton;

    public final PreciseTextView title;

    private ViewListItemRadioButtonLeftBinding(LinearLayout rootView, RadioButton radioButton, PreciseTextView title) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewListItemRadioButtonLeftBinding inflate(LayoutInflater inflater) {
        // Returns an unattached row with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ViewListItemRadioButtonLeftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the row pick up list layout params without the
        // inflater attaching it; the flag below decides attachment.
        View root = inflater.inflate(R.layout.view_list_item_radio_button_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewListItemRadioButtonLeftBinding bind(View rootView) {
        // Lookup order is radioButton then title, and id tracks the current one; if both are
        // missing, only radioButton is reported, because the block exits on the first failure.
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

            return new ViewListItemRadioButtonLeftBinding((LinearLayout) rootView, radioButton, title);
        }
        // The message names the resource by its package:type/name form, taken from the view's own
        // Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
