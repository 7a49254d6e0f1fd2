/*
 * Binds a FrameLayout holding one PreciseTextView under the link ID; bind finds it once and keeps
 * it in a final field.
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
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewProductCompareMoreInfoLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The search for this ID runs only among views under this root, so sharing the name link with
   * the header binding causes no clash.
   */
  @NonNull
  public final PreciseTextView link;

  private ViewProductCompareMoreInfoLinkBinding(@NonNull FrameLayout rootView,
      @NonNull PreciseTextView link) {
    this.rootView = rootView;
    this.link = link;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductCompareMoreInfoLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductCompareMoreInfoLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind gets the layout's own root; attaching
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_product_compare_more_info_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductCompareMoreInfoLinkBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Only one ID is checked, so an early exit always leaves id set to link and the message names
    // that view.
    missingId: {
      id = R.id.link;
      PreciseTextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      // Requires a FrameLayout root; other types fail with ClassCastException, not the
      // missing-view error.
      return new ViewProductCompareMoreInfoLinkBinding((FrameLayout) rootView, link);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
