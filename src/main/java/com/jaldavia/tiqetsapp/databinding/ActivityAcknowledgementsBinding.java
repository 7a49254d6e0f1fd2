/*
 * Binds the views of the activity_acknowledgements layout, whose root is a LinearLayout, to typed
 * fields. inflate builds the tree, and bind looks up the openSourceNoticesButton, scrollView and
 * toolbar children by id, wrapping the button in a SettingsItemButtonBinding. A missing child
 * makes bind throw a NullPointerException naming its resource, so a returned binding has all three
 * fields set.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAcknowledgementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the button's inner views are reached through it rather than through a
   * single View.
   */
  @NonNull
  public final SettingsItemButtonBinding openSourceNoticesButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAcknowledgementsBinding(@NonNull LinearLayout rootView,
      @NonNull SettingsItemButtonBinding openSourceNoticesButton, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.openSourceNoticesButton = openSourceNoticesButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcknowledgementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are ignored and the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcknowledgementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, happens below with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_acknowledgements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcknowledgementsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.openSourceNoticesButton;
      View openSourceNoticesButton = ViewBindings.findChildViewById(rootView, id);
      if (openSourceNoticesButton == null) {
        break missingId;
      }
      // Wrapped right after its lookup, so an exception from the nested bind surfaces before a
      // missing scrollView or toolbar would be reported.
      SettingsItemButtonBinding binding_openSourceNoticesButton = SettingsItemButtonBinding.bind(openSourceNoticesButton);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAcknowledgementsBinding((LinearLayout) rootView,
          binding_openSourceNoticesButton, scrollView, toolbar);
    }
    // id holds the lookup that returned null; for example, it is R.id.scrollView when only the
    // scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
