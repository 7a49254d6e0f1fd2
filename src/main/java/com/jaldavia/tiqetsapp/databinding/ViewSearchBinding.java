/*
 * Binds the search bar's seven views under a container supplied by the caller. inflate places the
 * layout's content directly inside parent and then binds against parent itself, so that container
 * becomes the binding's root. bind looks up the children in a fixed order, stops at the first one
 * that is absent, and builds the binding only when all of them are found. Because the root is
 * typed as a plain View, bind does not cast it, so any kind of container is accepted.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the {@code view_search} layout resource.
 */
public final class ViewSearchBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final View clickHandler;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final ImageView magnifierImage;

    @NonNull
    public final EditText queryEditText;

    /**
     * This is a ConstraintLayout helper. It is bound like the other views, so a layout without it
     * also fails in bind.
     */
    @NonNull
    public final Barrier startIconsBarrier;

    private ViewSearchBinding(@NonNull View rootView, @NonNull ImageButton backButton,
            @NonNull ImageButton clearButton, @NonNull View clickHandler,
            @NonNull ProgressBar loadingView, @NonNull ImageView magnifierImage,
            @NonNull EditText queryEditText, @NonNull Barrier startIconsBarrier) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.clickHandler = clickHandler;
        this.loadingView = loadingView;
        this.magnifierImage = magnifierImage;
        this.queryEditText = queryEditText;
        this.startIconsBarrier = startIconsBarrier;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected here with the message "parent" before anything is inflated,
        // because both the inflated content and the binding's root depend on it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this two-argument overload attaches the inflated views to parent.
        // That is why there is no attach flag, and why bind receives parent rather than the
        // inflated content.
        inflater.inflate(R.layout.view_search, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the first missing view,
        // and the views after it are never searched. For example, if loadingView is absent, the
        // search stops after clickHandler and the message names loadingView.
        missingId: {
            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.clearButton;
            ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.clickHandler;
            View clickHandler = ViewBindings.findChildViewById(rootView, id);
            if (clickHandler == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.magnifierImage;
            ImageView magnifierImage = ViewBindings.findChildViewById(rootView, id);
            if (magnifierImage == null) {
                break missingId;
            }

            id = R.id.queryEditText;
            EditText queryEditText = ViewBindings.findChildViewById(rootView, id);
            if (queryEditText == null) {
                break missingId;
            }

            id = R.id.startIconsBarrier;
            Barrier startIconsBarrier = ViewBindings.findChildViewById(rootView, id);
            if (startIconsBarrier == null) {
                break missingId;
            }

            return new ViewSearchBinding(rootView, backButton, clearButton, clickHandler,
                loadingView, magnifierImage, queryEditText, startIconsBarrier);
        }
        // getResourceName turns the int ID into a readable package:type/entry name, so the
        // exception identifies the missing view by its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
