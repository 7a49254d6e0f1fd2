/*
 * Binds the hero carousels layout, a LinearLayout root holding two required RecyclerView children,
 * heroCarouselButtons and heroCarouselView. inflate produces the view and passes it to bind. bind
 * requires both children and throws a NullPointerException naming the first one it cannot find, so
 * a returned binding always has both lists set.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleHeroCarouselsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView heroCarouselButtons;

    public final RecyclerView heroCarouselView;

    private ModuleHeroCarouselsBinding(LinearLayout linearLayout,
            RecyclerView heroCarouselButtons, RecyclerView heroCarouselView) {
        this.rootView = linearLayout;
        this.heroCarouselButtons = heroCarouselButtons;
        this.heroCarouselView = heroCarouselView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ModuleHeroCarouselsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params and the call
        // returns the layout root itself.
        View root = inflater.inflate(R.layout.module_hero_carousels, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ModuleHeroCarouselsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ModuleHeroCarouselsBinding bind(View rootView) {
        int id;
        // The buttons list is checked before the carousel list, so when both are missing the
        // message names heroCarouselButtons.
        missingId: {
                id = R.id.heroCarouselButtons;
                RecyclerView heroCarouselButtons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (heroCarouselButtons == null) {
                    break missingId;
                }

                id = R.id.heroCarouselView;
                RecyclerView heroCarouselView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (heroCarouselView == null) {
                    break missingId;
                }

                // The cast throws ClassCastException if the root is not a LinearLayout.
                return new ModuleHeroCarouselsBinding((LinearLayout) rootView,
                        heroCarouselButtons, heroCarouselView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
