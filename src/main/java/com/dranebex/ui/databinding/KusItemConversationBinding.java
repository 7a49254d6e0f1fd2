/*
 * Binds the kus_item_conversation layout, one row showing an avatar, a title, a message preview, a
 * timestamp and an unread-count bubble. inflate builds the tree and delegates to bind. bind checks
 * five required children in a fixed order and constructs the binding only if all are present. The
 * avatar and the bubble are custom view classes, so the layout elements with those IDs must be
 * instances of them.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;
import com.dranebex.ui.ui.customviews.KusUnreadCountView;

import androidx.viewbinding.ViewBindings;

public final class KusItemConversationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final KusAvatarView conversationAvatarView;

  public final TextView tvConversationMessage;

  public final TextView tvConversationTitle;

  public final TextView tvTimestamp;

  /**
   * Must be a KusUnreadCountView in the layout, or the cast in bind throws ClassCastException.
   */
  public final KusUnreadCountView unreadCountBubble;

  private KusItemConversationBinding(ConstraintLayout rootView,
      KusAvatarView conversationAvatarView, TextView tvConversationMessage,
      TextView tvConversationTitle, TextView tvTimestamp,
      KusUnreadCountView unreadCountBubble) {
    this.rootView = rootView;
    this.conversationAvatarView = conversationAvatarView;
    this.tvConversationMessage = tvConversationMessage;
    this.tvConversationTitle = tvConversationTitle;
    this.tvTimestamp = tvTimestamp;
    this.unreadCountBubble = unreadCountBubble;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static KusItemConversationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusItemConversationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so the row root is always returned; passing a
    // parent still gives the root its layout parameters.
    View root = inflater.inflate(R.layout.kus_item_conversation, parent, false);
    // Attaching dereferences parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusItemConversationBinding bind(View rootView) {
    int id;
    // The labeled block sends any failed lookup to a single error path; the order here decides
    // which missing ID is reported first.
    missingId: {
      id = R.id.conversation_avatar_view;
      KusAvatarView conversationAvatarView = (KusAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (conversationAvatarView == null) {
        break missingId;
      }

      id = R.id.tv_conversation_message;
      TextView tvConversationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConversationMessage == null) {
        break missingId;
      }

      id = R.id.tv_conversation_title;
      TextView tvConversationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConversationTitle == null) {
        break missingId;
      }

      // Uses the same tv_timestamp ID name as the satisfaction form, but it is looked up only
      // inside this row's tree.
      id = R.id.tv_timestamp;
      TextView tvTimestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.unread_count_bubble;
      KusUnreadCountView unreadCountBubble = (KusUnreadCountView) ViewBindings.findChildViewById(rootView, id);
      if (unreadCountBubble == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; a root that is not a ConstraintLayout fails the
      // cast.
      return new KusItemConversationBinding((ConstraintLayout) rootView, conversationAvatarView,
          tvConversationMessage, tvConversationTitle, tvTimestamp, unreadCountBubble);
    }
    // id holds the failing ID, for example R.id.unread_count_bubble, and it is turned into its
    // resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
