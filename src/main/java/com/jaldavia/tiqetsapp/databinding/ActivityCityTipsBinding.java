/*
 * Binds the city-tips activity layout to typed fields. inflate builds the view tree from
 * R.layout.activity_city_tips without letting the inflater attach it, optionally adds it to a
 * parent, then hands it to bind. bind looks up each required child by ID and either returns a
 * fully populated binding or throws an error naming the first missing ID. All lookups share one id
 * variable, so the error path knows which lookup failed.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCityTipsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind casts the root itself, so this refers to the same ConstraintLayout
   * that getRoot returns.
   */
  public final ConstraintLayout containerView;

  /**
   * Wraps the included no-network module in its own binding, built by
   * ModuleNoNetworkErrorBinding.bind on the child view that was found.
   */
  public final ModuleNoNetworkErrorBinding llNetworkError;

  public final ProgressBar pbProgressBar;

  public final RecyclerView rvItems;

  public final Toolbar toolbar;

  private ActivityCityTipsBinding(ConstraintLayout rootView,
      ConstraintLayout containerView, ModuleNoNetworkErrorBinding llNetworkError,
      ProgressBar pbProgressBar, RecyclerView rvItems,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.llNetworkError = llNetworkError;
    this.pbProgressBar = pbProgressBar;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCityTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCityTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the bound view the
    // layout root rather than the parent; passing true therefore needs a non-null parent, or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_city_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCityTipsBinding bind(View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so breaking out of this block leaves the
    // ID of the failed view for the message below.
    missingId: {
      ConstraintLayout containerView = (ConstraintLayout) rootView;
      id = R.id.llNetworkError;
      View llNetworkError = rootView.findViewById(id);
      // If this child is absent, the if is skipped and the block ends normally, reaching the throw
      // with id still set to llNetworkError, the same outcome as the explicit breaks further down.
      if (llNetworkError != null) {
        ModuleNoNetworkErrorBinding binding_llNetworkError = ModuleNoNetworkErrorBinding.bind(llNetworkError);
        id = R.id.pbProgressBar;
        ProgressBar pbProgressBar = (ProgressBar) rootView.findViewById(id);
        if (pbProgressBar == null) {
          break missingId;
        }
        id = R.id.rvItems;
        RecyclerView rvItems = (RecyclerView) rootView.findViewById(id);
        if (rvItems == null) {
          break missingId;
        }
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) rootView.findViewById(id);
        if (toolbar == null) {
          break missingId;
        }
        return new ActivityCityTipsBinding((ConstraintLayout) rootView, containerView,
            binding_llNetworkError, pbProgressBar, rvItems, toolbar);
      }
    }
    // Reached only after a failed lookup; getResourceName turns the numeric ID into its
    // package:type/name form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
