package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusBottomsheetEndChatBinding implements ViewBinding {
    public final View bottomSheetDivider;
    public final TextView bottomSheetTitle;
    public final Button cancel;
    public final Button endChat;
    public final ConstraintLayout endChatBottomsheet;
    public final ProgressBar loadingSpinner;
    private final ConstraintLayout rootView;

    private KusBottomsheetEndChatBinding(ConstraintLayout constraintLayout, View view, TextView textView, Button button, Button button2, ConstraintLayout constraintLayout2, ProgressBar progressBar) {
        this.rootView = constraintLayout;
        this.bottomSheetDivider = view;
        this.bottomSheetTitle = textView;
        this.cancel = button;
        this.endChat = button2;
        this.endChatBottomsheet = constraintLayout2;
        this.loadingSpinner = progressBar;
    }

    public static KusBottomsheetEndChatBinding bind(View view) {
        int id = R.id.bottomSheetDivider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = R.id.bottomSheetTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.cancel;
                Button button = (Button) ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    id = R.id.endChat;
                    Button button2 = (Button) ViewBindings.findChildViewById(view, id);
                    if (button2 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        id = R.id.loading_spinner;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                        if (progressBar != null) {
                            return new KusBottomsheetEndChatBinding(constraintLayout, divider, textView, button, button2, constraintLayout, progressBar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static KusBottomsheetEndChatBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static KusBottomsheetEndChatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.kus_bottomsheet_end_chat, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
