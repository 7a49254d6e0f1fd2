/*
 * Wraps the activity_upgrade_wall layout, a ScrollView root holding five PreciseTextViews:
 * dismissButton, messageView, titleView, tripsButton and updateAppButton. The inflate overloads
 * build the tree and hand it to bind, which can also wrap a tree the caller already has. bind
 * searches each child once, in field order, and throws at the first one missing, so an instance
 * holds only non-null views.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityUpgradeWallBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PreciseTextView dismissButton;

  @NonNull
  public final PreciseTextView messageView;

  @NonNull
  public final PreciseTextView titleView;

  @NonNull
  public final PreciseTextView tripsButton;

  @NonNull
  public final PreciseTextView updateAppButton;

  /**
   * Private; reached only from bind once all five lookups have succeeded.
   */
  private ActivityUpgradeWallBinding(@NonNull ScrollView rootView,
      @NonNull PreciseTextView dismissButton, @NonNull PreciseTextView messageView,
      @NonNull PreciseTextView titleView, @NonNull PreciseTextView tripsButton,
      @NonNull PreciseTextView updateAppButton) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.messageView = messageView;
    this.titleView = titleView;
    this.tripsButton = tripsButton;
    this.updateAppButton = updateAppButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater give the root suitable layout params, while attaching waits for the
    // check below.
    View root = inflater.inflate(R.layout.activity_upgrade_wall, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeWallBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the error code after this block, and id still names the view whose
    // lookup failed.
    missingId: {
      id = R.id.dismissButton;
      // All five children are cast to PreciseTextView, so a view of another type under any of
      // these ids throws ClassCastException.
      PreciseTextView dismissButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.messageView;
      PreciseTextView messageView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      PreciseTextView titleView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tripsButton;
      PreciseTextView tripsButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tripsButton == null) {
        break missingId;
      }

      id = R.id.updateAppButton;
      PreciseTextView updateAppButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (updateAppButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new ActivityUpgradeWallBinding((ScrollView) rootView, dismissButton, messageView,
          titleView, tripsButton, updateAppButton);
    }
    // For example, if dismissButton and messageView are found but titleView is not, id is
    // R.id.titleView and the message names it; tripsButton and updateAppButton are then never
    // searched for, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
