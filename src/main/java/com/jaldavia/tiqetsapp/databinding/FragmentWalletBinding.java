/*
 * Wraps the fragment_wallet layout. The root is a CoordinatorLayout, and bind exposes two
 * SwipeRefreshLayouts, a RecyclerView, an ImageView, two PreciseTextViews and a button. inflate
 * builds the tree and hands it to bind. bind looks up all seven children in a fixed order and
 * builds the instance only if every one is found. The first absent child ends binding with a
 * NullPointerException carrying that view's resource name.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentWalletBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * Both refresh containers are separate fields, and bind requires each of them, so the layout
   * must contain both for binding to succeed.
   */
  public final SwipeRefreshLayout emptyWalletContainer;

  public final SwipeRefreshLayout filledWalletContainer;

  public final RecyclerView filledWalletView;

  public final ImageView imageView;

  /**
   * The lookup result is cast to PreciseTextView on assignment. A view under this id that is not a
   * PreciseTextView throws ClassCastException rather than being treated as missing.
   */
  public final PreciseTextView noTicketsView;

  public final Button showPurchasedButton;

  public final PreciseTextView titleView;

  private FragmentWalletBinding(CoordinatorLayout rootView,
      SwipeRefreshLayout emptyWalletContainer, SwipeRefreshLayout filledWalletContainer,
      RecyclerView filledWalletView, ImageView imageView, PreciseTextView noTicketsView,
      Button showPurchasedButton, PreciseTextView titleView) {
    this.rootView = rootView;
    this.emptyWalletContainer = emptyWalletContainer;
    this.filledWalletContainer = filledWalletContainer;
    this.filledWalletView = filledWalletView;
    this.imageView = imageView;
    this.noTicketsView = noTicketsView;
    this.showPurchasedButton = showPurchasedButton;
    this.titleView = titleView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWalletBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false means the parent gives layout parameters only. The addView
    // below does the optional attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWalletBinding bind(View rootView) {
    int id;
    // Order is emptyWalletContainer, filledWalletContainer, filledWalletView, imageView,
    // noTicketsView, showPurchasedButton, titleView. id is updated before each lookup, so if both
    // imageView and titleView are absent, the message names imageView and the later lookups never
    // run.
    missingId: {
      id = R.id.emptyWalletContainer;
      SwipeRefreshLayout emptyWalletContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyWalletContainer == null) {
        break missingId;
      }

      id = R.id.filledWalletContainer;
      SwipeRefreshLayout filledWalletContainer = ViewBindings.findChildViewById(rootView, id);
      if (filledWalletContainer == null) {
        break missingId;
      }

      id = R.id.filledWalletView;
      RecyclerView filledWalletView = ViewBindings.findChildViewById(rootView, id);
      if (filledWalletView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.noTicketsView;
      PreciseTextView noTicketsView = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsView == null) {
        break missingId;
      }

      id = R.id.showPurchasedButton;
      Button showPurchasedButton = ViewBindings.findChildViewById(rootView, id);
      if (showPurchasedButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      PreciseTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All seven children were found. The unchecked cast means a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      return new FragmentWalletBinding((CoordinatorLayout) rootView, emptyWalletContainer,
          filledWalletContainer, filledWalletView, imageView, noTicketsView, showPurchasedButton,
          titleView);
    }
    // Every break follows an assignment to id, so id here is the first missing view.
    // getResourceName converts it for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
