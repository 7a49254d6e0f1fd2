/*
 * Holds typed references to the views of the activity_account layout, whose root is a
 * CoordinatorLayout. inflate creates the view tree from that layout and hands it to bind. bind
 * looks up each required child by id, wraps the phoneInput child in its own ViewPhoneInputBinding,
 * and passes everything to the private constructor. If any child is missing, bind throws a
 * NullPointerException naming the first id it could not find, so every field of a returned binding
 * is set.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as the layout's root class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final FrameLayout loadingView;

  /**
   * A nested binding rather than a raw view: bind wraps the phoneInput child with
   * ViewPhoneInputBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final ViewPhoneInputBinding phoneInput;

  @NonNull
  public final PreciseTextView signOutButton;

  @NonNull
  public final PreciseTextView signedInAsMessage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView contentContainer, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText firstName,
      @NonNull TextInputLayout firstNameLayout, @NonNull TextInputEditText lastName,
      @NonNull TextInputLayout lastNameLayout, @NonNull FrameLayout loadingView,
      @NonNull ViewPhoneInputBinding phoneInput, @NonNull PreciseTextView signOutButton,
      @NonNull PreciseTextView signedInAsMessage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.email = email;
    this.emailLayout = emailLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.loadingView = loadingView;
    this.phoneInput = phoneInput;
    this.signOutButton = signOutButton;
    this.signedInAsMessage = signedInAsMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater ignores the root element's layout params, and the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the parent
    // only supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order: contentContainer, email, emailLayout and so on down to
      // toolbar. If both email and toolbar are absent, the error names email.
      id = R.id.contentContainer;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child has the id.
      NestedScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameLayout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      // Fetched as a plain View because the field holds the nested binding built from it on the
      // next line.
      View phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }
      // An exception thrown by the nested bind propagates from here, not through the missingId
      // path, and it happens before signOutButton and the later ids are checked.
      ViewPhoneInputBinding binding_phoneInput = ViewPhoneInputBinding.bind(phoneInput);

      id = R.id.signOutButton;
      PreciseTextView signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.signedInAsMessage;
      PreciseTextView signedInAsMessage = ViewBindings.findChildViewById(rootView, id);
      if (signedInAsMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout; any other root type throws ClassCastException here,
      // after all the lookups have succeeded.
      return new ActivityAccountBinding((CoordinatorLayout) rootView, contentContainer, email,
          emailLayout, firstName, firstNameLayout, lastName, lastNameLayout, loadingView,
          binding_phoneInput, signOutButton, signedInAsMessage, toolbar);
    }
    // id still holds the last id tried, which is the missing one; the message gives its resource
    // name, for example "Missing required view with ID: com.jaldavia.tiqetsapp:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
    // resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
