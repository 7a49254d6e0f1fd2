/*
 * Binds the disabled-chat screen, a CoordinatorLayout root with a toolbar and two included
 * layouts, one for the chat-disabled message and one for the no-network state. bind looks up each
 * include's root as a plain View, hands it to that include's own binding class and keeps the
 * nested binding. If any of the three children is missing, it throws a NullPointerException naming
 * that ID.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusFragmentDisabledBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * Nested binding; the views of the included chat-disabled layout are reached through this field
   * rather than directly.
   */
  public final KusViewChatDisabledBinding chatDisabled;

  public final KusViewNoNetworkBinding noNetworkView;

  public final Toolbar toolbar;

  private KusFragmentDisabledBinding(CoordinatorLayout rootView,
      KusViewChatDisabledBinding chatDisabled, KusViewNoNetworkBinding noNetworkView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.chatDisabled = chatDisabled;
    this.noNetworkView = noNetworkView;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static KusFragmentDisabledBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusFragmentDisabledBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_fragment_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusFragmentDisabledBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_disabled;
      View chatDisabled = ViewBindings.findChildViewById(rootView, id);
      if (chatDisabled == null) {
        break missingId;
      }
      // Runs before the no_network_view and toolbar lookups, so the nested bind for this include
      // happens even when a later required child turns out to be missing.
      KusViewChatDisabledBinding binding_chatDisabled = KusViewChatDisabledBinding.bind(chatDisabled);

      id = R.id.no_network_view;
      View noNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkView == null) {
        break missingId;
      }
      KusViewNoNetworkBinding binding_noNetworkView = KusViewNoNetworkBinding.bind(noNetworkView);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast assumes a CoordinatorLayout; any other root type fails here with
      // ClassCastException.
      return new KusFragmentDisabledBinding((CoordinatorLayout) rootView, binding_chatDisabled, binding_noNetworkView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
