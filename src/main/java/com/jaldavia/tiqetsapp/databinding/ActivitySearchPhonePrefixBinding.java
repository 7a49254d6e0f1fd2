/*
 * Wraps the activity_search_phone_prefix layout, whose LinearLayout root also serves as
 * containerView, together with a results RecyclerView, an appcompat SearchView and a Toolbar.
 * Callers inflate it through one of the two inflate overloads, which both end in bind, or pass an
 * existing tree straight to bind. bind resolves each child once and throws as soon as a required
 * one is absent.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchPhonePrefixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only from bind, after every child has been confirmed non-null.
   */
  private ActivitySearchPhonePrefixBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView, @NonNull RecyclerView rvResults,
      @NonNull SearchView searchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.rvResults = rvResults;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPhonePrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPhonePrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root, but the view is not attached until
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_search_phone_prefix, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPhonePrefixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerView is the root itself rather than a child, so it needs no lookup and cannot be
      // missing; the same object later fills both rootView and containerView.
      LinearLayout containerView = (LinearLayout) rootView;

      // Children are looked up in the order of the fields, and the first one missing decides the
      // error.
      id = R.id.rvResults;
      RecyclerView rvResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvResults == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySearchPhonePrefixBinding((LinearLayout) rootView, containerView,
          rvResults, searchView, toolbar);
    }
    // For example, if rvResults is found but searchView is not, id is R.id.searchView, the message
    // names it, and toolbar is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
