/*
 * Binds the activity_verify_email layout, whose LinearLayout root holds a toolbar, a swipe-refresh
 * wrapper, an email form in one ScrollView and, in another, an info panel with an image, a title,
 * three text lines and two buttons. The inflate overloads produce the view tree and pass it to
 * bind; bind may also be called on a tree inflated elsewhere. bind checks thirteen children in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so a binding
 * is only built when every view is present.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVerifyEmailBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as the private root; bind fills both from one cast of the root
   * view.
   */
  public final LinearLayout containerView;

  public final TextInputEditText emailAddressView;

  public final ScrollView formContainer;

  public final ScrollView infoContainer;

  public final ImageView infoImageView;

  public final PreciseTextView infoTextView1;

  public final PreciseTextView infoTextView2;

  public final PreciseTextView infoTextView3;

  public final PreciseTextView infoTitleView;

  public final PreciseTextView primaryButton;

  public final PreciseTextView secondaryButton;

  public final PreciseTextView submitEmailButton;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  private ActivityVerifyEmailBinding(LinearLayout rootView,
      LinearLayout containerView, TextInputEditText emailAddressView,
      ScrollView formContainer, ScrollView infoContainer,
      ImageView infoImageView, PreciseTextView infoTextView1,
      PreciseTextView infoTextView2, PreciseTextView infoTextView3,
      PreciseTextView infoTitleView, PreciseTextView primaryButton,
      PreciseTextView secondaryButton, PreciseTextView submitEmailButton,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.emailAddressView = emailAddressView;
    this.formContainer = formContainer;
    this.infoContainer = infoContainer;
    this.infoImageView = infoImageView;
    this.infoTextView1 = infoTextView1;
    this.infoTextView2 = infoTextView2;
    this.infoTextView3 = infoTextView3;
    this.infoTitleView = infoTitleView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.submitEmailButton = submitEmailButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers reach layout methods
   * without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  public static ActivityVerifyEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVerifyEmailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root rather than parent, which
    // bind needs; attaching is done explicitly afterwards. attachToParent true requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVerifyEmailBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The root doubles as containerView, so it is taken by cast before any lookup; a root that
      // is not a LinearLayout throws ClassCastException here, before any missing-id check runs.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.emailAddressView;
      // Each found view is cast to its declared type; a view with the right id but another class
      // throws ClassCastException instead of the missing-view error.
      TextInputEditText emailAddressView = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailAddressView == null) {
        break missingId;
      }

      id = R.id.formContainer;
      ScrollView formContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ScrollView infoContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.infoTextView1;
      PreciseTextView infoTextView1 = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextView1 == null) {
        break missingId;
      }

      id = R.id.infoTextView2;
      PreciseTextView infoTextView2 = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextView2 == null) {
        break missingId;
      }

      id = R.id.infoTextView3;
      PreciseTextView infoTextView3 = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextView3 == null) {
        break missingId;
      }

      id = R.id.infoTitleView;
      PreciseTextView infoTitleView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTitleView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      PreciseTextView primaryButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      PreciseTextView secondaryButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.submitEmailButton;
      PreciseTextView submitEmailButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (submitEmailButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Last lookup. For example, if only the toolbar were absent, all twelve earlier checks pass,
      // id is left as R.id.toolbar, and the exception names that resource.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityVerifyEmailBinding((LinearLayout) rootView, containerView, emailAddressView,
          formContainer, infoContainer, infoImageView, infoTextView1, infoTextView2, infoTextView3,
          infoTitleView, primaryButton, secondaryButton, submitEmailButton, swipeRefreshLayout,
          toolbar);
    }
    // Reached only through a break, with id holding the first failed lookup; getResourceName turns
    // it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
