/*
 * Holds typed references to the views of the kus_item_chat_attachment layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands it to bind. bind resolves
 * each required child by ID and passes them all to the private constructor, and it can also wrap a
 * tree inflated elsewhere. Every field is final, so a binding is fixed to the one view tree it was
 * built from.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBindings;

public final class KusItemChatAttachmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower LinearLayout type, and bind casts the root to it, so
   * a tree with any other root class fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView imageAttachment;

  public final FrameLayout imageAttachmentLayout;

  public final ImageView ivAttachmentType;

  public final TextView tvAttachmentNameOther;

  public final TextView tvAttachmentNameSelf;

  private KusItemChatAttachmentBinding(LinearLayout rootView,
      ImageView imageAttachment, FrameLayout imageAttachmentLayout,
      ImageView ivAttachmentType, TextView tvAttachmentNameOther,
      TextView tvAttachmentNameSelf) {
    this.rootView = rootView;
    this.imageAttachment = imageAttachment;
    this.imageAttachmentLayout = imageAttachmentLayout;
    this.ivAttachmentType = ivAttachmentType;
    this.tvAttachmentNameOther = tvAttachmentNameOther;
    this.tvAttachmentNameSelf = tvAttachmentNameSelf;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KusItemChatAttachmentBinding inflate(LayoutInflater inflater) {
    // With a null parent, LayoutInflater applies none of the root's layout parameters from the
    // XML, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static KusItemChatAttachmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the call returns the layout root and not the
    // parent; the parent is still passed so the root gets layout parameters from it. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.kus_item_chat_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusItemChatAttachmentBinding bind(View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the
    // last ID tried, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.image_attachment;
      ImageView imageAttachment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAttachment == null) {
        break missingId;
      }

      id = R.id.imageAttachmentLayout;
      FrameLayout imageAttachmentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageAttachmentLayout == null) {
        break missingId;
      }

      id = R.id.iv_attachment_type;
      ImageView ivAttachmentType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentType == null) {
        break missingId;
      }

      id = R.id.tv_attachment_name_other;
      TextView tvAttachmentNameOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentNameOther == null) {
        break missingId;
      }

      id = R.id.tv_attachment_name_self;
      TextView tvAttachmentNameSelf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentNameSelf == null) {
        break missingId;
      }

      return new KusItemChatAttachmentBinding((LinearLayout) rootView, imageAttachment,
          imageAttachmentLayout, ivAttachmentType, tvAttachmentNameOther, tvAttachmentNameSelf);
    }
    // getResourceName turns the int into a readable name of the form package:type/entry, ending in
    // id/image_attachment when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
