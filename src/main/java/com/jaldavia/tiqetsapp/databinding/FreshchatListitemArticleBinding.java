/*
 * Wraps a list-item layout made of a single TextView that serves as both the root and the title
 * field. bind therefore does no lookups: it only rejects null and casts the root.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;

public final class FreshchatListitemArticleBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView, so setting text here changes the root view.
   */
  public final TextView freshchatArticleListitemTitle;

  private FreshchatListitemArticleBinding(TextView rootView, TextView freshchatArticleListitemTitle) {
    this.rootView = rootView;
    this.freshchatArticleListitemTitle = freshchatArticleListitemTitle;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static FreshchatListitemArticleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FreshchatListitemArticleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters. Attachment is the
    // optional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.freshchat_listitem_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FreshchatListitemArticleBinding bind(View rootView) {
    // Without this check a null root would be cast without error and produce a binding with null
    // fields; instead it fails immediately with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated root is not a TextView, this cast throws ClassCastException.
    TextView freshchatArticleListitemTitle = (TextView) rootView;

    return new FreshchatListitemArticleBinding((TextView) rootView, freshchatArticleListitemTitle);
  }
}
