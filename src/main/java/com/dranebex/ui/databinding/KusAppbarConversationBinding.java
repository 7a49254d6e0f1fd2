package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;
import com.dranebex.ui.ui.customviews.KusCollapsibleToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusAppbarConversationBinding implements ViewBinding {
    public final TextView greeting;
    public final ImageView min;
    public final KusCollapsibleToolbar motionLayout;
    private final KusCollapsibleToolbar rootView;
    public final KusAvatarView teamAvatar;
    public final TextView title;
    public final TextView waiting;

    private KusAppbarConversationBinding(KusCollapsibleToolbar kusCollapsibleToolbar, TextView textView, ImageView imageView, KusCollapsibleToolbar kusCollapsibleToolbar2, KusAvatarView kusAvatarView, TextView textView2, TextView textView3) {
        this.rootView = kusCollapsibleToolbar;
        this.greeting = textView;
        this.min = imageView;
        this.motionLayout = kusCollapsibleToolbar2;
        this.teamAvatar = kusAvatarView;
        this.title = textView2;
        this.waiting = textView3;
    }

    public static KusAppbarConversationBinding bind(View view) {
        int id = R.id.greeting;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.min;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                KusCollapsibleToolbar kusCollapsibleToolbar = (KusCollapsibleToolbar) view;
                id = R.id.teamAvatar;
                KusAvatarView kusAvatarView = (KusAvatarView) ViewBindings.findChildViewById(view, id);
                if (kusAvatarView != null) {
                    id = R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.waiting;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            return new KusAppbarConversationBinding(kusCollapsibleToolbar, textView, imageView, kusCollapsibleToolbar, kusAvatarView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static KusAppbarConversationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public KusCollapsibleToolbar getRoot() {
        return this.rootView;
    }

    public static KusAppbarConversationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.kus_appbar_conversation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
