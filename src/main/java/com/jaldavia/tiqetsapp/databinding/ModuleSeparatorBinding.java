/*
 * Binds a layout that has no bound children and whose root may be any View, so the binding only
 * carries that root. inflate inflates the layout and passes the result to bind, which checks for
 * null and wraps the view without a cast.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

public final class ModuleSeparatorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ModuleSeparatorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleSeparatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent only for layout params; attachToParent true needs a non-null
        // parent for the addView call.
        View root = inflater.inflate(R.layout.module_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleSeparatorBinding bind(@NonNull View rootView) {
        // Enforces the @NonNull contract at runtime with a NullPointerException whose message is
        // the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No cast and no lookup, so any non-null view is accepted as the root.
        return new ModuleSeparatorBinding(rootView);
    }
}
