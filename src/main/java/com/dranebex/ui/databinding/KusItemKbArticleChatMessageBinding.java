/*
 * Binds the chat-message layout that carries knowledge-base article suggestions: an agent avatar,
 * the message and timestamp text, a label TextView, a LinearLayout and a RecyclerView of articles,
 * plus two Guidelines. inflate produces the ConstraintLayout root and passes it to bind. bind
 * looks up all eight children in a fixed order and throws on the first one absent, naming it.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusItemKbArticleChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view from this project, located by ID the same way as the platform widgets.
   */
  @NonNull
  public final KusAvatarView agentAvatar;

  @NonNull
  public final Guideline chatEndGuideline;

  @NonNull
  public final Guideline chatStartGuideline;

  /**
   * Only the RecyclerView reference is held here; its adapter and layout manager are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final TextView textAiGenerated;

  /**
   * Typed as LinearLayout because that is the element the layout declares under this ID.
   */
  @NonNull
  public final LinearLayout tvKbArticles;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Private; every argument comes from a successful lookup in bind, so no field is ever null.
   */
  private KusItemKbArticleChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull KusAvatarView agentAvatar, @NonNull Guideline chatEndGuideline,
      @NonNull Guideline chatStartGuideline, @NonNull RecyclerView rvArticles,
      @NonNull TextView textAiGenerated, @NonNull LinearLayout tvKbArticles,
      @NonNull TextView tvMessage, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.agentAvatar = agentAvatar;
    this.chatEndGuideline = chatEndGuideline;
    this.chatStartGuideline = chatStartGuideline;
    this.rvArticles = rvArticles;
    this.textAiGenerated = textAiGenerated;
    this.tvKbArticles = tvKbArticles;
    this.tvMessage = tvMessage;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemKbArticleChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemKbArticleChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is kept from attaching so it returns the layout root. Attaching afterwards
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.kus_item_kb_article_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemKbArticleChatMessageBinding bind(@NonNull View rootView) {
    int id;
    // Order is agent_avatar, chat_end_guideline, chat_start_guideline, rv_articles,
    // text_ai_generated, tv_kb_articles, tv_message, tv_timestamp. If text_ai_generated and
    // tv_timestamp are both missing, four lookups succeed, the fifth breaks with id equal to
    // R.id.text_ai_generated, and only that ID is reported.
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

      id = R.id.rv_articles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.text_ai_generated;
      TextView textAiGenerated = ViewBindings.findChildViewById(rootView, id);
      if (textAiGenerated == null) {
        break missingId;
      }

      id = R.id.tv_kb_articles;
      LinearLayout tvKbArticles = ViewBindings.findChildViewById(rootView, id);
      if (tvKbArticles == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's root is of another
      // type.
      return new KusItemKbArticleChatMessageBinding((ConstraintLayout) rootView, agentAvatar,
          chatEndGuideline, chatStartGuideline, rvArticles, textAiGenerated, tvKbArticles,
          tvMessage, tvTimestamp);
    }
    // The failing numeric ID is turned into its resource name so the message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
