/*
 * Wraps the wish-list layout and turns each required child view into a typed public field. Both
 * inflate overloads end in bind, which looks the children up one at a time and throws on the first
 * one that is absent, so a binding exists only when every view was found. The root
 * CoordinatorLayout is kept privately for getRoot and is also exposed as wishListContainer, so
 * both refer to the same object.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWishListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PreciseTextView emptyButton;

  @NonNull
  public final SwipeRefreshLayout emptyWishListRefreshView;

  @NonNull
  public final LinearLayout emptyWishListView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final CoordinatorLayout wishListContainer;

  @NonNull
  public final SwipeRefreshLayout wishListItemsRefreshView;

  @NonNull
  public final RecyclerView wishListItemsView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentWishListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PreciseTextView emptyButton,
      @NonNull SwipeRefreshLayout emptyWishListRefreshView,
      @NonNull LinearLayout emptyWishListView, @NonNull CoordinatorLayout wishListContainer,
      @NonNull SwipeRefreshLayout wishListItemsRefreshView,
      @NonNull RecyclerView wishListItemsView) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyWishListRefreshView = emptyWishListRefreshView;
    this.emptyWishListView = emptyWishListView;
    this.wishListContainer = wishListContainer;
    this.wishListItemsRefreshView = wishListItemsRefreshView;
    this.wishListItemsView = wishListItemsView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attaching happens only through addView below. A true attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.emptyButton;
      // The cast is to the declared field type, so a view with this id but of another class fails
      // with ClassCastException rather than the missing-view message.
      PreciseTextView emptyButton = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.emptyWishListRefreshView;
      SwipeRefreshLayout emptyWishListRefreshView =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyWishListRefreshView == null) {
        break missingId;
      }

      id = R.id.emptyWishListView;
      LinearLayout emptyWishListView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyWishListView == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup; a root that is not a CoordinatorLayout fails
      // here with ClassCastException.
      CoordinatorLayout wishListContainer = (CoordinatorLayout) rootView;

      id = R.id.wishListItemsRefreshView;
      SwipeRefreshLayout wishListItemsRefreshView =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (wishListItemsRefreshView == null) {
        break missingId;
      }

      id = R.id.wishListItemsView;
      RecyclerView wishListItemsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (wishListItemsView == null) {
        break missingId;
      }

      return new FragmentWishListBinding((CoordinatorLayout) rootView, emptyButton,
          emptyWishListRefreshView, emptyWishListView, wishListContainer, wishListItemsRefreshView,
          wishListItemsView);
    }
    // id still holds the id whose lookup returned null, and getResourceName gives it in
    // package:type/entry form, such as ...:id/wishListItemsView. Only the first missing view is
    // named, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
