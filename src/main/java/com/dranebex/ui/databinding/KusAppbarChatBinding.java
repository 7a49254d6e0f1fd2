package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusAppbarChatBinding implements ViewBinding {
    public final Barrier btnBarrier;
    public final ImageView chatMin;
    public final KusAvatarView chatTeamAvatar;
    public final TextView chatTitle;
    public final Toolbar chatToolbar;
    public final TextView chatWaiting;
    public final ConstraintLayout collapsedToolbar;
    public final ImageView endChat;
    private final Toolbar rootView;

    private KusAppbarChatBinding(Toolbar toolbar, Barrier barrier, ImageView imageView, KusAvatarView kusAvatarView, TextView textView, Toolbar toolbar2, TextView textView2, ConstraintLayout constraintLayout, ImageView imageView2) {
        this.rootView = toolbar;
        this.btnBarrier = barrier;
        this.chatMin = imageView;
        this.chatTeamAvatar = kusAvatarView;
        this.chatTitle = textView;
        this.chatToolbar = toolbar2;
        this.chatWaiting = textView2;
        this.collapsedToolbar = constraintLayout;
        this.endChat = imageView2;
    }

    public static KusAppbarChatBinding bind(View view) {
        int id = R.id.btn_barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = R.id.chat_min;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.chat_teamAvatar;
                KusAvatarView kusAvatarView = (KusAvatarView) ViewBindings.findChildViewById(view, id);
                if (kusAvatarView != null) {
                    id = R.id.chat_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        Toolbar toolbar = (Toolbar) view;
                        id = R.id.chat_waiting;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.collapsed_toolbar;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout != null) {
                                id = R.id.end_chat;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView2 != null) {
                                    return new KusAppbarChatBinding(toolbar, barrier, imageView, kusAvatarView, textView, toolbar, textView2, constraintLayout, imageView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static KusAppbarChatBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public Toolbar getRoot() {
        return this.rootView;
    }

    public static KusAppbarChatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.kus_appbar_chat, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
