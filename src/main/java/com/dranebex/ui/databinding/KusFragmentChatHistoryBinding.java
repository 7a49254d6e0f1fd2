/*
 * Binds the chat history screen, a CoordinatorLayout root. It holds the conversation RecyclerView
 * in a SwipeRefreshLayout, a bottom bar with a new-conversation button, and included empty-state,
 * no-network and offline-banner layouts. Unlike the other bindings here, bind treats some views as
 * optional: the offline banner frame, landscape toolbar, min image, motion toolbar, offline banner
 * include and title are looked up without a null check. Those fields may therefore be null, and
 * callers must check them before use. The remaining lookups are required and throw a
 * NullPointerException naming the first missing ID.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusFragmentChatHistoryBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbarLayout;

  public final LinearLayout bottomView;

  public final Button btnNewConversation;

  /**
   * Holds the same object as the root; it is not looked up by ID.
   */
  public final CoordinatorLayout conversationListLayout;

  public final SwipeRefreshLayout conversationListSwipeRefresh;

  public final FrameLayout conversationOfflineBanner;

  public final KusViewEmptyChatHistoryBinding emptyChatView;

  public final AppCompatImageView dranebexWatermark;

  public final Toolbar landscapeToolbar;

  /**
   * Nullable; set only when the layout in use contains R.id.min.
   */
  public final ImageView min;

  /**
   * Nullable nested binding; null when no motionToolbar view exists, otherwise built from that
   * view.
   */
  public final KusAppbarConversationBinding motionToolbar;

  public final KusViewNoNetworkBinding noNetworkView;

  /**
   * Nullable like motionToolbar; bound only when the offline_banner include is present.
   */
  public final KusViewOfflineBannerBinding offlineBanner;

  public final RecyclerView rvConversation;

  public final TextView title;

  private KusFragmentChatHistoryBinding(CoordinatorLayout rootView, AppBarLayout appbarLayout,
      LinearLayout bottomView, Button btnNewConversation, CoordinatorLayout conversationListLayout,
      SwipeRefreshLayout conversationListSwipeRefresh, FrameLayout conversationOfflineBanner,
      KusViewEmptyChatHistoryBinding emptyChatView, AppCompatImageView dranebexWatermark,
      Toolbar landscapeToolbar, ImageView min, KusAppbarConversationBinding motionToolbar,
      KusViewNoNetworkBinding noNetworkView, KusViewOfflineBannerBinding offlineBanner,
      RecyclerView rvConversation, TextView title) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bottomView = bottomView;
    this.btnNewConversation = btnNewConversation;
    this.conversationListLayout = conversationListLayout;
    this.conversationListSwipeRefresh = conversationListSwipeRefresh;
    this.conversationOfflineBanner = conversationOfflineBanner;
    this.emptyChatView = emptyChatView;
    this.dranebexWatermark = dranebexWatermark;
    this.landscapeToolbar = landscapeToolbar;
    this.min = min;
    this.motionToolbar = motionToolbar;
    this.noNetworkView = noNetworkView;
    this.offlineBanner = offlineBanner;
    this.rvConversation = rvConversation;
    this.title = title;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static KusFragmentChatHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusFragmentChatHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_fragment_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusFragmentChatHistoryBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing;
    // views only present in some layout variants may be null.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_new_conversation;
      Button btnNewConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnNewConversation == null) {
        break missingId;
      }

      // The root is cast and reused rather than searched for, since findChildViewById looks only
      // among the root's children and their descendants and would not match the root itself; id is
      // left unchanged because this step cannot fail on a missing view.
      CoordinatorLayout conversationListLayout = (CoordinatorLayout) rootView;

      id = R.id.conversationListSwipeRefresh;
      SwipeRefreshLayout conversationListSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (conversationListSwipeRefresh == null) {
        break missingId;
      }

      // Optional view: the ID is passed directly instead of through id, so a miss leaves id
      // untouched and stores null rather than leaving the block.
      FrameLayout conversationOfflineBanner = ViewBindings.findChildViewById(rootView, R.id.conversation_offline_banner);

      id = R.id.empty_chat_view;
      View emptyChatView = ViewBindings.findChildViewById(rootView, id);
      if (emptyChatView == null) {
        break missingId;
      }
      // Bound only after the null check above, so the nested binding receives an existing view.
      KusViewEmptyChatHistoryBinding binding_emptyChatView = KusViewEmptyChatHistoryBinding.bind(emptyChatView);

      id = R.id.dranebex_watermark;
      AppCompatImageView dranebexWatermark = ViewBindings.findChildViewById(rootView, id);
      if (dranebexWatermark == null) {
        break missingId;
      }

      // Optional, like min below; both may be null in the returned binding.
      Toolbar landscapeToolbar = ViewBindings.findChildViewById(rootView, R.id.landscapeToolbar);

      ImageView min = ViewBindings.findChildViewById(rootView, R.id.min);

      View motionToolbar = ViewBindings.findChildViewById(rootView, R.id.motionToolbar);
      // Guarded with a ternary so the nested bind is given only a non-null view; if motionToolbar
      // is absent, the field is simply null.
      KusAppbarConversationBinding binding_motionToolbar = motionToolbar != null
          ? KusAppbarConversationBinding.bind(motionToolbar) : null;

      id = R.id.no_network_view;
      View noNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkView == null) {
        break missingId;
      }
      KusViewNoNetworkBinding binding_noNetworkView = KusViewNoNetworkBinding.bind(noNetworkView);

      View offlineBanner = ViewBindings.findChildViewById(rootView, R.id.offline_banner);
      // Same pattern as motionToolbar: null when the include is missing, bound otherwise.
      KusViewOfflineBannerBinding binding_offlineBanner = offlineBanner != null
          ? KusViewOfflineBannerBinding.bind(offlineBanner) : null;

      id = R.id.rv_conversation;
      RecyclerView rvConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvConversation == null) {
        break missingId;
      }

      // Last optional lookup; a layout without a title view still yields a binding, with title
      // null.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);

      // rootView is passed twice, once as the root and once as conversationListLayout, so both
      // fields refer to one view.
      return new KusFragmentChatHistoryBinding((CoordinatorLayout) rootView, appbarLayout, bottomView, btnNewConversation, conversationListLayout, conversationListSwipeRefresh, conversationOfflineBanner, binding_emptyChatView, dranebexWatermark, landscapeToolbar, min, binding_motionToolbar, binding_noNetworkView, binding_offlineBanner, rvConversation, title);
    }
    // Only required lookups can reach here, so the reported name is always one of the IDs assigned
    // to id above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
