package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusBottomsheetCsatResponseBinding implements ViewBinding {
    public final ImageView cancel;
    public final ConstraintLayout chatSatisfactionFeedbackBottomsheet;
    public final Guideline guideHeaderHeight;
    private final ConstraintLayout rootView;
    public final RecyclerView rvQuestions;
    public final ImageView submit;

    private KusBottomsheetCsatResponseBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, Guideline guideline, RecyclerView recyclerView, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.cancel = imageView;
        this.chatSatisfactionFeedbackBottomsheet = constraintLayout2;
        this.guideHeaderHeight = guideline;
        this.rvQuestions = recyclerView;
        this.submit = imageView2;
    }

    public static KusBottomsheetCsatResponseBinding bind(View view) {
        int id = R.id.cancel;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.guide_header_height;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = R.id.rv_questions;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.submit;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        return new KusBottomsheetCsatResponseBinding(constraintLayout, imageView, constraintLayout, guideline, recyclerView, imageView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static KusBottomsheetCsatResponseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static KusBottomsheetCsatResponseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.kus_bottomsheet_csat_response, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
