/*
 * Binds the kus_item_chat_satisfaction_form layout: an agent avatar, a change-feedback button,
 * several labels, a timestamp, a divider and two guidelines around an inner satisfaction
 * ConstraintLayout. One child, ratingLayout, is wrapped in its own
 * KusItemSatisfactionRatingBinding rather than kept as a View, so callers reach its views through
 * that nested binding. inflate builds the tree, and bind resolves twelve required IDs in a fixed
 * order before constructing the binding. Every field is final, so the binding stays tied to the
 * one tree it was built from.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;

import androidx.viewbinding.ViewBindings;

public final class KusItemChatSatisfactionFormBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Must be a KusAvatarView instance in the layout, or the cast in bind throws ClassCastException.
   */
  public final KusAvatarView agentAvatar;

  public final Button btnChangeFeedback;

  public final Guideline chatEndGuideline;

  public final Guideline chatStartGuideline;

  public final View divider;

  /**
   * Holds a nested binding, not a View; its root is the view found under R.id.ratingLayout.
   */
  public final KusItemSatisfactionRatingBinding ratingLayout;

  /**
   * An inner ConstraintLayout separate from rootView, looked up by its own ID and cast to
   * ConstraintLayout.
   */
  public final ConstraintLayout satisfactionLayout;

  public final TextView tvHighLabel;

  public final TextView tvIntroduction;

  public final TextView tvLowLabel;

  public final TextView tvRatingPrompt;

  public final TextView tvTimestamp;

  private KusItemChatSatisfactionFormBinding(ConstraintLayout rootView,
      KusAvatarView agentAvatar, Button btnChangeFeedback,
      Guideline chatEndGuideline, Guideline chatStartGuideline,
      View divider, KusItemSatisfactionRatingBinding ratingLayout,
      ConstraintLayout satisfactionLayout, TextView tvHighLabel,
      TextView tvIntroduction, TextView tvLowLabel,
      TextView tvRatingPrompt, TextView tvTimestamp) {
    this.rootView = rootView;
    this.agentAvatar = agentAvatar;
    this.btnChangeFeedback = btnChangeFeedback;
    this.chatEndGuideline = chatEndGuideline;
    this.chatStartGuideline = chatStartGuideline;
    this.divider = divider;
    this.ratingLayout = ratingLayout;
    this.satisfactionLayout = satisfactionLayout;
    this.tvHighLabel = tvHighLabel;
    this.tvIntroduction = tvIntroduction;
    this.tvLowLabel = tvLowLabel;
    this.tvRatingPrompt = tvRatingPrompt;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static KusItemChatSatisfactionFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusItemChatSatisfactionFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; attaching is done afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.kus_item_chat_satisfaction_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusItemChatSatisfactionFormBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and the first null result breaks out with id set to that ID, so
    // later views are not searched.
    missingId: {
      id = R.id.agent_avatar;
      KusAvatarView agentAvatar = (KusAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (agentAvatar == null) {
        break missingId;
      }

      id = R.id.btn_change_feedback;
      Button btnChangeFeedback = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnChangeFeedback == null) {
        break missingId;
      }

      id = R.id.chat_end_guideline;
      Guideline chatEndGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (chatEndGuideline == null) {
        break missingId;
      }

      id = R.id.chat_start_guideline;
      Guideline chatStartGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (chatStartGuideline == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is bound as a plain View with no cast, so any view class works there.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      // Found as a plain View, because the nested binding's bind does its own typing and child
      // lookups.
      View ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining IDs are checked, so any exception it throws
      // propagates from here, and a later missing view in this layout is then never reported.
      KusItemSatisfactionRatingBinding binding_ratingLayout = KusItemSatisfactionRatingBinding.bind(ratingLayout);

      id = R.id.satisfaction_layout;
      ConstraintLayout satisfactionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (satisfactionLayout == null) {
        break missingId;
      }

      id = R.id.tv_high_label;
      TextView tvHighLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighLabel == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_low_label;
      TextView tvLowLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLowLabel == null) {
        break missingId;
      }

      id = R.id.tv_rating_prompt;
      TextView tvRatingPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRatingPrompt == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups and the nested bind succeed; the root must be a
      // ConstraintLayout or the cast fails.
      return new KusItemChatSatisfactionFormBinding((ConstraintLayout) rootView, agentAvatar,
          btnChangeFeedback, chatEndGuideline, chatStartGuideline, divider,
          binding_ratingLayout, satisfactionLayout, tvHighLabel, tvIntroduction, tvLowLabel,
          tvRatingPrompt, tvTimestamp);
    }
    // id names whichever of the twelve direct lookups failed, such as tv_timestamp; a failure
    // inside the nested bind never reaches this line because it throws directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
