/*
 * Wraps the currency list item layout, whose root is a CheckedTextView, so list code can set its
 * text and checked state through currencyItemView. inflate produces the view and passes it to
 * bind, which casts the root; rootView and currencyItemView point at one object.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

public final class SettingsCurrencyListItemBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView currencyItemView;

    private SettingsCurrencyListItemBinding(@NonNull CheckedTextView rootView,
            @NonNull CheckedTextView currencyItemView) {
        this.rootView = rootView;
        this.currencyItemView = currencyItemView;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsCurrencyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsCurrencyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params during inflation. The view joins parent below when
        // attachToParent is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.settings_currency_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsCurrencyListItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the item view; if the layout root were another widget type, this cast
        // throws ClassCastException.
        CheckedTextView currencyItemView = (CheckedTextView) rootView;

        return new SettingsCurrencyListItemBinding((CheckedTextView) rootView, currencyItemView);
    }
}
