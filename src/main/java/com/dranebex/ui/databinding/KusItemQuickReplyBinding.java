/*
 * Holds typed references to the views of the kus_item_quick_reply layout, a ConstraintLayout with
 * an agent avatar, message text, a ChipGroup, a RecyclerView of actions and two guidelines.
 * Callers either inflate the layout or pass an existing root to bind. Either way, bind finds all
 * six child views by ID in a fixed order and builds one immutable holder. The first ID not found
 * aborts binding with a NullPointerException that names it.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusItemQuickReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Item view to show agent avatar
   */
  @NonNull
  public final KusAvatarView agentAvatar;

  /**
   * Guidelines draw nothing; they only fix positions for sibling views.
   */
  @NonNull
  public final Guideline chatEndGuideline;

  @NonNull
  public final Guideline chatStartGuideline;

  /**
   * Item view to show quick reply button
   */
  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Item view to show actions
   */
  @NonNull
  public final RecyclerView rvActions;

  /**
   * Item view to show chat message
   */
  @NonNull
  public final TextView tvMessage;

  private KusItemQuickReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull KusAvatarView agentAvatar, @NonNull Guideline chatEndGuideline,
      @NonNull Guideline chatStartGuideline, @NonNull ChipGroup chipGroup,
      @NonNull RecyclerView rvActions, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.agentAvatar = agentAvatar;
    this.chatEndGuideline = chatEndGuideline;
    this.chatStartGuideline = chatStartGuideline;
    this.chipGroup = chipGroup;
    this.rvActions = rvActions;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so inflate returns the layout root; parent, if given, supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.kus_item_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemQuickReplyBinding bind(@NonNull View rootView) {
    // id always holds the ID last tried; e.g. with chip_group missing, the avatar and both
    // guidelines are found, rv_actions and tv_message are never searched, and the error names
    // chip_group.
    int id;
    missingId: {
      id = R.id.agent_avatar;
      KusAvatarView agentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (agentAvatar == null) {
        break missingId;
      }

      id = R.id.chat_end_guideline;
      Guideline chatEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatEndGuideline == null) {
        break missingId;
      }

      id = R.id.chat_start_guideline;
      Guideline chatStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatStartGuideline == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.rv_actions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires a ConstraintLayout root.
      return new KusItemQuickReplyBinding((ConstraintLayout) rootView, agentAvatar,
          chatEndGuideline, chatStartGuideline, chipGroup, rvActions, tvMessage);
    }
    // getResourceName turns the int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
