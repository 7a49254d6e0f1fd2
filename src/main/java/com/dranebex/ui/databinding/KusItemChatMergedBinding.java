/*
 * Binds the kus_item_chat_merged layout, a ConstraintLayout with a message, an open-conversation
 * button, two line views, a Barrier and a Guideline. inflate builds the tree and delegates to
 * bind. bind checks six required IDs in a fixed order and constructs the binding only when all are
 * found, otherwise it throws NullPointerException naming the first absent ID. It differs from the
 * chat-deleted binding only in the button ID and the message ID.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBindings;

public final class KusItemChatMergedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Barrier barrier;

  /**
   * Must be a Button, or the cast in bind throws ClassCastException.
   */
  public final Button btnOpenConversation;

  public final Guideline chatEndImageGuideline;

  public final View leftLine;

  public final View rightLine;

  public final TextView tvChatMergedMessage;

  private KusItemChatMergedBinding(ConstraintLayout rootView, Barrier barrier,
      Button btnOpenConversation, Guideline chatEndImageGuideline,
      View leftLine, View rightLine, TextView tvChatMergedMessage) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnOpenConversation = btnOpenConversation;
    this.chatEndImageGuideline = chatEndImageGuideline;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tvChatMergedMessage = tvChatMergedMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static KusItemChatMergedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusItemChatMergedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is applied separately after inflation, so the root is returned either way; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.kus_item_chat_merged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusItemChatMergedBinding bind(View rootView) {
    int id;
    // The labeled block gives all six lookups one shared failure path; a break skips the
    // constructor call and goes straight to building the error.
    missingId: {
      // The Barrier is required like a normal view, so removing it from the layout makes every
      // bind call fail.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_open_conversation;
      Button btnOpenConversation = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenConversation == null) {
        break missingId;
      }

      id = R.id.chat_end_image_guideline;
      Guideline chatEndImageGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (chatEndImageGuideline == null) {
        break missingId;
      }

      id = R.id.left_line;
      // The two lines are bound as plain View with no cast, so their element class in the layout
      // can change freely.
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.tv_chat_merged_message;
      TextView tvChatMergedMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatMergedMessage == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout fails
      // the cast.
      return new KusItemChatMergedBinding((ConstraintLayout) rootView, barrier, btnOpenConversation,
          chatEndImageGuideline, leftLine, rightLine, tvChatMergedMessage);
    }
    // id holds the last ID tried, for example R.id.btn_open_conversation if the button is missing,
    // and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
