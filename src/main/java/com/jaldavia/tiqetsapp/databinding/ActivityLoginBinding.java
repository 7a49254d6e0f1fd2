/*
 * Holds the login screen's views under a LinearLayout root: a title and illustration, three
 * icon-and-label info rows, emailLoginButton, googleLoginButton (a LinearLayout), a terms and
 * privacy text, a scroll view and a toolbar. Callers inflate through either inflate overload, or
 * pass an existing root to bind, and get back an object whose thirteen public fields are all
 * non-null. bind checks the ids one by one in field order and throws a NullPointerException for
 * the first missing one.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PreciseTextView emailLoginButton;

  public final ImageView firstInfoIcon;

  public final PreciseTextView firstInfoLabel;

  /**
   * Typed as a LinearLayout rather than a button class, so the view at this id must be a
   * LinearLayout or a subclass, or the cast in bind fails.
   */
  public final LinearLayout googleLoginButton;

  public final ImageView illustration;

  public final ScrollView scrollView;

  public final ImageView secondInfoIcon;

  public final PreciseTextView secondInfoLabel;

  public final PreciseTextView termsAndPrivacyPolicyView;

  public final ImageView thirdInfoIcon;

  public final PreciseTextView thirdInfoLabel;

  public final PreciseTextView title;

  public final Toolbar toolbar;

  /**
   * Private: instances only come from bind, after every one of the thirteen views has been found.
   */
  private ActivityLoginBinding(LinearLayout rootView,
      PreciseTextView emailLoginButton, ImageView firstInfoIcon,
      PreciseTextView firstInfoLabel, LinearLayout googleLoginButton,
      ImageView illustration, ScrollView scrollView,
      ImageView secondInfoIcon, PreciseTextView secondInfoLabel,
      PreciseTextView termsAndPrivacyPolicyView, ImageView thirdInfoIcon,
      PreciseTextView thirdInfoLabel, PreciseTextView title,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.emailLoginButton = emailLoginButton;
    this.firstInfoIcon = firstInfoIcon;
    this.firstInfoLabel = firstInfoLabel;
    this.googleLoginButton = googleLoginButton;
    this.illustration = illustration;
    this.scrollView = scrollView;
    this.secondInfoIcon = secondInfoIcon;
    this.secondInfoLabel = secondInfoLabel;
    this.termsAndPrivacyPolicyView = termsAndPrivacyPolicyView;
    this.thirdInfoIcon = thirdInfoIcon;
    this.thirdInfoLabel = thirdInfoLabel;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater in every case and the root is attached by hand, so bind
    // always receives the inflated root rather than the parent. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Ids are checked in this sequence. With both title and illustration absent, the message names
    // illustration, because it is looked up first.
    missingId: {
      id = R.id.emailLoginButton;
      PreciseTextView emailLoginButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailLoginButton == null) {
        break missingId;
      }

      id = R.id.firstInfoIcon;
      ImageView firstInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstInfoIcon == null) {
        break missingId;
      }

      id = R.id.firstInfoLabel;
      PreciseTextView firstInfoLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstInfoLabel == null) {
        break missingId;
      }

      id = R.id.googleLoginButton;
      LinearLayout googleLoginButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondInfoIcon;
      ImageView secondInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondInfoIcon == null) {
        break missingId;
      }

      id = R.id.secondInfoLabel;
      PreciseTextView secondInfoLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondInfoLabel == null) {
        break missingId;
      }

      id = R.id.termsAndPrivacyPolicyView;
      PreciseTextView termsAndPrivacyPolicyView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacyPolicyView == null) {
        break missingId;
      }

      id = R.id.thirdInfoIcon;
      ImageView thirdInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdInfoIcon == null) {
        break missingId;
      }

      id = R.id.thirdInfoLabel;
      PreciseTextView thirdInfoLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdInfoLabel == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root of another type fails with
      // ClassCastException only once every child has been found.
      return new ActivityLoginBinding((LinearLayout) rootView, emailLoginButton, firstInfoIcon,
          firstInfoLabel, googleLoginButton, illustration, scrollView, secondInfoIcon,
          secondInfoLabel, termsAndPrivacyPolicyView, thirdInfoIcon, thirdInfoLabel, title,
          toolbar);
    }
    // Reached only through a break. getResourceName turns the stored integer id back into its
    // package:type/entry name for the message, and would itself throw Resources.NotFoundException
    // for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
