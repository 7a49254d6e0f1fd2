/*
 * Holds typed references to the LinearLayout root and five child views of the activity_help_email
 * layout, so callers reach them without repeated lookups. Either inflate overload creates the view
 * tree and hands it to bind. bind can also wrap a tree inflated elsewhere. bind looks up every
 * child by id and builds the object only when all of them are found; otherwise it throws. An
 * instance never changes after construction, and all of its fields are non-null.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityHelpEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreciseTextView availabilityTextView;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final PreciseTextView emailAddressTextView;

  @NonNull
  public final Button emailButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHelpEmailBinding(@NonNull LinearLayout rootView,
      @NonNull PreciseTextView availabilityTextView, @NonNull ScrollView contentContainer,
      @NonNull PreciseTextView emailAddressTextView, @NonNull Button emailButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.availabilityTextView = availabilityTextView;
    this.contentContainer = contentContainer;
    this.emailAddressTextView = emailAddressTextView;
    this.emailButton = emailButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from, so the root's
    // own layout attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so root is the layout's
    // own root rather than the parent, which is what bind expects. parent is still passed so the
    // root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_help_email, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming that view. Lookups run in field order, so when several views are missing, the first
    // one checked is the one reported.
    missingId: {
      id = R.id.availabilityTextView;
      PreciseTextView availabilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTextView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.emailAddressTextView;
      PreciseTextView emailAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressTextView == null) {
        break missingId;
      }

      id = R.id.emailButton;
      Button emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivityHelpEmailBinding((LinearLayout) rootView, availabilityTextView,
          contentContainer, emailAddressTextView, emailButton, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, a missing toolbar gives a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
