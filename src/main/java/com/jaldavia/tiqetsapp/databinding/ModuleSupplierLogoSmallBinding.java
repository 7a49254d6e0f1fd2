/*
 * Binds module_supplier_logo_small: a LinearLayout root, exposed both as rootView and as
 * container, with a separator view and two ImageViews, logoView and jaldaviaLogoView. inflate
 * builds the tree and hands it to bind. bind casts the root first, then looks up the three
 * children in order and throws naming the first one it cannot find.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * View Binding implementation for "module_supplier_logo_small.xml".
 */
public final class ModuleSupplierLogoSmallBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The root itself, so container and getRoot return the same LinearLayout.
     */
    public final LinearLayout container;

    /**
     * Kept as plain View; bind applies no cast, so any view class with this id is accepted.
     */
    public final View logoSeparator;

    public final ImageView logoView;

    public final ImageView jaldaviaLogoView;

    /**
     * The root is cast to LinearLayout before any lookup, so a root of the wrong type fails with
     * ClassCastException even when children are missing.
     */
    public static ModuleSupplierLogoSmallBinding bind(View view) {
        int id;
        LinearLayout container;
        container = (LinearLayout) view;
        missingId:
        {
            // Lookup order is logoSeparator, logoView, jaldaviaLogoView; for example, if the first
            // two are present and jaldaviaLogoView is not, the message names
            // R.id.jaldaviaLogoView.
            final View logoSeparator;
            id = R.id.logoSeparator;
            logoSeparator = ViewBindings.findChildViewById(view, id);
            if (logoSeparator == null) {
                break missingId;
            }
            final ImageView logoView;
            id = R.id.logoView;
            logoView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (logoView == null) {
                break missingId;
            }
            final ImageView jaldaviaLogoView;
            id = R.id.jaldaviaLogoView;
            jaldaviaLogoView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (jaldaviaLogoView == null) {
                break missingId;
            }
            // The same root object is passed twice, as rootView and as container.
            return new ModuleSupplierLogoSmallBinding((LinearLayout) view, container, logoSeparator, logoView, jaldaviaLogoView);
        }
        // Builds the message from the id of the lookup that broke out of the block.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Delegates with null parent and attachToParent false.
     */
    public static ModuleSupplierLogoSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes false as attachToRoot so the inflated root is returned, then attaches through addView
     * only if asked; parent must be non-null then.
     */
    public static ModuleSupplierLogoSmallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view;
        view = inflater.inflate(R.layout.module_supplier_logo_small, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Private; bind has already checked all three children.
     */
    private ModuleSupplierLogoSmallBinding(
            LinearLayout rootView,
            LinearLayout aContainer,
            View aLogoSeparator,
            ImageView aLogoView,
            ImageView aJaldaviaLogoView
    ) {
        this.rootView = rootView;
        this.container = aContainer;
        this.logoSeparator = aLogoSeparator;
        this.logoView = aLogoView;
        this.jaldaviaLogoView = aJaldaviaLogoView;
    }
}
