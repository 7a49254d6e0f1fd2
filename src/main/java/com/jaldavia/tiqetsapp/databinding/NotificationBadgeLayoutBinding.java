/*
 * Wraps the notification_badge_layout root, a FrameLayout, and binds no child views, so bind does
 * no id lookups.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

public final class NotificationBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NotificationBadgeLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only gives layout parameters; adding to parent happens by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBadgeLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only failure path besides the
    // FrameLayout cast below; it throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NotificationBadgeLayoutBinding((FrameLayout) rootView);
  }
}
