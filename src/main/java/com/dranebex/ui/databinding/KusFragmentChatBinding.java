/*
 * Binds the chat screen layout, a ConstraintLayout root. It holds the message RecyclerView inside
 * a SwipeRefreshLayout, a custom KusChatInputView, app bar pieces, a new-conversation button, an
 * offline image, a watermark and a scroll button. Two children are included layouts, so bind finds
 * their root views as plain Views and passes them to their own binding classes, storing the nested
 * bindings rather than the views. All twelve children are required, and the first missing one, in
 * the order bind checks them, is named in the thrown NullPointerException.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dranebex.ui.R;
import com.dranebex.ui.ui.chat.input.KusChatInputView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusFragmentChatBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper view; it is found and stored like any other child, so its ID must
   * exist in the layout too.
   */
  public final Barrier barrier;

  public final Button btnNewConversation;

  /**
   * Nested binding for the included app bar layout; its own views are reached through this field,
   * and its root is the view found under chat_app_bar.
   */
  public final KusAppbarChatBinding chatAppBar;

  public final SwipeRefreshLayout chatSwiperefresh;

  public final KusChatInputView inputView;

  public final AppBarLayout kusChatAppBarLayout;

  public final AppCompatImageView dranebexWatermark;

  public final FrameLayout newConversationBtnLayout;

  /**
   * Nested binding for the included offline banner, built the same way from the view found under
   * offline_banner.
   */
  public final KusViewOfflineBannerBinding offlineBanner;

  public final ImageView offlineImage;

  public final RecyclerView rvChat;

  public final TextView scrollButton;

  private KusFragmentChatBinding(ConstraintLayout rootView, Barrier barrier,
      Button btnNewConversation, KusAppbarChatBinding chatAppBar,
      SwipeRefreshLayout chatSwiperefresh, KusChatInputView inputView,
      AppBarLayout kusChatAppBarLayout, AppCompatImageView dranebexWatermark,
      FrameLayout newConversationBtnLayout, KusViewOfflineBannerBinding offlineBanner,
      ImageView offlineImage, RecyclerView rvChat, TextView scrollButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnNewConversation = btnNewConversation;
    this.chatAppBar = chatAppBar;
    this.chatSwiperefresh = chatSwiperefresh;
    this.inputView = inputView;
    this.kusChatAppBarLayout = kusChatAppBarLayout;
    this.dranebexWatermark = dranebexWatermark;
    this.newConversationBtnLayout = newConversationBtnLayout;
    this.offlineBanner = offlineBanner;
    this.offlineImage = offlineImage;
    this.rvChat = rvChat;
    this.scrollButton = scrollButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static KusFragmentChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusFragmentChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each included layout is bound right after its own lookup, so a nested bind runs before any
   * later ID in this method is checked.
   */
  public static KusFragmentChatBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_new_conversation;
      Button btnNewConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnNewConversation == null) {
        break missingId;
      }

      id = R.id.chat_app_bar;
      // Looked up as a plain View, because the binding class, not a widget type, describes an
      // included layout.
      View chatAppBar = ViewBindings.findChildViewById(rootView, id);
      if (chatAppBar == null) {
        break missingId;
      }
      // Only reached when the included root exists, so the nested bind never receives null from
      // this method.
      KusAppbarChatBinding binding_chatAppBar = KusAppbarChatBinding.bind(chatAppBar);

      id = R.id.chat_swiperefresh;
      SwipeRefreshLayout chatSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (chatSwiperefresh == null) {
        break missingId;
      }

      id = R.id.input_view;
      // The custom input view is typed by the generic lookup; a view of another type under this ID
      // fails with ClassCastException at this assignment.
      KusChatInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.kus_chat_app_bar_layout;
      AppBarLayout kusChatAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (kusChatAppBarLayout == null) {
        break missingId;
      }

      id = R.id.dranebex_watermark;
      AppCompatImageView dranebexWatermark = ViewBindings.findChildViewById(rootView, id);
      if (dranebexWatermark == null) {
        break missingId;
      }

      id = R.id.new_conversation_btn_layout;
      FrameLayout newConversationBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (newConversationBtnLayout == null) {
        break missingId;
      }

      id = R.id.offline_banner;
      View offlineBanner = ViewBindings.findChildViewById(rootView, id);
      if (offlineBanner == null) {
        break missingId;
      }
      KusViewOfflineBannerBinding binding_offlineBanner = KusViewOfflineBannerBinding.bind(offlineBanner);

      id = R.id.offline_image;
      ImageView offlineImage = ViewBindings.findChildViewById(rootView, id);
      if (offlineImage == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.scrollButton;
      TextView scrollButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollButton == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw included views, so the chatAppBar and
      // offlineBanner fields expose typed children of those layouts.
      return new KusFragmentChatBinding((ConstraintLayout) rootView, barrier, btnNewConversation,
          binding_chatAppBar, chatSwiperefresh, inputView, kusChatAppBarLayout, dranebexWatermark,
          newConversationBtnLayout, binding_offlineBanner, offlineImage, rvChat, scrollButton);
    }
    // Resolves the numeric ID kept from the failed check into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
