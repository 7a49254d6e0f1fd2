/*
 * Binds a simple image button layout, a LinearLayout root holding a chevron ImageView, a
 * RemoteImageView and a title PreciseTextView. Both inflate overloads inflate the layout and hand
 * the root to bind. bind checks the children in a fixed order and creates the binding through the
 * private constructor only once every one is found. Otherwise it throws a NullPointerException
 * carrying the first missing child's resource name.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBindings;

public final class ModuleSimpleImageButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A plain ImageView, unlike image, which is the RemoteImageView subclass; lookups cast to
     * these exact types.
     */
    @NonNull
    public final ImageView chevron;

    @NonNull
    public final RemoteImageView image;

    @NonNull
    public final PreciseTextView title;

    private ModuleSimpleImageButtonBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView chevron, @NonNull RemoteImageView image,
            @NonNull PreciseTextView title) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleSimpleImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleSimpleImageButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent influences only the root's layout params at inflation. The root is added to
        // the parent solely when attachToParent is true, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.module_simple_image_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleSimpleImageButtonBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID in id, so a break leaves the absent view's ID for the
        // message. For example, if chevron is found and image is not, id is R.id.image and title
        // is never looked up.
        missingId: {
            id = R.id.chevron;
            ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.image;
            RemoteImageView image = (RemoteImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Every child is non-null at this point; a root that is not a LinearLayout throws
            // ClassCastException on this cast.
            return new ModuleSimpleImageButtonBinding((LinearLayout) rootView, chevron, image,
                    title);
        }
        // Turns the recorded ID into its resource name, so the exception identifies the first
        // child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
