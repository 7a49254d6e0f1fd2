/*
 * Binds module_trip_city_header: a ConstraintLayout root, also exposed as tripCityHeader, with a
 * chevron ImageView, a RemoteImageView named image, and subtitle and title text views. inflate
 * creates the tree and passes it to bind. bind finds chevron, image, subtitle and title in that
 * order and throws naming the first one missing. When all are present it builds the binding with
 * the root passed twice.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBindings;

/**
 * View Binding implementation for "module_trip_city_header.xml".
 */
public final class ModuleTripCityHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView chevron;

    /**
     * Declared as RemoteImageView, so the layout's image element must be of that class for the
     * cast to succeed.
     */
    public final RemoteImageView image;

    public final PreciseTextView subtitle;

    public final PreciseTextView title;

    /**
     * Same object as rootView.
     */
    public final ConstraintLayout tripCityHeader;

    /**
     * id is reassigned before each of the four lookups. If chevron and image resolve but subtitle
     * does not, the break leaves id as R.id.subtitle and the message names that resource.
     */
    public static ModuleTripCityHeaderBinding bind(View view) {
        int id;
        missingId:
        {
            final ImageView chevron;
            id = R.id.chevron;
            chevron = (ImageView) ViewBindings.findChildViewById(view, id);
            if (chevron == null) {
                break missingId;
            }
            final RemoteImageView image;
            id = R.id.image;
            image = (RemoteImageView) ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            final PreciseTextView subtitle;
            id = R.id.subtitle;
            subtitle = (PreciseTextView) ViewBindings.findChildViewById(view, id);
            if (subtitle == null) {
                break missingId;
            }
            final PreciseTextView title;
            id = R.id.title;
            title = (PreciseTextView) ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // All children are non-null at this point. The root is cast to ConstraintLayout twice,
            // once for rootView and once for tripCityHeader.
            return new ModuleTripCityHeaderBinding(
                    (ConstraintLayout) view,
                    chevron,
                    image,
                    subtitle,
                    title,
                    (ConstraintLayout) view
            );
        }
        // Error path: turns the id of the missing child into its resource name for the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same as the three-argument overload with a null parent and false.
     */
    public static ModuleTripCityHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToRoot false makes inflate return the header view itself. The view is then attached
     * with addView when requested, which needs a non-null parent.
     */
    public static ModuleTripCityHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view;
        view = inflater.inflate(R.layout.module_trip_city_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Private; only bind constructs it, after checking every child.
     */
    private ModuleTripCityHeaderBinding(
            ConstraintLayout rootView,
            ImageView aChevron,
            RemoteImageView aImage,
            PreciseTextView aSubtitle,
            PreciseTextView aTitle,
            ConstraintLayout aTripCityHeader
    ) {
        this.rootView = rootView;
        this.chevron = aChevron;
        this.image = aImage;
        this.subtitle = aSubtitle;
        this.title = aTitle;
        this.tripCityHeader = aTripCityHeader;
    }
}
