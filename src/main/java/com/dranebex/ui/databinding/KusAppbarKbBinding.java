package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;
import com.dranebex.ui.ui.customviews.KusCollapsibleToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusAppbarKbBinding implements ViewBinding {
    public final ImageView min;
    public final KusCollapsibleToolbar motionLayout;
    private final KusCollapsibleToolbar rootView;
    public final LinearLayout searchBar;
    public final ImageView searchButton;
    public final KusAvatarView teamAvatar;
    public final TextView title;

    private KusAppbarKbBinding(KusCollapsibleToolbar kusCollapsibleToolbar, ImageView imageView, KusCollapsibleToolbar kusCollapsibleToolbar2, LinearLayout linearLayout, ImageView imageView2, KusAvatarView kusAvatarView, TextView textView) {
        this.rootView = kusCollapsibleToolbar;
        this.min = imageView;
        this.motionLayout = kusCollapsibleToolbar2;
        this.searchBar = linearLayout;
        this.searchButton = imageView2;
        this.teamAvatar = kusAvatarView;
        this.title = textView;
    }

    public static KusAppbarKbBinding bind(View view) {
        int id = R.id.min;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            KusCollapsibleToolbar kusCollapsibleToolbar = (KusCollapsibleToolbar) view;
            id = R.id.search_bar;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.search_button;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.teamAvatar;
                    KusAvatarView kusAvatarView = (KusAvatarView) ViewBindings.findChildViewById(view, id);
                    if (kusAvatarView != null) {
                        id = R.id.title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            return new KusAppbarKbBinding(kusCollapsibleToolbar, imageView, kusCollapsibleToolbar, linearLayout, imageView2, kusAvatarView, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static KusAppbarKbBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public KusCollapsibleToolbar getRoot() {
        return this.rootView;
    }

    public static KusAppbarKbBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.kus_appbar_kb, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
