/*
 * Binds the kus_item_agent_typing layout, a ConstraintLayout root, to typed fields for a
 * guideline, a KusDotIndicator, a footer Group, the footer's image and text, and a KusAvatarView.
 * bind resolves all six ids in a fixed order and fails on the first missing one, so a returned
 * binding has every field set. Callers reach bind through inflate or call it on a view they
 * already have.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;
import com.dranebex.ui.ui.customviews.KusDotIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusItemAgentTypingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline chatStartGuideline;

  @NonNull
  public final KusDotIndicator dotIndicator;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group footer;

  @NonNull
  public final AppCompatImageView footerLeftImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final KusAvatarView kusTypingAvatar;

  private KusItemAgentTypingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline chatStartGuideline, @NonNull KusDotIndicator dotIndicator,
      @NonNull Group footer, @NonNull AppCompatImageView footerLeftImage,
      @NonNull TextView footerText, @NonNull KusAvatarView kusTypingAvatar) {
    this.rootView = rootView;
    this.chatStartGuideline = chatStartGuideline;
    this.dotIndicator = dotIndicator;
    this.footer = footer;
    this.footerLeftImage = footerLeftImage;
    this.footerText = footerText;
    this.kusTypingAvatar = kusTypingAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemAgentTypingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemAgentTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call uses attach set to false, so the view is added, if at all, by the addView
    // below; passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.kus_item_agent_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemAgentTypingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.chat_start_guideline;
      // Guideline and Group are helper views but still have ids, so they are found and required
      // like any other child.
      Guideline chatStartGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (chatStartGuideline == null) {
        break missingId;
      }

      id = R.id.dot_indicator;
      KusDotIndicator dotIndicator = (KusDotIndicator) ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.footer;
      // Group is checked before the footer views. If both footer and footer_text are missing, the
      // error names footer, because the walk stops there.
      Group footer = (Group) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_left_image;
      AppCompatImageView footerLeftImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (footerLeftImage == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.kus_typing_avatar;
      KusAvatarView kusTypingAvatar = (KusAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (kusTypingAvatar == null) {
        break missingId;
      }

      // All six children were found, and the cast requires the root to be a ConstraintLayout.
      return new KusItemAgentTypingBinding((ConstraintLayout) rootView, chatStartGuideline,
          dotIndicator, footer, footerLeftImage, footerText, kusTypingAvatar);
    }
    // For a missing kus_typing_avatar, every earlier lookup succeeded and id is
    // R.id.kus_typing_avatar, so the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
