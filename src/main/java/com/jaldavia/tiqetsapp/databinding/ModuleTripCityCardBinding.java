/*
 * Binds module_trip_city_card: a LinearLayout root, also exposed as tripCityCard, with badge,
 * subtitle and title text views, a chevron ImageView, a RemoteImageView named image, and a plain
 * View named timeline. inflate builds the tree and defers to bind. bind resolves the six children
 * in a fixed order and, on the first missing one, throws a NullPointerException with its resource
 * name. Otherwise it passes the root twice to the private constructor.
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
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBindings;

/**
 * View Binding implementation for "module_trip_city_card.xml".
 */
public final class ModuleTripCityCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final PreciseTextView badge;

    public final ImageView chevron;

    /**
     * Must be a RemoteImageView or a subclass in the layout, or the cast in bind fails.
     */
    public final RemoteImageView image;

    public final PreciseTextView subtitle;

    /**
     * Stored as plain View; bind casts nothing here, so any view class with the timeline id fits.
     */
    public final View timeline;

    public final PreciseTextView title;

    /**
     * The root LinearLayout, the same object as rootView.
     */
    public final LinearLayout tripCityCard;

    /**
     * Order of lookup is badge, chevron, image, subtitle, timeline, title. For example, if the
     * first four are found and timeline is absent, id is R.id.timeline and the message names it
     * even if title is also missing.
     */
    public static ModuleTripCityCardBinding bind(View view) {
        int id;
        missingId:
        {
            final PreciseTextView badge;
            id = R.id.badge;
            badge = (PreciseTextView) ViewBindings.findChildViewById(view, id);
            if (badge == null) {
                break missingId;
            }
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
            final View timeline;
            id = R.id.timeline;
            timeline = ViewBindings.findChildViewById(view, id);
            if (timeline == null) {
                break missingId;
            }
            final PreciseTextView title;
            id = R.id.title;
            title = (PreciseTextView) ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast twice, as rootView and as tripCityCard, after all six children were
            // found; a non-LinearLayout root fails here with ClassCastException.
            return new ModuleTripCityCardBinding(
                    (LinearLayout) view,
                    badge,
                    chevron,
                    image,
                    subtitle,
                    timeline,
                    title,
                    (LinearLayout) view
            );
        }
        // Uses id from the lookup that broke out of the block.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * No parent and no attaching.
     */
    public static ModuleTripCityCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false and attaches through addView only when attachToParent is
     * true, which needs a non-null parent; bind runs after attaching.
     */
    public static ModuleTripCityCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view;
        view = inflater.inflate(R.layout.module_trip_city_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Private; bind is the only caller and has null-checked each child.
     */
    private ModuleTripCityCardBinding(
            LinearLayout rootView,
            PreciseTextView aBadge,
            ImageView aChevron,
            RemoteImageView aImage,
            PreciseTextView aSubtitle,
            View aTimeline,
            PreciseTextView aTitle,
            LinearLayout aTripCityCard
    ) {
        this.rootView = rootView;
        this.badge = aBadge;
        this.chevron = aChevron;
        this.image = aImage;
        this.subtitle = aSubtitle;
        this.timeline = aTimeline;
        this.title = aTitle;
        this.tripCityCard = aTripCityCard;
    }
}
