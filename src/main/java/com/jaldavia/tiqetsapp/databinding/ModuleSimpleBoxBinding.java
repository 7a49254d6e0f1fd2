/*
 * Binds a layout whose root is a single PreciseTextView. The same object is exposed both as the
 * root and as the text field, and bind does no child lookup.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

public final class ModuleSimpleBoxBinding implements ViewBinding {
    @NonNull
    private final PreciseTextView rootView;

    /**
     * Refers to the same object that getRoot returns, not a separate child, so changes through
     * either reference affect the same view.
     */
    @NonNull
    public final PreciseTextView text;

    private ModuleSimpleBoxBinding(@NonNull PreciseTextView rootView,
            @NonNull PreciseTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public PreciseTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleSimpleBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleSimpleBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_simple_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleSimpleBoxBinding bind(@NonNull View rootView) {
        // The annotation alone does not stop null at runtime, so this produces a
        // NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast once for text and again for the root argument. Both casts throw
        // ClassCastException if the view is not a PreciseTextView.
        PreciseTextView text = (PreciseTextView) rootView;

        return new ModuleSimpleBoxBinding((PreciseTextView) rootView, text);
    }
}
