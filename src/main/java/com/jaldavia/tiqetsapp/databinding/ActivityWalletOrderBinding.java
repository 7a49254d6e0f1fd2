/*
 * Wraps the activity_wallet_order layout. Its fields are a FrameLayout root, a progress bar, a
 * TextView used as a scroll button, a toolbar, a FrameLayout toolbar container and a RecyclerView
 * of wallet modules. inflate builds the tree and passes it to bind. bind resolves all five
 * children in a fixed order, and the first absent one ends binding with a NullPointerException
 * naming that resource.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityWalletOrderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar loadingView;

  public final TextView scrollToInstructionsButton;

  public final Toolbar toolbar;

  public final FrameLayout toolbarContainer;

  public final RecyclerView walletModulesView;

  private ActivityWalletOrderBinding(FrameLayout rootView, ProgressBar loadingView,
      TextView scrollToInstructionsButton, Toolbar toolbar, FrameLayout toolbarContainer,
      RecyclerView walletModulesView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.scrollToInstructionsButton = scrollToInstructionsButton;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.walletModulesView = walletModulesView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityWalletOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWalletOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters. The optional
    // attach happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWalletOrderBinding bind(View rootView) {
    int id;
    // Lookup order is loadingView, scrollToInstructionsButton, toolbar, toolbarContainer,
    // walletModulesView. For example, if toolbar and walletModulesView are both missing, id stops
    // at R.id.toolbar and only that name is reported.
    missingId: {
      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.scrollToInstructionsButton;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of an unrelated type under this id throws ClassCastException here rather than
      // returning null.
      TextView scrollToInstructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToInstructionsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.walletModulesView;
      RecyclerView walletModulesView = ViewBindings.findChildViewById(rootView, id);
      if (walletModulesView == null) {
        break missingId;
      }

      // The root is cast unchecked, so a tree whose root is not a FrameLayout throws
      // ClassCastException here.
      return new ActivityWalletOrderBinding((FrameLayout) rootView, loadingView,
          scrollToInstructionsButton, toolbar, toolbarContainer, walletModulesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
