/*
 * Binds the kus_item_chat_event layout using the same four IDs and field names as the chat-ended
 * binding: a Guideline, two line views and a TextView exposed as tvChatEndedMessage. inflate
 * produces the tree and bind checks the children in order, so the two bindings expose matching
 * fields over different layouts.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBindings;

public final class KusItemChatEventBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline chatEndImageGuideline;

  public final View leftLine;

  public final View rightLine;

  public final TextView tvChatEndedMessage;

  private KusItemChatEventBinding(ConstraintLayout rootView,
      Guideline chatEndImageGuideline, View leftLine, View rightLine,
      TextView tvChatEndedMessage) {
    this.rootView = rootView;
    this.chatEndImageGuideline = chatEndImageGuideline;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tvChatEndedMessage = tvChatEndedMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static KusItemChatEventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusItemChatEventBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout resource differs from the chat-ended one, but the IDs are shared, so this layout
    // must define all four of them or bind throws.
    View root = inflater.inflate(R.layout.kus_item_chat_event, parent, false);
    // Attaching happens only after inflation, so the method returns the row root and a null parent
    // is allowed only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusItemChatEventBinding bind(View rootView) {
    int id;
    // Each lookup overwrites id before searching, so whichever one returns null is the ID left in
    // place for the error path.
    missingId: {
      id = R.id.chat_end_image_guideline;
      Guideline chatEndImageGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (chatEndImageGuideline == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.tv_chat_ended_message;
      TextView tvChatEndedMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatEndedMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; another root class fails with
      // ClassCastException even when every child is present.
      return new KusItemChatEventBinding((ConstraintLayout) rootView, chatEndImageGuideline,
          leftLine, rightLine, tvChatEndedMessage);
    }
    // The message names the failing resource, such as one ending in id/tv_chat_ended_message,
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
