/*
 * Wraps the inflated chat input bar layout as typed final fields. The layout is a LinearLayout
 * root holding a send-button frame, a message text field, an attachment icon and a thumbnail
 * RecyclerView. Both inflate methods end in bind, which looks up each child by ID in a fixed
 * order. It either builds the instance through the private constructor or throws, naming the first
 * ID it cannot find. Callers reach the root through getRoot to hand it to a parent or set it as
 * content.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KusChatInputBarLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout btnSendMessage;

  public final EditText etTypeMessage;

  public final ImageView ivAttachment;

  public final RecyclerView rvThumbnailAttachment;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private KusChatInputBarLayoutBinding(LinearLayout rootView, FrameLayout btnSendMessage,
      EditText etTypeMessage, ImageView ivAttachment, RecyclerView rvThumbnailAttachment) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.etTypeMessage = etTypeMessage;
    this.ivAttachment = ivAttachment;
    this.rvThumbnailAttachment = rvThumbnailAttachment;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KusChatInputBarLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusChatInputBarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout params and the explicit addView below does the attaching; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.kus_chat_input_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusChatInputBarLayoutBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSendMessage;
      FrameLayout btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.etTypeMessage;
      EditText etTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (etTypeMessage == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.rvThumbnailAttachment;
      RecyclerView rvThumbnailAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvThumbnailAttachment == null) {
        break missingId;
      }

      return new KusChatInputBarLayoutBinding((LinearLayout) rootView, btnSendMessage, etTypeMessage, ivAttachment, rvThumbnailAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
