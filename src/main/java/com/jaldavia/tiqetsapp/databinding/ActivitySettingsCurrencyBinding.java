package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of the activity_settings_currency layout: a
 * CoordinatorLayout root, a ConstraintLayout container, a currencies RecyclerView, a ProgressBar
 * and a Toolbar. Both inflate overloads build the tree and delegate to bind, which can also wrap a
 * tree the caller already has. bind searches each child once and fails on the first that is
 * absent, so any instance holds only non-null views.
 */
public final class ActivitySettingsCurrencyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout containerView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView currenciesView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind's checked lookups.
   */
  private ActivitySettingsCurrencyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull CoordinatorLayout coordinator,
      @NonNull RecyclerView currenciesView, @NonNull ProgressBar loadingView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.coordinator = coordinator;
    this.currenciesView = currenciesView;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without attaching
    // it; attaching happens only if requested below.
    View root = inflater.inflate(R.layout.activity_settings_currency, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips to the error code below, with id left holding the id
    // whose lookup returned null.
    missingId: {
      id = R.id.containerView;
      ConstraintLayout containerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // The root is cast here, after containerView has been found, so a root that is not a
      // CoordinatorLayout throws ClassCastException rather than the missing-view exception.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.currenciesView;
      RecyclerView currenciesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (currenciesView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as coordinator.
      return new ActivitySettingsCurrencyBinding((CoordinatorLayout) rootView, containerView,
          coordinator, currenciesView, loadingView, toolbar);
    }
    // For example, if containerView and currenciesView are found but loadingView is not, id is
    // R.id.loadingView and the message names that entry; toolbar is not searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
