/*
 * Produces the typed holder for the dialog from a new or existing view tree. inflate creates the
 * tree under an optional parent and passes it to bind. bind resolves all five children by id
 * before calling the private constructor. Any absent child stops binding with a
 * NullPointerException naming the missing resource, so no partly filled instance is returned.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the fragment_jaldavia_dialog layout: two buttons, an illustration, a message and a title.
 */
public final class FragmentJaldaviaDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btNegative;

  public final Button btPositive;

  public final ImageView ivIllustration;

  public final TextView tvMessage;

  public final TextView tvTitle;

  private FragmentJaldaviaDialogBinding(ConstraintLayout rootView, Button btNegative,
      Button btPositive, ImageView ivIllustration, TextView tvMessage, TextView tvTitle) {
    this.rootView = rootView;
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.ivIllustration = ivIllustration;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentJaldaviaDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentJaldaviaDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false; the parent only supplies layout parameters. Attaching is done by
    // the addView below, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jaldavia_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentJaldaviaDialogBinding bind(View rootView) {
    int id;
    // Lookups run btNegative, btPositive, ivIllustration, tvMessage, tvTitle, each setting id
    // first. For example, if ivIllustration and tvTitle are both missing, the message names only
    // ivIllustration.
    missingId: {
      id = R.id.btNegative;
      // The generic lookup result is cast to Button on assignment. A view of another type under
      // this id raises ClassCastException instead of breaking out.
      Button btNegative = ViewBindings.findChildViewById(rootView, id);
      if (btNegative == null) {
        break missingId;
      }

      id = R.id.btPositive;
      Button btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentJaldaviaDialogBinding((ConstraintLayout) rootView, btNegative, btPositive,
          ivIllustration, tvMessage, tvTitle);
    }
    // This is reached only after a break, and every break follows an assignment to id, so id is
    // always set. getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
